package com.lorvelix.feature.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty content lambdas for the ShimmerCard placeholders of the settings screen.
internal val firstShimmerCardContent: @Composable ColumnScope.() -> Unit = {}

/**
 * These are top-level values, created once, so every composition reuses the same lambda instances.
 */
internal val secondShimmerCardContent: @Composable ColumnScope.() -> Unit = {}
