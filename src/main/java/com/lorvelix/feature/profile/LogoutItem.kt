/*
 * Builds the logout row. LogoutButton draws the row, LogoutItem wraps it as a lazy item body, and
 * the LazyListScope extension adds that body as one list item. Here the click goes straight to the
 * caller's callback, with no confirmation step.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lorvelix.core.design.LorvelixListItemCard

internal fun LogoutItem(
  onLogoutClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  LogoutButton(onLogoutClick)
}

/** The logout row, as [LogoutItem] shows it. */
@Composable
internal fun LogoutButton(onLogoutClick: () -> Unit) {
  // Both trailing color arguments use the theme's error color, and the logout_button tag lets UI
  // tests find the row.
  LorvelixListItemCard(stringResource(id = R.string.log_out),
      ProfileAnalyticsControlID.LOGOUT, onLogoutClick,
      Modifier.testTag("logout_button"),
      painterResource(id = R.drawable.ic_logout), MaterialTheme.colorScheme.error,
      MaterialTheme.colorScheme.error)
}

/** Adds the logout row to the profile's list, after its sections. */
internal fun LazyListScope.PullToRefreshLazyListItem(onLogoutClick: () -> Unit) =
  item(content = LogoutItem(onLogoutClick))
