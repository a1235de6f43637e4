/*
 * Connects a signature dialog's lifecycle to a T1Autograph. A ready canvas attaches the autograph
 * and installs a callback that enables confirm, cancel disables confirm and resets, and confirm
 * finishes and closes the dialog. Dismissal detaches the view, capture and callback and stops the
 * timer, and it reads the shared wasCompleted flag to decide whether to cancel.
 */
package com.solvilix.t1autograph

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlin.jvm.internal.Ref

class SignatureDialogListener(
        val autograph: T1Autograph,
        val wasCompleted: Ref.BooleanRef,
        val dialog: SignatureDialog,
        val fragmentManager: FragmentManager) : SignatureDialog.SignatureListener {
    override fun onCancel() {
        dialog.confirmButton?.isEnabled = false
        autograph.reset()
    }

    override fun onCanvasReady(view: T1CanvasView) {
        wasCompleted.element = false
        autograph.autographInView(view)
        autograph.lineEndCallback = DialogLineEndCallback(this)
    }

    override fun onDismissed() {
        autograph.apply {
            lineEndCallback = null
            canvasView = null
            signatureCapture = null
            timer.cancel()
            if (!wasCompleted.element) {
                cancel()
            }
        }
    }

    override fun onConfirm() {
        autograph.also {
            it.done()
            it.reset()
            // Set before the dialog is closed, so a dismissal that follows skips cancel.
            wasCompleted.element = true

            // large_layout picks whether the dialog is closed by dismiss or removed through a
            // fragment transaction followed by a back-stack pop.
            when ((it.activity as FragmentActivity).resources.getBoolean(R.bool.large_layout)) {
                true -> dialog.dismiss()
                false -> fragmentManager.beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    remove(dialog)
                    commit()
                    fragmentManager.popBackStack()
                }
            }
        }
    }
}
