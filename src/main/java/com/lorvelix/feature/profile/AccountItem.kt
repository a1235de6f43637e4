/*
 * Wraps the account section as a LazyColumn item body, passing the row click, biometrics state,
 * toggle and action callbacks straight through.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun AccountItem(
  account: ProfileSection.Account,
  onAccountClick: () -> Unit,
  enabled: Boolean,
  onAccountChange: (Boolean) -> Unit,
  onAccountAction: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  AccountSection(account, onAccountClick, enabled,
      onAccountChange, onAccountAction)
}
