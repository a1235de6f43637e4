/*
 * Holds two composable lambdas as top-level values: a header item for the consent document list,
 * and preview content that renders ResearchStudyScreen in its Success state with sample data and
 * empty callbacks.
 */
package com.lorvelix.feature.research

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

/** Header item above the consent documents, marked as a heading for accessibility. */
internal val consentListSectionHeaderItem: @Composable LazyItemScope.() -> Unit =
  {
    Text(
      stringResource(R.string.consent_list_section_header),
      Modifier.semantics {
        heading()
      },
      style = MaterialTheme.typography.titleMedium
    )
  }

internal val researchStudyScreenPreviewContent: @Composable () -> Unit =
  {
    ResearchStudyScreen(
      "Preview Study",
      ResearchStudyScreenState.Success(PreviewResearchStudyDetails.researchStudyPage),
      {
      },
      {
        // The second callback takes two String arguments and ignores both, so nothing happens when
        // the preview triggers it.
        _: String,
        _: String ->
      }
    )
  }
