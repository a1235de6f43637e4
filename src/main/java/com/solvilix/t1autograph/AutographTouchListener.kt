/*
 * Passes each batched historical sample to handleTouch unless ignoreHistory is set, then passes
 * the current sample as index -1, and consumes every event.
 */
package com.solvilix.t1autograph

import android.view.MotionEvent
import android.view.View

internal class AutographTouchListener (private val parent: T1Autograph) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        for (i in 0..event.historySize-1) {
            if (!parent.ignoreHistory) {
                T1Autograph.handleTouch(parent, event, i)
            }
        }

        T1Autograph.handleTouch(parent, event, -1)
        return true
    }
}
