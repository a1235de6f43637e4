/*
 * Sets up Compose theming for the design system. LorvelixTheme resolves a LorvelixColorScheme from
 * color resources and provides it through LocalLorvelixColorScheme. It then runs the content
 * inside Mdc3Theme, which reads its attributes from a context themed with Theme_Lorvelix.
 * LorvelixPreviewSurface puts a Material Surface inside that theme, so the content sees both the
 * Material theme values and the custom scheme.
 */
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
        // The Surface sits inside Mdc3Theme, so its default container and content colors come from
        // the Material theme built from Theme_Lorvelix.
        Surface(content = content)
    }
}

/**
 * This is internal, so code outside this module cannot call it directly, but it can use the public
 * LorvelixPreviewSurface. All forty-one colors are resolved again each time this composable
 * recomposes.
 */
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
        colorResource(R.color.error_background),
        colorResource(R.color.error_divider),
        colorResource(R.color.error_main),
        colorResource(R.color.error_on_background),
        colorResource(R.color.error_on_main),
        colorResource(R.color.highlight_dark_green),
        colorResource(R.color.highlight_light_green),
        colorResource(R.color.highlight_neon_green),
        colorResource(R.color.icon_default),
        colorResource(R.color.icon_disabled),
        colorResource(R.color.icon_muted),
        colorResource(R.color.info_background),
        colorResource(R.color.info_divider),
        colorResource(R.color.info_main),
        colorResource(R.color.info_on_background),
        colorResource(R.color.info_on_main),
        colorResource(R.color.placeholder_green),
        colorResource(R.color.primary_contrast),
        colorResource(R.color.primary_divider),
        colorResource(R.color.state_disabled),
        colorResource(R.color.success_background),
        colorResource(R.color.success_divider),
        colorResource(R.color.success_main),
        colorResource(R.color.success_on_background),
        colorResource(R.color.success_on_main),
        colorResource(R.color.surface_canvas),
        colorResource(R.color.surface_contrast),
        colorResource(R.color.surface_paper),
        colorResource(R.color.surface_secondary_canvas),
        colorResource(R.color.surface_separator),
        colorResource(R.color.type_emphasized),
        colorResource(R.color.type_contrast),
        colorResource(R.color.type_contrast_variant),
        colorResource(R.color.type_disabled),
        colorResource(R.color.type_default),
        colorResource(R.color.type_muted),
        colorResource(R.color.warning_background),
        colorResource(R.color.warning_divider),
        colorResource(R.color.warning_main),
        colorResource(R.color.warning_on_background),
        colorResource(R.color.warning_on_main)
    )

    // The provider encloses Mdc3Theme, so everything inside content can read
    // LorvelixTheme.colorScheme.
    CompositionLocalProvider(
        LocalLorvelixColorScheme provides colorScheme
    ) {
        // Mdc3Theme builds the Material 3 colors, typography and shapes from the wrapped context's
        // theme attributes. Those values are then in effect for the content.
        Mdc3Theme(
            context = context,
            content = content
        )
    }
}
