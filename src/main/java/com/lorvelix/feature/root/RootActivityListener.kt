/*
 * Routes activity results and bottom navigation taps to RootActivity. A tap on a known tab shows
 * the matching RootScreen, and every tap, known or not, is then tracked as a CLICK event tagged
 * with that tab's control ID.
 */
package com.lorvelix.feature.root

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.navigation.NavigationBarView
import com.lorvelix.core.analytics.AnalyticsActionID
import com.lorvelix.core.analytics.AnalyticsID
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.root.api.RootScreen

internal class RootActivityListener(private val activity: RootActivity) :
  ActivityResultCallback<ActivityResult>, NavigationBarView.OnItemSelectedListener {
  /** Listens for the return of an activity result and hands it to the activity. */
  override fun onActivityResult(result: ActivityResult) = activity.handleResult(result)

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    // Each known item switches the screen and yields its control ID. An unknown ID is logged and
    // yields null, so the event below is still tracked, just without a control.
    val analyticsId: RootAnalyticsControlID? = when (item.itemId) {
      R.id.nav_menu_discover -> {
        activity.showScreen(RootScreen.DISCOVER)
        RootAnalyticsControlID.DISCOVER_TAB
      }

      R.id.nav_menu_home -> {
        activity.showScreen(RootScreen.HOME)
        RootAnalyticsControlID.HOME_TAB
      }

      R.id.nav_menu_messages -> {
        activity.showScreen(RootScreen.MESSAGE)
        RootAnalyticsControlID.MESSAGING_TAB
      }

      else -> {
        LorvelixLogger.logInfo("Unexpected tab ID ${item.itemId}")
        null
      }
    }
    activity.analyticsLogger.track(
      AnalyticsID(
        null,
        controlID = analyticsId,
        actionID = AnalyticsActionID.CLICK,
      ),
    )
    // Returning true tells the navigation bar to show the tapped item as selected, even when its
    // ID is unknown.
    return true
  }
}
