/*
 * Claims deep links whose path exactly matches the settings path resource and always returns the
 * one injected SettingsDeepLinkRouter, whatever the context or uri.
 */
package com.lorvelix.feature.settings

import android.content.Context
import android.net.Uri
import com.lorvelix.core.platform.DeepLinkDestination
import com.lorvelix.core.platform.DeepLinkDestinationRouter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SettingsDeepLinkDestination @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val router: SettingsDeepLinkRouter
) : DeepLinkDestination {
    /**
     * The comparison is exact, so a trailing slash or extra path segments do not match.
     */
    override fun canHandleUri(uri: Uri): Boolean =
        uri.path == appContext.getString(R.string.deep_link_path_settings)

    override fun createRouter(context: Context, uri: Uri): DeepLinkDestinationRouter {
        return router
    }
}
