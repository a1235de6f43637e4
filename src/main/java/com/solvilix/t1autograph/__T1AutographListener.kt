/*
 * Lets callers supply plain lambdas for the three T1AutographListener callbacks: each registering
 * method stores its lambda in a private field, and the matching override passes its arguments on
 * to that lambda.
 */
package com.solvilix.t1autograph

import androidx.annotation.Keep

@Keep
class __T1AutographListener: T1AutographListener {

    /**
     * Each handler stays null until it is registered, and registering again replaces the earlier
     * handler rather than adding another.
     */
    private var _onLineEndWithSignaturePointCount: ((T1Autograph, Int) -> Unit)? = null
    private var _onCompleteWithSignature: ((T1Autograph, T1Signature) -> Unit)? = null
    private var _onCancel: ((T1Autograph) -> Unit)? = null
    fun onLineEndWithSignaturePointCount(listener: (T1Autograph, Int) -> Unit){
        _onLineEndWithSignaturePointCount = listener
    }
    fun onCompleteWithSignature(listener: (T1Autograph, T1Signature) -> Unit){
        _onCompleteWithSignature = listener
    }
    fun onCancel(listener: (T1Autograph) -> Unit){
        _onCancel = listener
    }
    override fun onLineEndWithSignaturePointCount(
        autograph: T1Autograph,
        signaturePointCount: Int
    ) {
        // With no handler registered, the ?. call skips the invocation, so the event is dropped
        // without error.
        _onLineEndWithSignaturePointCount?.invoke(autograph, signaturePointCount)
    }
    override fun onCompleteWithSignature(autograph: T1Autograph, signature: T1Signature) {
        _onCompleteWithSignature?.invoke(autograph, signature)
    }

    override fun onCancel(autograph: T1Autograph){
        _onCancel?.invoke(autograph)
    }


}
