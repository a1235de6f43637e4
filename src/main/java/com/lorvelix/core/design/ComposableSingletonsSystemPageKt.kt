/*
 * Wraps SystemPageLambda1.instance, the SystemPage showing ic_lorvelix_member_icon with a button
 * handler that does nothing, as one shared ComposableLambda.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsSystemPageKt {
  val systemPageLambda1: ComposableLambda =
      composableLambdaInstance(
          key = -657638589,
          tracked = false,
          block = SystemPageLambda1.instance,
      )
}
