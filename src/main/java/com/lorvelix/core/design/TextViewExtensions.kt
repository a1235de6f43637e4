package com.lorvelix.core.design

import android.view.View
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Sets an [AccessibilityDelegateCompat] for this [TextView] that will inform
 * services such as TalkBack that it should be treated as a heading.
 */
@Suppress("unused")
fun TextView.makeHeading() {
    // Replaces any accessibility delegate already set on this view, so a delegate set earlier is
    // lost.
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat,
            ) {
                // super runs first so the default node info is filled in before the heading flag
                // is added on top.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isHeading = true
            }
        },
    )
}
