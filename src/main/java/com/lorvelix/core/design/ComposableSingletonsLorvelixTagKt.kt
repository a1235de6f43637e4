/*
 * Builds a preview sheet of Lorvelix tags and exposes it, along with two other tag contents, as
 * ComposableLambda singletons. The private tagPreviewContent lays out three sections, success,
 * warning and info, each with a title and one row per LorvelixTagEmphasis value. It is then
 * wrapped by composableLambdaInstance in tagLambda3, while tagLambda1 and tagLambda2 wrap
 * ComposableSingletonsLorvelixTagHighlight and ComposableSingletonsLorvelixTagVariants. Every
 * instance is created with tracked set to false.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * Holds the composable lambda instances of the Lorvelix tags.
 */
object ComposableSingletonsLorvelixTagKt {
    // Success, warning and info tags in every emphasis, each with an icon, a label, or both.
    private val tagPreviewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(Spacing.spacingSmallest),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
        ) {
            // Each section walks every LorvelixTagEmphasis, so a new emphasis value adds a row here
            // with no further change.
            Text("Success", style = MaterialTheme.typography.titleMedium)
            for (emphasis in LorvelixTagEmphasis.values()) {
                // Each section holds one row per emphasis with three tags in it, so the whole
                // sheet shows nine tags per emphasis value; with two emphasis values that is six
                // rows and eighteen tags.
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacingLarge)) {
                    LorvelixTagSuccess(emphasis, icon = R.drawable.ic_tag_preview)
                    LorvelixTagSuccess(emphasis, text = "Tag label")
                    LorvelixTagSuccess(emphasis, text = "Tag label", icon = R.drawable.ic_tag_preview)
                }
            }
            // Same layout as the success section, using LorvelixTagWarning, so the three sections
            // have to be kept in step by hand.
            Text("Warning", style = MaterialTheme.typography.titleMedium)
            for (emphasis in LorvelixTagEmphasis.values()) {
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacingLarge)) {
                    LorvelixTagWarning(emphasis, icon = R.drawable.ic_tag_preview)
                    LorvelixTagWarning(emphasis, text = "Tag label")
                    LorvelixTagWarning(emphasis, text = "Tag label", icon = R.drawable.ic_tag_preview)
                }
            }
            // Same layout again, using LorvelixTagInfo.
            Text("Info", style = MaterialTheme.typography.titleMedium)
            for (emphasis in LorvelixTagEmphasis.values()) {
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacingLarge)) {
                    LorvelixTagInfo(emphasis, icon = R.drawable.ic_tag_preview)
                    LorvelixTagInfo(emphasis, text = "Tag label")
                    LorvelixTagInfo(emphasis, text = "Tag label", icon = R.drawable.ic_tag_preview)
                }
            }
        }
    }

    @JvmField
    val tagLambda1: ComposableLambda = composableLambdaInstance(368421597, false, ComposableSingletonsLorvelixTagHighlight)

    @JvmField
    val tagLambda2: ComposableLambda = composableLambdaInstance(-1140506140, false, ComposableSingletonsLorvelixTagVariants)

    /**
     * Object properties initialise top to bottom, so tagPreviewContent must stay declared above
     * this line; otherwise the value passed here would not yet be set when the instance is built.
     */
    @JvmField
    val tagLambda3: ComposableLambda = composableLambdaInstance(-26343794, false, tagPreviewContent)
}
