package com.solvilix.t1autograph

import androidx.annotation.Keep

/**
 * Every method has an empty default, so implementers override only the events they need.
 */
@Keep
interface T1AutographListener {
    // Called when the autograph is cancelled.
    fun onCancel(autograph: T1Autograph) {}

    // Called with the finished signature.
    fun onCompleteWithSignature(autograph: T1Autograph, signature: T1Signature) {}

    // Called at the end of a line with the signature's point count.
    fun onLineEndWithSignaturePointCount(autograph: T1Autograph, pointCount: Int) {}
}
