package com.lorvelix.feature.assistant

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Supplier

import com.auth0.android.result.Credentials
import com.lorvelix.core.auth.Auth0TokenCache

/** Supplies Auth0 tokens from the view model's token cache. */
class AssistantTokenSupplier(
    val viewModel: AssistantWebViewViewModel,
    val kind: Int,
) : Supplier<Any?> {

    /**
     * Only kind 0 skips waiting; every other value, negatives included, takes the blocking path
     * under the cache's lock.
     */
    override fun get(): Any? = when (kind) {
        // Reads the cache directly, without taking its lock here.
        0 -> viewModel.tokenCache.cachedToken()
        else -> getAuthToken(viewModel.tokenCache)
    }

    // Blocks until the cache resolves its credentials, holding the cache's lock meanwhile.
    private fun getAuthToken(caches: Auth0TokenCache): String? = synchronized(caches.lock) {
        (CallbackToFutureAdapter.getFuture(androidx.activity.compose.a_2(caches, 20)).get() as Credentials).c()
    }
}
