package com.lorvelix.feature.assistant

import androidx.core.util.Supplier

import com.lorvelix.core.auth.Auth0TokenCache

/** Supplies Auth0 tokens from the view model's token cache. */
class AssistantTokenSupplier(
    val viewModel: AssistantWebViewViewModel,
    val kind: Int,
) : Supplier<String> {

    /**
     * Only kind 0 skips waiting; every other value, negatives included, takes the blocking path
     * under the cache's lock.
     */
    override fun get(): String = when (kind) {
        // Reads the cache directly, without taking its lock here.
        0 -> viewModel.cache.cachedToken().orEmpty()
        else -> getAuthToken(viewModel.cache)
    }

    // Blocks until the cache resolves its credentials, holding the cache's lock meanwhile.
    private fun getAuthToken(caches: Auth0TokenCache): String = synchronized(caches.lock) {
        caches.credentials.get().idToken
    }
}
