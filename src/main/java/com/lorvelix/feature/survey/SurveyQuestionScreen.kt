/*
 * Renders one survey question: LorvelixScreen receives the analytics logger and the survey
 * question screen ID, and inside it a horizontally padded, top-aligned column shows the question's
 * title and subtitle above a caller-built Android View. The showMarkdown flag picks the renderer
 * for the title and subtitle, either MarkdownContent with the H5 and SurveyDetail text appearances
 * or Compose Text with Material typography. A blank title or subtitle is left out, and the custom
 * view is added in either case.
 */
package com.lorvelix.feature.survey

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.markdown.MarkdownContent
import raldano.app.bff.api.v1.BundleServiceOuterClass

@Composable
fun SurveyQuestionScreen(question: BundleServiceOuterClass.Question,
                         customView: View,
                         analyticsLogger: AnalyticsLogger,
                         showMarkdown: Boolean
) {
    LorvelixScreen(
        analyticsLogger = analyticsLogger,
        analyticsScreenID = SurveyQuestionFragment.SurveyQuestionAnalyticsScreenID
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.spacingLargest),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The flag switches the title and subtitle together, so a question never mixes
            // markdown and plain text.
            if (showMarkdown) {
                // isNotBlank skips empty and whitespace-only text, so the "SurveyQuestionTitle"
                // tag exists only when there is a title to show.
                if(question.title.isNotBlank()) {
                    MarkdownContent(modifier = Modifier.testTag("SurveyQuestionTitle"),rawMarkdown = question.title, textAppearance = R.style.H5)
                }
                if(question.subtitle.isNotBlank()) {
                    MarkdownContent(
                        modifier = Modifier
                            .padding(top = Spacing.spacingMedium)
                            .testTag("SurveyQuestionSubtitle"), rawMarkdown = question.subtitle,
                        textAppearance = R.style.SurveyDetail
                    )
                }
            } else {
                // Both branches use the same test tags, so tests can find the title and subtitle
                // whichever renderer is used.
                if(question?.title?.isNotBlank() == true) {
                    Text(
                        modifier = Modifier.testTag("SurveyQuestionTitle"),
                        text = question.title,
                        fontSize = 20.sp,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                if(question.subtitle.isNotBlank()) {
                    // In plain mode the subtitle gets the theme's secondary text colour, which
                    // keeps it visually below the title.
                    Text(
                        modifier = Modifier
                            .padding(top = Spacing.spacingMedium)
                            .testTag("SurveyQuestionSubtitle"),
                        text = question.subtitle,
                        color = LorvelixTheme.colorScheme.textSecondary,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            // The factory returns the given customView rather than building one from the context,
            // and the update block is empty, so recomposition never changes the view; the caller
            // sets it up fully beforehand.
            AndroidView(
                factory = { context -> customView },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = Spacing.spacingSmall)
            ) { view ->
            }
        }

    }
}
