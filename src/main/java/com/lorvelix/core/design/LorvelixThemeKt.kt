package com.lorvelix.core.design

import android.view.ContextThemeWrapper
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.google.accompanist.themeadapter.material3.Mdc3Theme

/**
 * Puts the content in LorvelixTheme and a Material Surface.
 */
@Composable
fun LorvelixPreviewSurface(
    content: @Composable () -> Unit
) {
    LorvelixTheme {
        Surface(content = content)
    }
}

@Composable
internal fun LorvelixTheme(
    content: @Composable () -> Unit
) {
    // Mdc3Theme reads its attributes from this wrapper, so Theme_Lorvelix applies whatever theme the
    // host context has.
    val context = ContextThemeWrapper(LocalContext.current, R.style.Theme_Lorvelix)
    // These arguments are positional, so their order must match the LorvelixColorScheme parameters.
    // colorResource resolves each one through LocalContext, not through the wrapper above.
    val colorScheme = LorvelixColorScheme(
        colorResource(2131099755),
        colorResource(2131099758),
        colorResource(2131099759),
        colorResource(2131099760),
        colorResource(2131099761),
        colorResource(2131099764),
        colorResource(2131099765),
        colorResource(2131099766),
        colorResource(2131099769),
        colorResource(2131099771),
        colorResource(2131099772),
        colorResource(2131099773),
        colorResource(2131099774),
        colorResource(2131099775),
        colorResource(2131099776),
        colorResource(2131099777),
        colorResource(2131100434),
        colorResource(2131100438),
        colorResource(2131100442),
        colorResource(2131100463),
        colorResource(2131100464),
        colorResource(2131100465),
        colorResource(2131100466),
        colorResource(2131100467),
        colorResource(2131100468),
        colorResource(2131100469),
        colorResource(2131100472),
        colorResource(2131100475),
        colorResource(2131100477),
        colorResource(2131100478),
        colorResource(2131100494),
        colorResource(2131100488),
        colorResource(2131100490),
        colorResource(2131100493),
        colorResource(2131100491),
        colorResource(2131100495),
        colorResource(2131100520),
        colorResource(2131100521),
        colorResource(2131100522),
        colorResource(2131100523),
        colorResource(2131100524)
    )

    // The provider encloses Mdc3Theme, so everything inside content can read
    // LorvelixTheme.colorScheme.
    CompositionLocalProvider(
        LocalLorvelixColorScheme provides colorScheme
    ) {
        Mdc3Theme(
            context = context,
            content = content
        )
    }
}
