/*
 * Click handler that passes the captured card's display name and URL, in that order, to
 * onLegalClick.
 */
package com.lorvelix.feature.profile

private class LegalCardClickLambda(
    private val onLegalClick: (String, String) -> Unit,
    private val card: LegalCard
) : () -> Unit {
    override fun invoke() {
        onLegalClick(card.displayName, card.url)
    }
}
