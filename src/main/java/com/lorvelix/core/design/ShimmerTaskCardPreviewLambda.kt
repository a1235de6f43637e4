/*
 * Previews ShimmerTaskCard with no arguments.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable

internal object ShimmerTaskCardPreviewLambda {
    @Composable
    operator fun invoke() {
        ShimmerTaskCard()
    }
}
