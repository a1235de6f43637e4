package com.solvilix.t1autograph

import android.app.Activity
import androidx.annotation.Keep

@Keep
interface T1AutographInterface {

    val activity: Activity
    var buildNumber: Int
    var listener: T1AutographListener?

    var licenseCode: String?
    var customHash: String?

    var strokeWidth: Float
    var strokeColor: Int

    var velocityReduction: Float
    var exportScale: Float

    var showHash: Boolean
    var showDate: Boolean
    var showGuideline: Boolean

    var dateIncludesTime: Boolean
    var clipSignatureToBounds: Boolean

    var drawOnlyWithStylus: Boolean

    // Attach an autograph to the given view.
    fun autographInView(view: T1CanvasView)

    // Submit the autograph.
    fun done()

    // Cancel the autograph.
    fun cancel()

    /**
     * The signature dialog calls this after done and when cancelling.
     */
    fun reset()

    // Handle optional T1AutographListener data
    fun setOptionalListeners(mainBlock: (__T1AutographListener) -> Unit)

    // Show the modal view
    fun showModal(userEmail: String)
}
