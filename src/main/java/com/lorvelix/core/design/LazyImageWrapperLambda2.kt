/*
 * Same as LazyImageWrapperLambda1: a composable success-state callback whose empty body ignores
 * the state and draws nothing.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter

class LazyImageWrapperLambda2 {
    companion object {
        val instance: @Composable
            (AsyncImagePainter.State.Success) -> Unit = {
        }
    }
}
