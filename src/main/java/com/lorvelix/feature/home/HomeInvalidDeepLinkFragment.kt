package com.lorvelix.feature.home

import androidx.compose.runtime.Composable
import com.lorvelix.feature.root.api.RootFeatureApi
import com.lorvelix.feature.root.api.RootScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment that displays a screen explaining that the user arrived at home through an invalid
 * deep link.
 */
@AndroidEntryPoint
class HomeInvalidDeepLinkFragment : Hilt_HomeInvalidDeepLinkFragment() {
    @Inject
    lateinit var rootApi: RootFeatureApi

    @Composable
    override fun ContentView() {
        InvalidDeepLinkScreen {
            // Retry discards the invalid link by navigating to the root home screen.
            // requireContext() throws if the fragment is detached.
            rootApi.navigate(requireContext(), RootScreen.HOME)
        }
    }
}
