/*
 * Wraps ButtonsLambda1.instance, the LorvelixButton with the fav_add_new label, as one shared
 * ComposableLambda with a fixed key and tracked = false.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsButtonsKt {
  val buttonsLambda1: ComposableLambda =
      composableLambdaInstance(
          key = 1717347849,
          tracked = false,
          block = ButtonsLambda1.instance,
      )
}
