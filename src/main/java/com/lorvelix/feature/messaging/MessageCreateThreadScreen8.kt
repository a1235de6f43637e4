/*
 * Provides the top bar for the create-thread screen, with a localized title and an exit action
 * that withAnalytics wraps under EXIT.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixModalTopAppBar
import com.lorvelix.core.design.withAnalytics

internal class MessageCreateThreadScreen8(val navigationState: MutableState<CanScroll>, val onExitClick: () -> Unit) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // stringResource resolves the title again when the configuration or locale changes.
    val title: String = stringResource(R.string.message_create_thread_title)
    LorvelixModalTopAppBar(navigationState, onExitClick.withAnalytics(NewMessageAnalyticsControlID.EXIT), title = title)
  }
}
