/*
 * Holds reusable composable lambdas for design-system components: preview content for the content
 * card, date picker and text field, plus a shimmer placeholder shaped like a content card. Each
 * lambda is stored once, in an object or a top-level field, so every caller references the same
 * instance. The task card lambdas are wrapped by composableLambdaInstance with a fixed integer key
 * and call the named composables. The last text field preview passes the four icon lambdas into
 * four LorvelixTextField states.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue

private object LorvelixContentCardLambdas {
  /**
   * Builds a preview card from fixed sample strings, a drawable painter and an empty byte array,
   * with a click handler that does nothing.
   */
  val contentCardPreviewLambda: @Composable () -> Unit = {
    LorvelixContentCard(
      PreviewAnalyticsControlID(null),
      {},
      "The max. width of this header is 540px, and the max. character number is 80.",
      "Source of this card",
      painterResource(R.drawable.sample_pharm_content),
      "10min ago",
      byteArrayOf(),
    )
  }

  /**
   * The ColumnScope receiver means this runs inside a Column; it stacks a full-width square
   * shimmer box over three shimmer lines and a footer row.
   */
  val shimmerCardLambda: @Composable ColumnScope.() -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // 1:1 Image placeholder
      Box(
        // 1:1 Image placeholder
        modifier = Modifier.fillMaxWidth().aspectRatio(1f).shimmerEffect()
      )

      // Texts: Header, Body, and Source.
      Column(
        modifier = Modifier.padding(Spacing.spacingSmallest),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Widths of 90%, 100% and 80% of the column give the placeholder lines uneven ends, so
        // they read as text rather than one block.
        ShimmerText(
          modifier = Modifier.fillMaxWidth(fraction = .9f),
        )
        ShimmerText(modifier = Modifier.fillMaxWidth())
        ShimmerText(modifier = Modifier.fillMaxWidth(fraction = .8f))
        // Footer row.
        Row(
          modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacingMedium),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The inner row keeps the icon and its label together at the start, while SpaceBetween
          // on the outer row pushes the last shimmer text to the far end.
          Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
          ) {
            ShimmerIcon(modifier = Modifier.size(dimensionResource(R.dimen.card_icon_size)))
            // widthIn sets only a minimum, so this shimmer text is at least the dimension resource
            // wide and may grow.
            ShimmerText(modifier = Modifier.widthIn(min = dimensionResource(R.dimen.shimmer_text_width)))
          }
          ShimmerText(modifier = Modifier.widthIn(min = dimensionResource(R.dimen.shimmer_text_width_small)))
        }
      }
    }
  }

  /**
   * Wraps ShimmerContentCard as a no-argument composable lambda.
   */
  val contentCardWrapperLambda: @Composable () -> Unit = {
    ShimmerContentCard()
  }
}

private object LorvelixDatePickerLambdas {
  /**
   * The initial selection is the current time in epoch milliseconds, so the preview opens on
   * today's date; the confirm and cancel buttons have empty click handlers.
   */
  val datePickerPreviewLambda: @Composable () -> Unit = {
    LorvelixDatePicker(
      datePickerState = rememberDatePickerState(initialSelectedDateMillis = System.currentTimeMillis()),
      onDismissRequest = {},
      content = {
        TextButton(onClick = {}) {
          Text(text = "OK")
        }
      },
      dialogContent = {
        TextButton(onClick = {}) {
          Text(text = "Cancel")
        }
      }
    )
  }
}

/** Composable lambdas shared by the task card. */
object ComposableSingletonsLorvelixTaskCardKt {
    @JvmField
    val taskCardLambda1: ComposableLambda =
        composableLambdaInstance(1522824095, false, @Composable { scope: ColumnScope -> ShimmerTaskCardLambda(scope) })

    @JvmField
    val taskCardLambda2: ComposableLambda =
        composableLambdaInstance(528175901, false, @Composable { TaskCardInProgressLambda() })

    @JvmField
    val taskCardLambda3: ComposableLambda =
        composableLambdaInstance(404618311, false, @Composable { TaskCardOverdueLambda() })

    @JvmField
    val taskCardLambda4: ComposableLambda =
        composableLambdaInstance(1719542969, false, @Composable { ShimmerTaskCardPreviewLambda() })
}

/** Icon shown by the text field previews. */
@JvmField
val textFieldPreview1: @Composable () -> Unit = { ClearTextIcon() }

/**
 * Fields 1 to 4 are separate instances of the same clear-text icon lambda, one for each preview
 * row.
 */
@JvmField
val textFieldPreview2: @Composable () -> Unit = { ClearTextIcon() }

@JvmField
val textFieldPreview3: @Composable () -> Unit = { ClearTextIcon() }

@JvmField
val textFieldPreview4: @Composable () -> Unit = { ClearTextIcon() }

/** Shows the text field in its empty, filled, error and disabled states. */
@JvmField
val textFieldPreview5: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmallest)) {
        // Each row pairs a state label with a field, and the four rows differ only in value,
        // isError and enabled.
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)) {
            Text("Empty")
            // value is a fixed TextFieldValue and onValueChange discards input, so typing in the
            // preview never changes the shown text.
            LorvelixTextField(
                value = TextFieldValue(),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = textFieldPreview1,
                supportingText = "Supporting text",
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)) {
            Text("Filled")
            LorvelixTextField(
                value = TextFieldValue("This field is filled"),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = textFieldPreview2,
                supportingText = "Supporting text",
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)) {
            Text("Error")
            // Apart from isError = true, this row matches the filled row, so only the error
            // styling differs.
            LorvelixTextField(
                value = TextFieldValue("There is an error"),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = textFieldPreview3,
                supportingText = "Supporting text",
                isError = true,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)) {
            Text("Disabled")
            // enabled = false shows the disabled styling with otherwise the same arguments.
            LorvelixTextField(
                value = TextFieldValue("This is disabled"),
                onValueChange = {},
                label = "Label",
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                trailingIcon = textFieldPreview4,
                supportingText = "Supporting text",
            )
        }
    }
}
