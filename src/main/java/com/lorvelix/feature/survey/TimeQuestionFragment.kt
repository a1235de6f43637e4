/*
 * Limits DateTimeQuestionFragment to time: a saved answer's hour and minute are restored through
 * setTime with false, and the answer is valid and is written only when hasTime is true.
 */
package com.lorvelix.feature.survey

import raldano.app.bff.api.v1.BundleServiceOuterClass

class TimeQuestionFragment : DateTimeQuestionFragment() {

    override fun showsTime(): Boolean = true

    override fun restoreAnswer(answer: BundleServiceOuterClass.Answer) {
        if (answer.hasTime()) {
            setTime(answer.time.hour, answer.time.minute, false)
        }
    }

    override fun isAnswerValid(): Boolean {
        return hasTime()
    }

    override fun populateAnswer(builder: BundleServiceOuterClass.Answer.Builder) {
        if (hasTime()) {
            builder.time = buildTime()
        }
    }
}
