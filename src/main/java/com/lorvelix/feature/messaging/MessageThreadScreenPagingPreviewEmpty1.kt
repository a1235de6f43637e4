/*
 * Singleton no-argument callback used in the paging preview; it does nothing.
 */
package com.lorvelix.feature.messaging

internal object MessageThreadScreenPagingPreviewEmpty1 : () -> Unit {
    override operator fun invoke() = Unit
}
