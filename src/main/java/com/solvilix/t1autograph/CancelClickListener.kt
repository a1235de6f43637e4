/*
 * Forwards a cancel-button tap to the dialog's current listener, if any.
 */
package com.solvilix.t1autograph

import android.view.View

class CancelClickListener(private val dialog: SignatureDialog)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onCancel()
    }
}
