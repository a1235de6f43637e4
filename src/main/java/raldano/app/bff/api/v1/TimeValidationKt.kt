/*
 * Wraps a TimeValidation builder so callers can set minimum and maximum Time values and three
 * error texts, then get the message from _build. Each setter writes straight into the shared
 * _builder, so the calls can come in any order. The text setters take no argument and always store
 * the same fixed text, whatever Time was passed to setMinTime or setMaxTime.
 */
package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `raldano.app.bff.api.v1.TimeValidation`
 */
public object TimeValidationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl(
    @JvmField public val _builder: BundleServiceOuterClass.TimeValidation.Builder
  ) {
    public companion object

    /**
     * Builds a message from the builder's current state, so setter calls made after this change
     * only the builder and not the returned message.
     */
    @kotlin.PublishedApi
    internal fun _build(): BundleServiceOuterClass.TimeValidation = _builder.build()

    public fun setMaxTime(value: BundleServiceOuterClass.Time) {
      _builder.setMaxTime(value)
    }

    /**
     * Sets the fixed maximum-time validation error text.
     */
    public fun setMaxTimeValidationErrorText() {
      _builder.setMaxTimeValidationErrorText("Maximum time allowed 6 hour 30 minutes")
    }

    public fun setMinTime(value: BundleServiceOuterClass.Time) {
      _builder.setMinTime(value)
    }

    /**
     * Sets the fixed minimum-time validation error text.
     */
    public fun setMinTimeValidationErrorText() {
      _builder.setMinTimeValidationErrorText("Minimum time required 5 hour 30 minutes")
    }

    /**
     * Sets the fixed time-range validation error text.
     */
    public fun setTimeRangeValidationErrorText() {
      _builder.setTimeRangeValidationErrorText("Enter time between 5.30 and 6.30")
    }
  }
}
