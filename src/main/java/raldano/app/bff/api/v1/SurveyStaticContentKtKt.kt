/*
 * Inline extensions that each assign one fixed English default to a SurveyStaticContent field.
 * Calling all six fills every text property. Any later assignment overwrites a default, because
 * each one is just a setter call on the builder.
 */
package raldano.app.bff.api.v1

inline fun SurveyStaticContentKt.Dsl.setDefaultCloseButtonText() {
    closeButtonText = "Close Survey Step"
}

inline fun SurveyStaticContentKt.Dsl.setDefaultPreviousButtonText() {
    previousButtonText = "Previous"
}

inline fun SurveyStaticContentKt.Dsl.setDefaultNextButtonText() {
    nextButtonText = "Next"
}

inline fun SurveyStaticContentKt.Dsl.setDefaultSubmitButtonText() {
    submitButtonText = "Submit"
}

inline fun SurveyStaticContentKt.Dsl.setDefaultSubmitFailedGenericErrorText() {
    submitFailedGenericErrorText = "Something went wrong, please try again"
}

inline fun SurveyStaticContentKt.Dsl.setDefaultSubmitFailedNetworkErrorText() {
    submitFailedNetworkErrorText = "Something went wrong with network, please try again"
}
