/*
 * Wraps the legal section as a LazyColumn item body, forwarding its two-string callback to
 * LegalSection.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun LegalItem(
  legal: ProfileSection.Legal,
  legalContent: (String, String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  LegalSection(legal, legalContent)
}
