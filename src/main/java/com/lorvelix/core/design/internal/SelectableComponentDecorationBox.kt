package com.lorvelix.core.design.internal

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.lorvelix.core.design.ClearTextIcon
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.markdown.MarkdownContent
import com.lorvelix.me.R
import io.noties.markwon.Markwon

// The border thickness for an enabled filled text field
private val FocusedBorderWidth = 2.dp

// The border thickness for every other text field
private val UnfocusedBorderWidth = 1.dp

// Top padding that leaves room for the label
private val LabelPadding = 8.dp

/**
 * A composable for creating a [BasicTextField] that can be selectable.
 *
 * @param iconRes The icon shown at the start of the field when [isFilled] is false
 * @param filledIconRes The icon shown at the start of the field when [isFilled] is true
 * @param iconContentDescription The inner icon's content description
 * @param suffixDescription The accessibility description to be used on a non selectable text field to describe
 * what it does when clicked
 * @param hint The text displayed in the field when it is empty and not focused
 * @param modifier The modifier applied to the text field
 * @param text The current text of the field
 * @param onValueChange Invoked with the new text, and with an empty text when the clear icon is tapped
 * @param isEnabled Whether the input field is enabled
 * @param isSelectable Enables/disables the selection functionality for the field
 * @param isFilled Whether this textField is filled
 * @param label An optional label displayed in the input field container
 * @param prefix An optional component displayed before the text
 * @param suffix An optional component displayed after the text
 * @param supportingText An optional component that will be displayed below the input field
 * @param isError Indicates if the text in the input field is in an error state
 * @param isSingleLine Whether this field is a single line field
 * @param maxLines The maximum number of lines that will be displayed for the field
 * @param minLines The minimum number of lines that will be displayed for the field
 * @param onClick The block that will be triggered when the enabled field is tapped
 * @param showSuffix Whether a non selectable field shows its text as a markdown placeholder
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectableComponentDecorationBox(
  iconRes: Int,
  filledIconRes: Int,
  iconContentDescription: String,
  suffixDescription: String,
  hint: String,
  modifier: Modifier,
  text: String,
  onValueChange: (String) -> Unit = {},
  isEnabled: Boolean,
  isSelectable: Boolean,
  isFilled: Boolean,
  label: @Composable (() -> Unit)? = null,
  prefix: @Composable (() -> Unit)? = null,
  suffix: @Composable (() -> Unit)? = null,
  supportingText: @Composable (() -> Unit)? = null,
  isError: Boolean = false,
  isSingleLine: Boolean = false,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  onClick: () -> Unit = {},
  showSuffix: Boolean
) {
  // The same source is passed to the text field, the decoration box and the container, so focus
  // and press state drive the colors and border together.
  val interactionSource = remember { MutableInteractionSource() }
  // Focus is kept as state because the shown text, the clear icon and the tap rules all depend on
  // it during composition and input handling.
  val isFocused = remember { mutableStateOf(false) }
  // The gesture handler reads the latest click block without restarting on every recomposition.
  val currentOnClick = rememberUpdatedState(onClick)

  // Filled fields take the filled color set but are still drawn by the outlined decoration box and
  // container below.
  val colors = if (isFilled) {
    TextFieldDefaults.colors(
      focusedTextColor = MaterialTheme.colorScheme.onSurface,
      unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
      errorTextColor = MaterialTheme.colorScheme.onSurface,
      disabledTextColor = LorvelixTheme.colorScheme.disabledContent,
      focusedContainerColor = LorvelixTheme.colorScheme.inputContainer,
      unfocusedContainerColor = LorvelixTheme.colorScheme.inputContainer,
      disabledContainerColor = Color.Transparent,
      errorContainerColor = LorvelixTheme.colorScheme.inputContainer,
      focusedTrailingIconColor = MaterialTheme.colorScheme.onSurface,
      unfocusedTrailingIconColor = MaterialTheme.colorScheme.onSurface,
      errorTrailingIconColor = MaterialTheme.colorScheme.onSurface,
      disabledTrailingIconColor = LorvelixTheme.colorScheme.disabledContent,
      focusedLeadingIconColor = MaterialTheme.colorScheme.primary,
      unfocusedLeadingIconColor = MaterialTheme.colorScheme.primary,
      disabledLeadingIconColor = LorvelixTheme.colorScheme.disabledContent,
      focusedSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
      unfocusedSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
      errorSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
      disabledSuffixColor = LorvelixTheme.colorScheme.disabledSuffix,
      unfocusedLabelColor = LorvelixTheme.colorScheme.secondaryContent,
      disabledLabelColor = LorvelixTheme.colorScheme.disabledContent,
      unfocusedSupportingTextColor = LorvelixTheme.colorScheme.secondaryContent,
      disabledSupportingTextColor = LorvelixTheme.colorScheme.disabledContent,
      focusedIndicatorColor = MaterialTheme.colorScheme.primary,
      unfocusedIndicatorColor = MaterialTheme.colorScheme.primary
    )
  } else {
    // Outlined containers are transparent in every state except error, which uses the input
    // container color.
    OutlinedTextFieldDefaults.colors(
      focusedTextColor = MaterialTheme.colorScheme.onSurface,
      unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
      errorTextColor = MaterialTheme.colorScheme.onSurface,
      disabledTextColor = LorvelixTheme.colorScheme.disabledContent,
      focusedContainerColor = Color.Transparent,
      unfocusedContainerColor = Color.Transparent,
      disabledContainerColor = Color.Transparent,
      errorContainerColor = LorvelixTheme.colorScheme.inputContainer,
      focusedTrailingIconColor = LorvelixTheme.colorScheme.secondaryContent,
      unfocusedTrailingIconColor = LorvelixTheme.colorScheme.secondaryContent,
      errorTrailingIconColor = MaterialTheme.colorScheme.onSurface,
      disabledTrailingIconColor = LorvelixTheme.colorScheme.disabledContent,
      focusedLeadingIconColor = LorvelixTheme.colorScheme.leadingIcon,
      unfocusedLeadingIconColor = LorvelixTheme.colorScheme.leadingIcon,
      focusedSuffixColor = LorvelixTheme.colorScheme.secondaryContent,
      errorSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
      disabledSuffixColor = LorvelixTheme.colorScheme.disabledSuffix,
      unfocusedLabelColor = LorvelixTheme.colorScheme.secondaryContent,
      disabledLabelColor = LorvelixTheme.colorScheme.disabledContent,
      focusedPlaceholderColor = LorvelixTheme.colorScheme.secondaryContent,
      unfocusedPlaceholderColor = LorvelixTheme.colorScheme.secondaryContent,
      errorPlaceholderColor = MaterialTheme.colorScheme.onSurface,
      disabledPlaceholderColor = LorvelixTheme.colorScheme.disabledContent,
      unfocusedSupportingTextColor = LorvelixTheme.colorScheme.secondaryContent,
      disabledSupportingTextColor = LorvelixTheme.colorScheme.disabledContent,
      focusedBorderColor = LorvelixTheme.colorScheme.outline,
      unfocusedBorderColor = LorvelixTheme.colorScheme.outline
    )
  }

  // Focused and unfocused thickness are both set to this value, so focus alone never changes the
  // border width.
  val borderWidth = if (isFilled && isEnabled) FocusedBorderWidth else UnfocusedBorderWidth

  // Selectable fields show the hint until they are focused or hold text. Non-selectable fields
  // always show the hint, and the text parameter does not reach the field's value.
  val animatedPlaceholderText =
    if (isSelectable) {
      if (isFocused.value || text.isNotEmpty()) {
        text
      } else {
        hint
      }
    } else {
      hint
    }

  val borderModifier = if (isSelectable) {
    modifier
  } else {
    // Markdown is parsed only so the spoken description uses the rendered text rather than the raw
    // markup.
    val context = LocalContext.current
    val placeholderMarkWon = Markwon.create(context)
    val markdownNode = placeholderMarkWon.parse(animatedPlaceholderText)
    val parsedHintText = placeholderMarkWon.render(markdownNode)

    // This replaces every descendant's semantics, so a screen reader announces one combined
    // string. With hint "Pick a date", icon "Calendar" and suffix "Opens picker", it reads "Pick a
    // date, Calendar, Opens picker".
    modifier.clearAndSetSemantics {
      this.text = AnnotatedString(animatedPlaceholderText)
      contentDescription = "$parsedHintText, $iconContentDescription, $suffixDescription"
    }
  }

  // When the markdown placeholder is shown, the field value must stay empty. Otherwise the raw
  // markdown would be drawn on top of the rendered placeholder.
  val labelText = if (!isSelectable && showSuffix) {
    ""
  } else {
    animatedPlaceholderText
  }

  BasicTextField(
    value = labelText,
    onValueChange = onValueChange,
    modifier = borderModifier
      .pointerInput(listOf(isFilled, isEnabled, isSelectable, isFocused.value), Unit) {
        // Observe taps without consuming them so the text field keeps its own handling
        awaitEachGesture {
          // The Initial pass runs from parent to child, so this handler sees the press before the
          // inner text field does and keeps working even if the field consumes the event later.
          awaitFirstDown(pass = PointerEventPass.Initial)
          // This returns null when the gesture is cancelled or the pointer leaves the bounds, so a
          // drag or an interrupted press never counts as a tap.
          val upEvent = waitForUpOrCancellation(pass = PointerEventPass.Initial)
          if (upEvent != null && isEnabled) {
            if (isSelectable) {
              // A filled selectable field fires onClick only once it is already focused, so the
              // first tap just focuses it. An unfilled selectable field fires on every tap.
              if (isFocused.value || !isFilled) {
                currentOnClick.value()
              }
            } else {
              // A read-only field cannot take the tap as an edit, so every completed tap goes to
              // onClick.
              currentOnClick.value()
            }
          }
        }
      }
      .onFocusChanged { isFocused.value = it.isFocused }
      .let {
        // Merging keeps the label and the field as one accessibility node. The top padding leaves
        // room for the label where it overlaps the border.
        if (label != null) {
          it.semantics(mergeDescendants = true) {}
            .padding(top = LabelPadding)
        } else {
          it
        }
      }
      .defaultMinSize(OutlinedTextFieldDefaults.MinWidth, OutlinedTextFieldDefaults.MinHeight),
    enabled = isEnabled,
    readOnly = !isSelectable,
    textStyle = LocalTextStyle.current.merge(
      TextStyle(
        color = if (isEnabled) {
          // The text style sets its color directly, so it does not follow the colors chosen above.
          MaterialTheme.colorScheme.onSurface
        } else {
          LorvelixTheme.colorScheme.disabledContent
        }
      )
    ),
    keyboardOptions = KeyboardOptions.Default,
    keyboardActions = KeyboardActions.Default,
    singleLine = isSingleLine,
    maxLines = maxLines,
    minLines = minLines,
    visualTransformation = VisualTransformation.None,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
    decorationBox = { innerTextField ->
      OutlinedTextFieldDefaults.DecorationBox(
        value = if (isSelectable) hint else labelText,
        innerTextField = innerTextField,
        enabled = isEnabled,
        singleLine = isSingleLine,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        label = label,
        placeholder = {
          if (!isSelectable && showSuffix) {
            // This draws the same text as the field value, with a style chosen by enabled state,
            // so disabled fields render it in their own style.
            MarkdownContent(
              animatedPlaceholderText,
              textAppearance = if (!isEnabled) 2132017508 else 2132017507
            )
          }
        },
        leadingIcon = {
          AnimatedContent(
            targetState = isFilled,
            transitionSpec = { fadeIn(tween(150)) togetherWith fadeOut(tween(150)) },
            label = "SelectableComponentDecorationBox AnimatedContent"
          ) { filled ->
            Icon(
              painter = painterResource(if (filled) filledIconRes else iconRes),
              contentDescription = "",
              modifier = Modifier
                .size(36.dp)
                .padding(Spacing.spacingSmall)
            )
          }
        },
        trailingIcon = if (isSelectable && isFocused.value && text.isNotEmpty()) {
          {
            // This is only present while the field is selectable, focused and not empty. Tapping
            // it sends an empty string through onValueChange.
            ClearTextIcon(
              modifier = Modifier.clickable { onValueChange("") }
            )
          }
        } else {
          // Passing null removes the trailing slot entirely, so no space is reserved for the icon.
          null
        },
        prefix = prefix,
        suffix = suffix,
        supportingText = supportingText,
        colors = colors,
        container = {
          OutlinedTextFieldDefaults.ContainerBox(
            enabled = isEnabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
            shape = RoundedCornerShape(dimensionResource(R.dimen.selectable_field_corner_radius)),
            focusedBorderThickness = borderWidth,
            unfocusedBorderThickness = borderWidth
          )
        }
      )
    }
  )
}
