/*
 * Posts one ConsentWebViewState that opens the consent review page for one record. It passes token
 * suppliers rather than token strings.
 */
package com.lorvelix.feature.consent

internal class ConsentDocumentDataRequest(
  private val viewModel: ConsentWebViewViewModel,
  private val consentRecordId: String,
  private val host: String,
) {
  fun run() {
    viewModel.state.postValue(
    ConsentWebViewState(
    accessToken = viewModel.accessTokenSupplier,
    idToken = viewModel.credentialsSupplier,
    url =
    """https://$host/me/consent/mobile/review?consentRecordId=$consentRecordId""",
    )
    )
  }
}
