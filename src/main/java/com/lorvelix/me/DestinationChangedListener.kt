/*
 * Keeps the bottom navigation bar in step with navigation. On each destination change it matches
 * the new destination's route against the tab routes, then shows the bar with that tab checked, or
 * hides the bar when no tab matches.
 */
package com.lorvelix.me

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute

class DestinationChangedListener(
    private val activity: LorvelixMeActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The list is rebuilt from the activity's feature APIs on every change. Both home routes
        // map to the same tab, and firstOrNull takes the first pair that matches.
        val tabsWithRoutes =
            listOf(
                activity.homeFeatureApi.homeRoute::class to R.id.tab_home,
                activity.homeFeatureApi.startRoute::class to R.id.tab_home,
                activity.discoverFeatureApi.route::class to R.id.tab_discover,
                activity.messageFeatureApi.getMessageThreadListRoute()::class to R.id.tab_messaging,
            )

        // A destination's id is the hash code of its route's serializer, which hasRoute compares.
        val bottomAppBarSelectedItem =
            tabsWithRoutes.firstOrNull { (destClass, _) ->
                destination.hasRoute(destClass)
            }?.second

        // Null means the destination's route is not in the list above, so the bar is hidden.
        if (bottomAppBarSelectedItem != null) {
            activity.binding.bottomNavigation.isVisible = true
            activity.binding.bottomNavigation.menu.findItem(bottomAppBarSelectedItem).isChecked = true
        } else {
            activity.binding.bottomNavigation.isVisible = false
        }
    }
}
