/*
 * Inline extensions on the Survey scope that fill description, name, surveyId and title with fixed
 * sample strings.
 */
package raldano.app.bff.api.v1

inline fun SurveyKt.Dsl.setSampleDescription() {
    description = "This is a survey"
}

inline fun SurveyKt.Dsl.setSampleName() {
    name = "surveys/1/versions/1"
}
inline fun SurveyKt.Dsl.setSampleSurveyId() {
    surveyId = "id1"
}
inline fun SurveyKt.Dsl.setSampleTitle() {
    title = "ePro 1"
}
