package raldano.app.bff.api.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL for building a [BundleServiceOuterClass.PdfModule].
 */
public object PdfModuleKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl(
    private val _builder: BundleServiceOuterClass.PdfModule.Builder
  ) {
    public companion object

    /**
     * Sets the hint that explains pinch-to-zoom.
     */
    public fun setPinchToZoomHint() {
      // Always writes this fixed English hint. Repeated calls overwrite it with the same text.
      _builder.setPinchToZoomHint("Use your fingers to zoom in and out")
    }
  }
}
