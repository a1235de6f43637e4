/*
 * Wraps the two RefreshableErrorLambda instances as shared ComposableLambda values. Field 1
 * renders a RefreshableError with its default modifier, and field 2 renders the same call with a
 * white rectangular background.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsRefreshableErrorKt {
  val refreshableErrorLambda1: ComposableLambda =
      composableLambdaInstance(
          key = -2017346883,
          tracked = false,
          block = RefreshableErrorLambda1.instance,
      )

  val refreshableErrorLambda2: ComposableLambda =
      composableLambdaInstance(
          key = -220300940,
          tracked = false,
          block = RefreshableErrorLambda2.instance,
      )
}
