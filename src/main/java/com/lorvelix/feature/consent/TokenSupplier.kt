package com.lorvelix.feature.consent

import androidx.core.util.Supplier

class TokenSupplier(
  private val viewModel: ConsentWebViewViewModel,
  private val getTokenFun: (viewModel: ConsentWebViewViewModel) -> String?
) : Supplier<String> {
  /**
   * May return null despite Supplier<String>; callers must handle a missing token.
   */
  override fun get(): String? = getTokenFun(viewModel)
}
