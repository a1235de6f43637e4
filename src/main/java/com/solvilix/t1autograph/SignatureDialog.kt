/*
 * Shows a signature pad in a dialog fragment and reports user actions to a SignatureListener. The
 * listener comes from the host context when the host implements the interface, or it can be
 * assigned through the public field. onCreateView hands the canvas to the listener through
 * onCanvasReady and wires both buttons to forward taps to it. onDestroyView then reports
 * onDismissed. Confirm starts disabled and stays that way until something enables it through
 * confirmButton.
 */
package com.solvilix.t1autograph

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class SignatureDialog : DialogFragment() {
    interface SignatureListener {
        fun onConfirm()
        fun onCancel()
        fun onDismissed()
        fun onCanvasReady(canvas: T1CanvasView)
    }

    var listener: SignatureListener? = null

    var confirmButton: Button? = null

    var displayText = ""

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host is adopted only if it implements the interface; otherwise any listener assigned
        // earlier is kept.
        if (context is SignatureListener) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing displayString key leaves the text empty rather than null.
            displayText = arguments?.getString("displayString") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a listener the activity's back stack is popped, yet the view below is still
        // built and returned.
        if (this.listener == null) {
            this.activity?.supportFragmentManager?.popBackStack()
        }

        val rootView = inflater.inflate(R.layout.activity_signature, container, false)

        val displayTextView = rootView.findViewById<View>(R.id.display_text) as TextView
        val canvasView = rootView.findViewById<View>(R.id.canvas_view) as T1CanvasView
        confirmButton = rootView.findViewById<View>(R.id.confirm_button) as Button
        val cancelButton = rootView.findViewById<View>(R.id.cancel_button) as Button

        displayTextView.text = displayText

        // Stays disabled until the listener enables it
        confirmButton?.isEnabled = false

        // The canvas is passed once per view creation, so a recreated view gives the listener a
        // new canvas instance.
        this.listener?.onCanvasReady(canvasView)

        confirmButton?.setOnClickListener(ConfirmClickListener(this))
        cancelButton.setOnClickListener(CancelClickListener(this))

        return rootView
    }

    override fun onDestroyView() {
        // Runs before super so the listener is told while the view still exists; it fires on every
        // view teardown, including configuration changes.
        this.listener?.onDismissed()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
