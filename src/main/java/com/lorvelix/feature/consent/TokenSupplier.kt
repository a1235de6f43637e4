package com.lorvelix.feature.consent

import androidx.core.util.Supplier

class TokenSupplier(
  private val viewModel: ConsentWebViewViewModel,
  private val getTokenFun: (viewModel: ConsentWebViewViewModel) -> String
) : Supplier<String> {
  /**
   * Reads the token anew on every call.
   */
  override fun get(): String = getTokenFun(viewModel)
}
