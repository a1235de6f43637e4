/*
 * Holds the two token suppliers and the URL the consent web view loads.
 */
package com.lorvelix.feature.consent

internal data class ConsentWebViewState(
    val accessToken: TokenSupplier,
    val idToken: TokenSupplier,
    val url: String
)
