package com.lorvelix.core.design

import androidx.compose.ui.graphics.Color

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
)
