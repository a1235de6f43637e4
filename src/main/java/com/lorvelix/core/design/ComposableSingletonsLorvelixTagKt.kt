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
                .padding(Spacing.smallest),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // Each section walks every LorvelixTagEmphasis, so a new emphasis value adds a row here
            // with no further change.
            Text("Success", style = MaterialTheme.typography.titleMedium)
            for (emphasis in LorvelixTagEmphasis.values()) {
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.large)) {
                    // Icon only, label only, then both; every tag uses the same icon, so rows
                    // differ only in tone and emphasis.
                    LorvelixSuccessTag(emphasis, icon = 2131230899)
                    LorvelixSuccessTag(emphasis, label = "Tag label")
                    LorvelixSuccessTag(emphasis, label = "Tag label", icon = 2131230899)
                }
            }
            Text("Warning", style = MaterialTheme.typography.titleMedium)
            for (emphasis in LorvelixTagEmphasis.values()) {
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.large)) {
                    LorvelixWarningTag(emphasis, icon = 2131230899)
                    LorvelixWarningTag(emphasis, label = "Tag label")
                    LorvelixWarningTag(emphasis, label = "Tag label", icon = 2131230899)
                }
            }
            Text("Info", style = MaterialTheme.typography.titleMedium)
            for (emphasis in LorvelixTagEmphasis.values()) {
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.large)) {
                    LorvelixInfoTag(emphasis, icon = 2131230899)
                    LorvelixInfoTag(emphasis, label = "Tag label")
                    LorvelixInfoTag(emphasis, label = "Tag label", icon = 2131230899)
                }
            }
        }
    }

    @JvmField
    val tagLambda1: ComposableLambda = composableLambdaInstance(368421597, false, LorvelixTagLambda1)

    @JvmField
    val tagLambda2: ComposableLambda = composableLambdaInstance(-1140506140, false, LorvelixTagLambda2)

    /**
     * Each instance keeps its own fixed key; false marks the lambda as not tracked.
     */
    @JvmField
    val tagLambda3: ComposableLambda = composableLambdaInstance(-26343794, false, tagPreviewContent)
}
