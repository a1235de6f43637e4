/*
 * Wraps the support section as a LazyColumn item body, passing its two-string callback to
 * SupportSection.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun SupportItem(
  support: ProfileSection.Support,
  supportContent: (String, String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  SupportSection(support, supportContent)
}
