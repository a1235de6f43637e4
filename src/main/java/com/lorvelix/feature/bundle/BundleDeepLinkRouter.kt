/*
 * Turns a matched bundle deep link into navigation. It either navigates within an existing
 * NavController through BundleFeatureApi or starts BundleActivity. Both paths read the bundle
 * query parameter and throw IllegalArgumentException when it is missing.
 */
package com.lorvelix.feature.bundle

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import com.lorvelix.core.platform.DeepLinkDestinationRouter
import com.lorvelix.feature.bundle.BundleDeepLinkDestination.Companion.QUERY_PARAM_NAME
import com.lorvelix.feature.bundle.api.BundleFeatureApi
import javax.inject.Inject

class BundleDeepLinkRouter @Inject constructor(
    bundleFeatureApiImpl: BundleFeatureApiImpl,
) : DeepLinkDestinationRouter {
    private val bundleFeatureApi: BundleFeatureApi = bundleFeatureApiImpl

    override fun navigate(uri: Uri, controller: NavController) {
        val bundle = uri.getQueryParameter(QUERY_PARAM_NAME)
        requireNotNull(bundle) { "Invalid bundle query parameter" }
        bundleFeatureApi.navigateToBundle(controller, bundle)
    }

    override fun launchDeepLink(
        context: Context,
        uri: Uri,
        participantActivityResultLauncher: ActivityResultLauncher<*>
    ) {
        val bundle = uri.getQueryParameter(QUERY_PARAM_NAME)
        requireNotNull(bundle) { "Invalid bundle query parameter" }
        val intent =
            Intent(context, BundleActivity::class.java)
                .putExtra("bundle_name", bundle)
        // Type erasure makes this cast unchecked, so nothing fails here. The caller must pass a
        // launcher whose contract accepts an Intent.
        @Suppress("UNCHECKED_CAST")
        (participantActivityResultLauncher as ActivityResultLauncher<Intent>).launch(intent, null)
    }
}
