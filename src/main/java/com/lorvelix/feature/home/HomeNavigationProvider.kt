/*
 * Registers both Home fragments in a navigation graph, each keyed by its serializable route
 * object.
 */
package com.lorvelix.feature.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import com.lorvelix.core.platform.NavigationProvider

/** A [NavigationProvider] for home routes. */
public object HomeNavigationProvider : NavigationProvider {

    override fun registerRoutes(builder: NavGraphBuilder) {
        builder.fragment<HomeFragment, HomeRoute>()
        // Destination reached when home is opened through an invalid deep link.
        builder.fragment<HomeInvalidDeepLinkFragment, HomeInvalidDeepLinkRoute>()
    }
}
