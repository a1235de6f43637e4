package com.lorvelix.feature.messaging.api

import androidx.navigation.NavController
import com.lorvelix.feature.messaging.MessageThreadListFragment
import com.lorvelix.feature.messaging.MessageThreadListRoute
import kotlinx.coroutines.flow.Flow

/**
 * API of the messaging feature.
 */
interface MessagingFeatureApi {
  /**
   * Fragment implementation for message thread list.
   */
  fun getMessageThreadListFragment(): MessageThreadListFragment

  /**
   * Navigation for message thread list.
   */
  fun getMessageThreadListRoute(): MessageThreadListRoute

  /**
   * Flow of the unread message thread count.
   */
  fun getMessageThreadUnreadCount(): Flow<Int>

  /**
   * Registers the feature's navigation with the given [NavController].
   */
  fun registerNavigation(navController: NavController)
}
