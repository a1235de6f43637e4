/*
 * Wraps the two LazyImageWrapperLambda instances as shared ComposableLambda values. Both blocks
 * take an AsyncImagePainter.State.Success and have empty bodies, so composing either one draws
 * nothing.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsLazyImageWrapperKt {
  val lazyImageWrapperLambda1: ComposableLambda =
      composableLambdaInstance(
          key = -915710163,
          tracked = false,
          block = LazyImageWrapperLambda1.instance,
      )

  val lazyImageWrapperLambda2: ComposableLambda =
      composableLambdaInstance(
          key = 2065841529,
          tracked = false,
          block = LazyImageWrapperLambda2.instance,
      )
}
