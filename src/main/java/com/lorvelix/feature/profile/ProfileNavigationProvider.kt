/*
 * Registers SettingsFragment in the navigation graph under SettingsRoute, so navigating to that
 * route, as ProfileFeatureApiImpl does, shows the fragment.
 */
package com.lorvelix.feature.profile

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import com.lorvelix.core.platform.NavigationProvider
import com.lorvelix.feature.settings.SettingsFragment

object ProfileNavigationProvider : NavigationProvider {
  override fun registerRoutes(
    navGraphBuilder: NavGraphBuilder,
  ) {
    navGraphBuilder.fragment<SettingsFragment, SettingsRoute>()
  }
}
