/*
 * Holds a composable callback for an AsyncImagePainter success state that ignores the state and
 * draws nothing.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter

class LazyImageWrapperLambda1 {
    companion object {
        val instance: @Composable
            (AsyncImagePainter.State.Success) -> Unit = {
        }
    }
}
