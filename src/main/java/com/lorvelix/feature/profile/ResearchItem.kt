/*
 * Wraps the research section as a LazyColumn item body, forwarding its three-string callback
 * unchanged to ResearchSection.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun ResearchItem(
  research: ProfileSection.Research,
  researchContent: (String, String, String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  ResearchSection(research, researchContent)
}
