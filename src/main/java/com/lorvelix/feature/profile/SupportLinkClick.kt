/*
 * A no-argument click handler that forwards its fixed title and url, title first.
 */
package com.lorvelix.feature.profile

internal class SupportLinkClick(
    private val onLinkClick: (String, String) -> Unit,
    private val title: String,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        onLinkClick(title, url)
    }

}
