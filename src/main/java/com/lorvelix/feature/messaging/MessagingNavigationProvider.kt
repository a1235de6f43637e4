/*
 * Adds one destination to a navigation graph under construction: MessageThreadListRoute opens
 * MessageThreadListFragment.
 */
package com.lorvelix.feature.messaging

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import com.lorvelix.core.platform.NavigationProvider
import javax.inject.Inject

/** Registers the thread list for [MessageThreadListRoute]. */
class MessagingNavigationProvider @Inject constructor() : NavigationProvider {
  override fun registerRoutes(navGraphBuilder: NavGraphBuilder) {
    // The route is a serializable data object, so this destination takes no arguments.
    navGraphBuilder.fragment<MessageThreadListFragment, MessageThreadListRoute>()
  }
}
