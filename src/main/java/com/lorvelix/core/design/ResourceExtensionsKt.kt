package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Used in the context of a [Composable] to remove the font scale from an [em] value, since we
 * generally want the percentage of a given width instead.
 *
 * For example, a given TextUnit may be 12.sp, but with a 1.5f font scale, it 18.sp instead.
 * Division of the original value will yield a rounded value that may be incorrect when applied to
 * height. Instead, set the value in em, and remove the scale here.
 *
 * There are subtleties in using em:
 * 1. Text sizes must be specified in sp.
 * 2. Icon sizes must be specified in dp.
 */
@Composable
fun removeFontScale(value: TextUnit): TextUnit {
  val scale = LocalDensity.current.fontScale
  // With a font scale of 1.5, 12.sp becomes 8.sp. Scaling then renders it at the size 12.sp has at
  // scale 1.
  return value / scale
}

/** [Composable] variant for [dimensionResource] that lets you fetch a [Dp] dimension resource from just an id. */
@Composable
@ReadOnlyComposable
@Suppress("KotlinConstantConditions")
fun dimensionResource(id: Int): Dp = androidx.compose.ui.res.dimensionResource(id)

/** [Composable] variant for [stringResource] that lets you fetch a string resource from just an id. */
@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
