package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL for building a [BundleServiceOuterClass.NumericValidation].
 */
public object NumericValidationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl(
    private val _builder: BundleServiceOuterClass.NumericValidation.Builder
  ) {
    public companion object

    /**
     * Setter calls made after this still change the builder but not the returned message.
     */
    public fun _build(): BundleServiceOuterClass.NumericValidation = _builder.build()

    /**
     * Allows at most five decimal places.
     */
    public fun setMaxDecimalPlaces() {
      // Always writes 5; callers cannot pick another limit.
      _builder.setMaxDecimalPlaces(5)
    }

    /**
     * Allows numbers up to 999.
     */
    public fun setMaxNumber() {
      // If 999.0 changes, the 999 in the error text must change with it.
      _builder.setMaxNumber(999.0)
    }

    /**
     * Sets the error text shown when the number exceeds the maximum.
     */
    public fun setMaxNumberValidationErrorText() {
      _builder.setMaxNumberValidationErrorText("Please enter a number less than or equal to 999.")
    }
  }
}
