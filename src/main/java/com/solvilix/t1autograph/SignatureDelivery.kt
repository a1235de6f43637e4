/*
 * Stores the signature on the owner every time, but notifies the listener only when done was
 * requested, clearing that flag first; a null signature is reported as a cancel.
 */
package com.solvilix.t1autograph

internal class SignatureDelivery(private val outer: SignatureExportTask, private val signature: T1Signature?) : Runnable {
    override fun run() {
        outer.owner.apply {
            signature = this@SignatureDelivery.signature
            if (!doneRequested) {
                return
            }

            doneRequested = false
            this@SignatureDelivery.signature?.also {
                listener?.onCompleteWithSignature(this@apply, it)
            } ?: kotlin.run {
                listener?.onCancel(this@apply)
            }
        }
    }
}
