package com.lorvelix.feature.setup

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import com.lorvelix.core.platform.NavigationProvider
import javax.inject.Singleton

/** NavigationProvider that adds all feature routes and fragments to navController */
@Singleton
object SetupNavigationProvider : NavigationProvider {
  override fun registerRoutes(builder: NavGraphBuilder) {
    // Registers SetupFragment as the destination for the type-safe SetupRoute, with no arguments
    // or deep links.
    builder.fragment<SetupFragment, SetupRoute> {}
  }
}
