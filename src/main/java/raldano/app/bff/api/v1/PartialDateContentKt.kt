package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL for building a [BundleServiceOuterClass.PartialDateContent].
 */
public object PartialDateContentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl(
    private val _builder: BundleServiceOuterClass.PartialDateContent.Builder
  ) {
    public companion object

    /**
     * Setter calls made after this leave the returned message unchanged.
     */
    public fun _build(): BundleServiceOuterClass.PartialDateContent = _builder.build()

    /**
     * Labels the day input "DD".
     */
    public fun setDayLabelText() {
      // All three labels are fixed text set independently. Calling any of them again overwrites
      // that label with the same string.
      _builder.setDayLabelText("DD")
    }

    /**
     * Labels the month input "MM".
     */
    public fun setMonthLabelText() {
      _builder.setMonthLabelText("MM")
    }

    /**
     * Labels the year input "YYYY".
     */
    public fun setYearLabelText() {
      _builder.setYearLabelText("YYYY")
    }
  }
}
