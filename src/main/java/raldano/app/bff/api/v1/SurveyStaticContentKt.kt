/*
 * Builder scope for SurveyStaticContent, which holds six text fields: the close, next, previous
 * and submit button labels and two submit-failure messages. Every property forwards to the wrapped
 * SurveyStaticContent.Builder, which is the only state. _create binds a scope to a builder, and
 * _build returns the message. The extensions in SurveyStaticContentKtKt supply defaults by
 * assigning these same properties.
 */
package raldano.app.bff.api.v1

/**
 * Dsl for `SurveyStaticContent`
 */
object SurveyStaticContentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: raldano.app.bff.api.v1.BundleServiceOuterClass.SurveyStaticContent.Builder
  ) {
    /**
     * The private constructor leaves _create as the single factory, and PublishedApi lets public
     * inline functions call this internal member.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: raldano.app.bff.api.v1.BundleServiceOuterClass.SurveyStaticContent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): raldano.app.bff.api.v1.BundleServiceOuterClass.SurveyStaticContent = _builder.build()

    var closeButtonText: kotlin.String
      @JvmName("getCloseButtonText")
      get() = _builder.getCloseButtonText()
      @JvmName("setCloseButtonText")
      set(value) {
        _builder.setCloseButtonText(value)
      }
    var nextButtonText: kotlin.String
      @JvmName("getNextButtonText")
      get() = _builder.getNextButtonText()
      @JvmName("setNextButtonText")
      set(value) {
        _builder.setNextButtonText(value)
      }
    var previousButtonText: kotlin.String
      @JvmName("getPreviousButtonText")
      get() = _builder.getPreviousButtonText()
      @JvmName("setPreviousButtonText")
      set(value) {
        _builder.setPreviousButtonText(value)
      }
    var submitButtonText: kotlin.String
      @JvmName("getSubmitButtonText")
      get() = _builder.getSubmitButtonText()
      @JvmName("setSubmitButtonText")
      set(value) {
        _builder.setSubmitButtonText(value)
      }
    /**
     * The generic and network failure texts are separate fields, so setting one leaves the other
     * at whatever the builder already holds.
     */
    var submitFailedGenericErrorText: kotlin.String
      @JvmName("getSubmitFailedGenericErrorText")
      get() = _builder.getSubmitFailedGenericErrorText()
      @JvmName("setSubmitFailedGenericErrorText")
      set(value) {
        _builder.setSubmitFailedGenericErrorText(value)
      }
    var submitFailedNetworkErrorText: kotlin.String
      @JvmName("getSubmitFailedNetworkErrorText")
      get() = _builder.getSubmitFailedNetworkErrorText()
      @JvmName("setSubmitFailedNetworkErrorText")
      set(value) {
        _builder.setSubmitFailedNetworkErrorText(value)
      }
  }
}
