/*
 * Supplies sample survey data for Compose previews, such as the single-choice question preview.
 */
package com.lorvelix.feature.survey

import com.lorvelix.core.design.PreviewDataGenerated
import raldano.app.bff.api.v1.choiceConfig
import raldano.app.bff.api.v1.option

@PreviewDataGenerated
object SurveyPreviewData {
  val sampleChoiceConfig =
    choiceConfig {
      options += listOf(
        option {
          id = "option1"
          title = "Option 1"
        },

        option {
          id = "option2"
          title = "Option 2"
        },

        option {
          id = "option3"
          title = "Option 3"
        },

        option {
          // Marked as free text, so the screen highlights this option.
          id = "option4"
          title = "Other"
          isFreeText = true
        },

        option {
          // This is the only exclusive option in the sample, so previews can show that flag.
          id = "option5"
          title = "None of the above"
          isExclusive = true
        }
      )
    }
}
