package com.solvilix.t1autograph

import android.graphics.BlurMaskFilter

/**
 * A drop shadow: its colour, offset and blur radius, with the blur filter cached for that radius.
 */
class ShadowStyle {
    var color: Int = 0
    var dx: Float = 0f
    var dy: Float = 0f
    var blurRadius: Float = 0f
    var blurMaskFilter: BlurMaskFilter? = null
}
