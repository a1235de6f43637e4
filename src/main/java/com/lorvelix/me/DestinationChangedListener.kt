package com.lorvelix.me

import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlinx.serialization.serializer

class DestinationChangedListener(
    private val activity: LorvelixMeActivity,
) : NavController.OnDestinationChangedListener {
    override fun a(
        controller: NavController,
        destination: NavDestination,
    ) {
        // Both home routes select the same home tab item.
        val tabsWithRoutes =
            listOf(
                activity.homeFeatureApi.getHomeRoute()::class to R.id.home,
                activity.homeFeatureApi.getHomeRootRoute()::class to R.id.home,
                activity.discoverFeatureApi.getRoute()::class to R.id.discover,
                activity.messageFeatureApi.getMessageThreadListRoute()::class to R.id.messaging,
            )

        // A destination's id is the hash code of its route's serializer.
        val bottomAppBarSelectedItem =
            tabsWithRoutes.firstOrNull { (destClass, _) ->
                destClass.serializer().hashCode() == destination.w0
            }?.second

        // Any destination not in tabsWithRoutes hides the bottom bar.
        if (bottomAppBarSelectedItem != null) {
            activity.binding.bottomNavigation.isVisible = true
            // Checking the item keeps the highlighted tab in step when navigation did not come
            // from tapping it.
            activity.binding.bottomNavigation.menu.findItem(bottomAppBarSelectedItem).isChecked = true
        } else {
            activity.binding.bottomNavigation.isVisible = false
        }
    }
}
