/*
 * Material 3 buttons for the design system, coloured by button type. One shared mapping turns each
 * type into container, content and disabled colours from the Material and Lorvelix colour schemes.
 * The text button and the icon-only button both use that mapping, so a type looks the same in
 * either. Both wrap the caller's onClick with withAnalytics under the given control ID. The size
 * enum sets the text button's minimum height and both sides of the square icon button.
 */
package com.lorvelix.core.design

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * The type picks colours in lorvelixButtonColors. OUTLINED is the only type that also gets a 1 dp
 * outline border.
 */
enum class LorvelixButtonType {
  FILLED, OUTLINED, TEXT, TONAL, TEXT_NEUTRAL, TONAL_NEUTRAL, FILLED_CONTRAST, TEXT_CONTRAST, TEXT_SURFACE
}

/** The minimum height of a button or the size of an icon button. */
enum class LorvelixButtonSize(val height: Dp) { SMALL(32.dp), MEDIUM(40.dp) }

/** Where the icon sits beside the text. */
enum class LorvelixButtonIconAlignment { START, END }

/** Container and content colours of each button type; disabled buttons use the disabled roles. */
@Composable
private fun lorvelixButtonColors(type: LorvelixButtonType): ButtonColors {
  val material = MaterialTheme.colorScheme
  val lorvelix = LorvelixTheme.colorScheme
  val (container, content) =
    when (type) {
      LorvelixButtonType.FILLED -> material.primary to material.onPrimary
      // OUTLINED and TEXT share their colours and differ only by the border that LorvelixButton
      // adds.
      LorvelixButtonType.OUTLINED, LorvelixButtonType.TEXT -> Color.Transparent to material.primary
      LorvelixButtonType.TONAL -> material.secondaryContainer to material.onSecondaryContainer
      LorvelixButtonType.TEXT_NEUTRAL -> Color.Transparent to material.onSurface
      LorvelixButtonType.TONAL_NEUTRAL -> lorvelix.surfaceSecondaryCanvas to lorvelix.typeDefault
      LorvelixButtonType.FILLED_CONTRAST -> lorvelix.surfaceContrast to lorvelix.typeContrast
      LorvelixButtonType.TEXT_CONTRAST -> Color.Transparent to lorvelix.typeContrast
      LorvelixButtonType.TEXT_SURFACE -> Color.Transparent to material.surface
    }
  // The check is on the resolved colour. FILLED, TONAL, TONAL_NEUTRAL and FILLED_CONTRAST show the
  // disabled-state container when disabled, unless the theme resolves their container to
  // transparent. The text and outlined types stay transparent.
  val filled = container != Color.Transparent
  return ButtonColors(
    containerColor = container,
    contentColor = content,
    disabledContainerColor = if (filled) lorvelix.stateDisabled else Color.Transparent,
    disabledContentColor = lorvelix.typeDisabled,
  )
}

/**
 * The design system's text button. Clicks are logged under [analyticsControlID] before [onClick]
 * runs. An [icon] sits at the start of the text, or after it with [LorvelixButtonIconAlignment.END].
 */
@Composable
fun LorvelixButton(
  onClick: () -> Unit,
  text: String,
  analyticsControlID: AnalyticsControlID,
  modifier: Modifier = Modifier,
  type: LorvelixButtonType = LorvelixButtonType.FILLED,
  size: LorvelixButtonSize = LorvelixButtonSize.MEDIUM,
  enabled: Boolean = true,
  @DrawableRes icon: Int? = null,
  iconAlignment: LorvelixButtonIconAlignment = LorvelixButtonIconAlignment.START,
  textAlign: TextAlign? = null,
  horizontalPadding: Dp? = null,
) {
  // Draws the icon at the standard button icon size with no content description, since the text
  // labels the button. It draws nothing when icon is null.
  val iconContent: @Composable () -> Unit = {
    if (icon != null) Icon(painterResource(icon), null, Modifier.size(ButtonDefaults.IconSize))
  }
  // A given horizontalPadding replaces the default padding entirely. For example, 12.dp gives 12
  // dp left and right and 0 dp top and bottom. heightIn still keeps the button at least
  // size.height tall, such as 40 dp for MEDIUM.
  Button(
    onClick = onClick.withAnalytics(analyticsControlID),
    modifier = modifier.heightIn(min = size.height),
    enabled = enabled,
    colors = lorvelixButtonColors(type),
    border =
      if (type == LorvelixButtonType.OUTLINED) BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
      else null,
    contentPadding =
      horizontalPadding?.let { PaddingValues(horizontal = it) } ?: ButtonDefaults.ContentPadding,
  ) {
    // The icon is placed once, before or after the text, with a spacer between them. With no icon,
    // neither branch runs and only the text shows.
    if (iconAlignment == LorvelixButtonIconAlignment.START && icon != null) {
      iconContent()
      Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    }
    Text(text = text, textAlign = textAlign, style = MaterialTheme.typography.labelLarge)
    if (iconAlignment == LorvelixButtonIconAlignment.END && icon != null) {
      Spacer(Modifier.width(ButtonDefaults.IconSpacing))
      iconContent()
    }
  }
}

/** The design system's icon-only button, coloured like [LorvelixButton] of the same [type]. */
@Composable
fun LorvelixIconButton(
  onClick: () -> Unit,
  contentDescription: String?,
  @DrawableRes icon: Int,
  analyticsControlID: AnalyticsControlID,
  modifier: Modifier = Modifier,
  type: LorvelixButtonType = LorvelixButtonType.FILLED,
  size: LorvelixButtonSize = LorvelixButtonSize.MEDIUM,
  enabled: Boolean = true,
) {
  val colors = lorvelixButtonColors(type)
  // The modifier makes the button square at size.height, such as 32 by 32 dp for SMALL. The four
  // colours are passed in IconButtonColors' order: container, content, disabled container,
  // disabled content.
  FilledIconButton(
    onClick = onClick.withAnalytics(analyticsControlID),
    modifier = modifier.size(size.height),
    enabled = enabled,
    colors =
      IconButtonColors(
        colors.containerColor,
        colors.contentColor,
        colors.disabledContainerColor,
        colors.disabledContentColor,
      ),
  ) {
    // A null contentDescription leaves the icon without an accessibility label.
    Icon(painterResource(icon), contentDescription)
  }
}
