/*
 * A single shared no-op () -> Unit, reached through instance because the constructor is private.
 */
package com.lorvelix.core.design

internal class LorvelixTimePickerLambda3Action private constructor() : () -> Unit {

  override operator fun invoke() {
    /* no-op */
  }

  companion object {
    val instance = LorvelixTimePickerLambda3Action()
  }
}
