/*
 * Shows the warning, success and info tag helpers stacked in one column, one group per family.
 * Within a group LOW emphasis carries icon and text, MEDIUM a long label only and HIGH an icon
 * only, so each emphasis is seen with one layout rather than all three.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * White background keeps the transparent inside of the outlined HIGH tags readable.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun LorvelixTagSuccessWarningInfo_Preview() {
    LorvelixPreviewSurface {
        Column(modifier = Modifier.fillMaxWidth().padding(Spacing.spacingLarge)) {
            // Filled warningLowContainer background; with both icon and text the Row branch spaces
            // them apart and centres them vertically.
            LorvelixTagWarning(
                emphasis = LorvelixTagEmphasis.LOW_EMPHASIS,
                icon = R.drawable.ic_warning_in_circle_32,
                text = "icon & text"
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
            // MEDIUM stays filled; text alone goes into the centred Box, which grows with the
            // label.
            LorvelixTagWarning(
                emphasis = LorvelixTagEmphasis.MEDIUM_EMPHASIS,
                text = "text long long long text"
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
            // HIGH sets outlined, so only a hairline border in warningHighContainer is drawn and
            // the icon is tinted warningLowContainer.
            LorvelixTagWarning(
                emphasis = LorvelixTagEmphasis.HIGH_EMPHASIS,
                icon = R.drawable.ic_warning_in_circle_32
            )
            // The doubled spacer separates this family from the next.
            LorvelixSpacer(size = Spacing.spacingLargest)
            LorvelixSpacer(size = Spacing.spacingLargest)
            LorvelixTagSuccess(
                emphasis = LorvelixTagEmphasis.LOW_EMPHASIS,
                icon = R.drawable.ic_warning_in_circle_32,
                text = "icon & text"
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
            LorvelixTagSuccess(
                emphasis = LorvelixTagEmphasis.MEDIUM_EMPHASIS,
                text = "text long long long text"
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
            // Success HIGH borders in successHighContainer and tints the icon successLowContainer.
            LorvelixTagSuccess(
                emphasis = LorvelixTagEmphasis.HIGH_EMPHASIS,
                icon = R.drawable.ic_warning_in_circle_32
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
            LorvelixSpacer(size = Spacing.spacingLargest)
            LorvelixTagInfo(
                emphasis = LorvelixTagEmphasis.LOW_EMPHASIS,
                icon = R.drawable.ic_warning_in_circle_32,
                text = "icon & text"
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
            LorvelixTagInfo(
                emphasis = LorvelixTagEmphasis.MEDIUM_EMPHASIS,
                text = "text long long long text"
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
            // Info HIGH borders in infoHighContainer and tints the icon infoLowContainer.
            LorvelixTagInfo(
                emphasis = LorvelixTagEmphasis.HIGH_EMPHASIS,
                icon = R.drawable.ic_warning_in_circle_32
            )
            // The final doubled spacer repeats the family gap after the last group.
            LorvelixSpacer(size = Spacing.spacingLargest)
            LorvelixSpacer(size = Spacing.spacingLargest)
        }
    }
}
