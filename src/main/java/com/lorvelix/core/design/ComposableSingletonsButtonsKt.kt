package com.lorvelix.core.design

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Single wrapper with a fixed key; tracked = false, so no recompose scopes are recorded.
 */
object ComposableSingletonsButtonsKt {
  val buttonsLambda1: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = 1717347849,
          tracked = false,
          block = ButtonsLambda1.instance,
      )
}
