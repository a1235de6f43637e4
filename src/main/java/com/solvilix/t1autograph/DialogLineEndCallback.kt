/*
 * Enables the dialog's confirm button whenever the autograph reports a finished line.
 */
package com.solvilix.t1autograph

class DialogLineEndCallback(val outer: SignatureDialogListener) : T1Autograph.LineEndCallback {
    override fun onLineEnd(autograph: T1Autograph) {
        outer.dialog.confirmButton?.isEnabled = true
    }
}
