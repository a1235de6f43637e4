/*
 * Registers the bundle feature's navigation destination, adding a BundleFragment destination for
 * the BundleRoute type to the graph builder the host passes in.
 */
package com.lorvelix.feature.bundle

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import com.lorvelix.core.platform.NavigationProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BundleNavigationProvider @Inject constructor() : NavigationProvider {
  override fun registerRoutes(builder: NavGraphBuilder) {
    with(builder) {
      fragment<BundleFragment, BundleRoute> {}
    }
  }
}
