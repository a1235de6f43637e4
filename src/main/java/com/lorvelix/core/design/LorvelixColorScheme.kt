/*
 * Holds the design system's colour roles as one immutable data class and carries it down the UI
 * through a composition local. Constructor fields are the raw tokens. The getters below them are
 * aliases that read a token on each access and store nothing. Because aliases are not constructor
 * parameters, they take no part in equals, hashCode, copy or toString. Calling copy on a token
 * therefore moves every alias that reads it.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The scheme that [LorvelixTheme] provides; reading it outside the theme is an error. */
val LocalLorvelixColorScheme = staticCompositionLocalOf<LorvelixColorScheme> {
    // With no provider above the caller, reading the local throws IllegalStateException; being
    // static, a newly provided scheme recomposes the whole subtree under the provider.
    error("No LorvelixColorScheme provided: wrap the content in LorvelixTheme")
}

/**
 * Lorvelix Design System — Color Scheme
 *
 * Custom color roles of the Lorvelix design system, read through [LorvelixTheme.colorScheme].
 */
data class LorvelixColorScheme(
    val errorBackground: Color,
    val errorDivider: Color,
    val errorMain: Color,
    val errorOnBackground: Color,
    val errorOnMain: Color,
    val highlightDarkGreen: Color,
    val highlightLightGreen: Color,
    val highlightNeonGreen: Color,
    val iconDefault: Color,
    val iconDisabled: Color,
    val iconMuted: Color,
    val infoBackground: Color,
    val infoDivider: Color,
    val infoMain: Color,
    val infoOnBackground: Color,
    val infoOnMain: Color,
    val placeholderGreen: Color,
    val primaryContrast: Color,
    val primaryDivider: Color,
    val stateDisabled: Color,
    val successBackground: Color,
    val successDivider: Color,
    val successMain: Color,
    val successOnBackground: Color,
    val successOnMain: Color,
    val surfaceCanvas: Color,
    val surfaceContrast: Color,
    val surfacePaper: Color,
    val surfaceSecondaryCanvas: Color,
    val surfaceSeparator: Color,
    val typeEmphasized: Color,
    val typeContrast: Color,
    val typeContrastVariant: Color,
    val typeDisabled: Color,
    val typeDefault: Color,
    val typeMuted: Color,
    val warningBackground: Color,
    val warningDivider: Color,
    val warningMain: Color,
    val warningOnBackground: Color,
    val warningOnMain: Color
) {
    // The roles that components read, each one of the colours above.
    val surface get() = surfacePaper
    /**
     * surfaceVariant and surfaceContainer read different canvas tokens, while surface,
     * surfaceContainerHigh, inputBackground, inputContainer, containerColor and primaryA all read
     * surfacePaper, so copy(surfacePaper = x) makes those six return x.
     */
    val surfaceVariant get() = surfaceSecondaryCanvas
    val surfaceContainer get() = surfaceCanvas
    val surfaceContainerHigh get() = surfacePaper
    val onSurface get() = typeDefault
    val onSurfaceVariant get() = typeMuted
    /**
     * primary resolves to a text token, typeEmphasized, not to a surface colour.
     */
    val primary get() = typeEmphasized
    val outline get() = surfaceSeparator
    val border get() = surfaceSeparator
    val textColor get() = typeDefault
    /**
     * typeMuted also backs onSurfaceVariant, secondaryContent, placeholderText, disclaimerText and
     * neutralHighContainer, six aliases in all.
     */
    val textSecondary get() = typeMuted
    val secondaryContent get() = typeMuted
    val placeholderText get() = typeMuted
    val disclaimerText get() = typeMuted
    val leadingIcon get() = iconDefault
    /**
     * Each of the six disabled aliases reads typeDisabled, so they cannot differ from one another.
     */
    val disabled get() = typeDisabled
    val disabledContent get() = typeDisabled
    val disabledText get() = typeDisabled
    val disabledTextNeutral get() = typeDisabled
    val disabledSuffix get() = typeDisabled
    val disabledSupportingText get() = typeDisabled
    val inputBackground get() = surfacePaper
    val inputContainer get() = surfacePaper
    val containerColor get() = surfacePaper
    val primaryA get() = surfacePaper
    val secondaryA get() = typeDefault
    /**
     * The snackbar container and content use the same pair of tokens as neutralMediumContainer and
     * neutralMediumContent.
     */
    val snackbarContainer get() = surfaceContrast
    val snackbarContent get() = typeContrast
    val snackbarAction get() = typeContrastVariant
    val tagBackground get() = surfaceSecondaryCanvas

    // Tag roles: low emphasis is the pale background, medium the main colour, high an outline.
    val errorLowContainer get() = errorBackground
    val errorLowContent get() = errorOnBackground
    val errorMediumContainer get() = errorMain
    val errorMediumContent get() = errorOnMain
    /**
     * For each status, the High container returns the Main colour just as Medium does; there is no
     * High content getter.
     */
    val errorHighContainer get() = errorMain
    val infoLowContainer get() = infoBackground
    val infoLowContent get() = infoOnBackground
    val infoMediumContainer get() = infoMain
    val infoMediumContent get() = infoOnMain
    val infoHighContainer get() = infoMain
    val successLowContainer get() = successBackground
    val successLowContent get() = successOnBackground
    val successMediumContainer get() = successMain
    val successMediumContent get() = successOnMain
    val successHighContainer get() = successMain
    val warningLowContainer get() = warningBackground
    val warningLowContent get() = warningOnBackground
    val warningMediumContainer get() = warningMain
    val warningMediumContent get() = warningOnMain
    val warningHighContainer get() = warningMain
    /**
     * neutralLowContainer and tagBackground both read surfaceSecondaryCanvas.
     */
    val neutralLowContainer get() = surfaceSecondaryCanvas
    val neutralLowContent get() = typeDefault
    val neutralMediumContainer get() = surfaceContrast
    val neutralMediumContent get() = typeContrast
    val neutralHighContainer get() = typeMuted
    /**
     * Only the dark green highlight has an alias here.
     */
    val highlightContainer get() = highlightDarkGreen
    val primaryHighContainer get() = primaryDivider
}
