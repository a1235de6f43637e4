package com.lorvelix.core.design

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Wraps the default and the padded, white-background error variants. Each has a fixed, unique key,
 * and tracked is false.
 */
object ComposableSingletonsRefreshableErrorKt {
  val refreshableErrorLambda1: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -2017346883,
          tracked = false,
          block = RefreshableErrorLambda1.instance,
      )

  val refreshableErrorLambda2: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -220300940,
          tracked = false,
          block = RefreshableErrorLambda2.instance,
      )
}
