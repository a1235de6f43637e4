package com.lorvelix.core.design

import androidx.compose.runtime.Composable

/**
 * Reads the scheme supplied by the nearest LocalLorvelixColorScheme provider, such as LorvelixTheme.
 */
object LorvelixTheme {
    val colorScheme: LorvelixColorScheme
        @Composable
        get() = LocalLorvelixColorScheme.current
}
