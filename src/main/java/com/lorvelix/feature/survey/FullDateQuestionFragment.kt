/*
 * Maps a survey answer's date to and from the fragment's picked date. Restoring sets it without
 * notifying listeners, and populating writes it only when a date is chosen.
 */
package com.lorvelix.feature.survey

import java.time.LocalDate
import raldano.app.bff.api.v1.BundleServiceOuterClass

class FullDateQuestionFragment : DateTimeQuestionFragment() {
  public override fun isAnswerValid(): Boolean {
    return hasDate()
  }

  override fun restoreAnswer(answer: BundleServiceOuterClass.Answer) {
    // An answer without a date leaves the picker unchanged.
    if (answer.hasDate() == true) {
      setDate(LocalDate.of(
        answer.getDate().getYear(),
        answer.getDate().getMonth(),
        answer.getDate().getDay()), /* fireListener= */ false);
    }
  }

  override fun populateAnswer(builder: BundleServiceOuterClass.Answer.Builder) {
    if (hasDate()) {
      builder.setDate(buildDate())
    }
  }
}
