package com.lorvelix.feature.messaging

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.lorvelix.feature.messaging.api.MessagingFeatureApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class MessagingFeatureApiImpl @Inject constructor(
  private val repository: MessagingRepository,
  private val messagingPreferences: MessagingPreferences,
) : MessagingFeatureApi {
  override fun getMessageThreadListFragment() = MessageThreadListFragment()

  override fun getMessageThreadListRoute() = MessageThreadListRoute

  /**
   * Lists the threads once per collection, then counts again whenever a thread is marked read; a
   * failed listing counts none.
   */
  override fun getMessageThreadUnreadCount(): Flow<Int> =
    combine(
      flow { emit(repository.listAllThreads(includeSupportingData = false).getOrNull()?.threads.orEmpty()) },
      messagingPreferences.threadReadTimesFlow,
    ) { threads, readTimes ->
      threads.count { !it.isRead(readTimes) }
    }

  override fun registerNavigation(navController: NavController) {
    // Popping up to the route inclusively keeps a single thread list entry on the back stack.
    navController.navigate(
      route = MessageThreadListRoute,
      navOptions = navOptions { popUpTo(MessageThreadListRoute) { inclusive = true } },
    )
  }
}
