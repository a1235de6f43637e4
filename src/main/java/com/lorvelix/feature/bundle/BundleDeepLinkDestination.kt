/*
 * Recognizes bundle deep links and hands out the router that opens them. A URI matches only when
 * its path equals the bundle_deeplink_path string resource and it carries a bundle query
 * parameter. createRouter ignores its arguments and returns the one injected BundleDeepLinkRouter.
 */
package com.lorvelix.feature.bundle

import android.content.Context
import android.net.Uri
import com.lorvelix.core.platform.DeepLinkDestination
import com.lorvelix.core.platform.DeepLinkDestinationRouter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BundleDeepLinkDestination @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val bundleRouter: BundleDeepLinkRouter,
) : DeepLinkDestination {
    override fun canHandleUri(uri: Uri): Boolean {
        val expectedPath = appContext.getString(R.string.bundle_deeplink_path)
        if (uri.path != expectedPath) return false
        val bundle = uri.getQueryParameter(QUERY_PARAM_NAME)
        // Only an absent parameter is rejected, so a present but empty value such as "?bundle="
        // still matches.
        if (bundle != null) return true
        return false
    }

    override fun createRouter(context: Context, uri: Uri): DeepLinkDestinationRouter {
        return bundleRouter
    }

    companion object {
        const val QUERY_PARAM_NAME = "bundle"
    }
}
