/*
 * Provides the app's spacing sizes, read from dimension resources, and a spacer for fixed gaps.
 * Each Spacing getter may only be read during composition and resolves its resource on every read
 * without caching, so the values follow the current configuration. LorvelixSpacer turns any of
 * these values into a square empty gap.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier

object Spacing {

    val spacingSmallest: Dp
        @Composable
        @ReadOnlyComposable
        get() = dimensionResource(id = R.dimen.spacing_smallest)

    val spacingSmall: Dp
        @Composable
        @ReadOnlyComposable
        get() = dimensionResource(id = R.dimen.spacing_small)

    val spacingMedium: Dp
        @Composable
        @ReadOnlyComposable
        get() = dimensionResource(id = R.dimen.spacing_medium)

    val spacingLarge: Dp
        @Composable
        @ReadOnlyComposable
        get() = dimensionResource(id = R.dimen.spacing_large)

    val spacingLargest: Dp
        @Composable
        @ReadOnlyComposable
        get() = dimensionResource(id = R.dimen.spacing_largest)
}

/** Empty space of [size] in both directions. */
@Composable
fun LorvelixSpacer(size: Dp) = Spacer(Modifier.size(size))
