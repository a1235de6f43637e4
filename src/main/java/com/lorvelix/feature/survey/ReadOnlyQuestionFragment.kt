/*
 * Shows a read-only survey question as its description text and contributes no answer.
 * createContentView builds a Compose view, and onDestroyView releases its binding. Restoring and
 * populating answers do nothing, and isAnswerValid reports false.
 */
package com.lorvelix.feature.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.markdown.MarkdownContent
import com.lorvelix.core.flags.RICH_TEXT_RENDERING
import com.lorvelix.feature.survey.databinding.ComposeQuestionFragmentBinding

import raldano.app.bff.api.v1.BundleServiceOuterClass

class ReadOnlyQuestionFragment : SurveyQuestionFragment() {

  private var binding: ComposeQuestionFragmentBinding? = null

  /**
   * No answer is collected here, so this is false in every state.
   */
  override fun isAnswerValid() = false

  override fun createContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
    binding =
      ComposeQuestionFragmentBinding.inflate(inflater).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle.
        secondaryCompose.setViewCompositionStrategy(
          ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        secondaryCompose.setContent {
          LorvelixTheme {
            // The feature flag decides whether the description is rendered as Markdown.
            val flags = localFeatureFlags
            // The value is false until the flag flow emits, so plain text may appear first and
            // then be replaced by Markdown when the flag is on.
            val renderRich by flags.isFeatureEnabled(RICH_TEXT_RENDERING.flag).collectAsState(false)
            if (renderRich) {
              MarkdownContent(question.rendering.readonlyConfig.description)
            } else {
              Text(
                question.rendering.readonlyConfig.description,
                style = MaterialTheme.typography.bodyLarge,
              )
            }
          }
        }
      }
    return binding!!.root
  }

  override fun restoreAnswer(answer: BundleServiceOuterClass.Answer) {
    // Do nothing
  }

  override fun populateAnswer(answerBuilder: BundleServiceOuterClass.Answer.Builder) {
    // There's no question answer for read-only; so do nothing.
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding after the view is destroyed stops the fragment from holding the old
    // view hierarchy.
    binding = null
  }
}
