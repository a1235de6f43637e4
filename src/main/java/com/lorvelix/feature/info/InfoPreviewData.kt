/*
 * Supplies a sample Info message, taken from the bundle debug data, for design previews.
 */
package com.lorvelix.feature.info

import com.lorvelix.core.design.PreviewDataGenerated
import com.lorvelix.feature.bundle.BundleDebugData
import raldano.app.bff.api.v1.BundleServiceOuterClass

@PreviewDataGenerated
internal object InfoPreviewData {
    val previewInfo: BundleServiceOuterClass.Info = BundleDebugData.introInfo
}
