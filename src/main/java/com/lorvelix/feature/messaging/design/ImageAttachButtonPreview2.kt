/*
 * Renders ImageAttachButton with enabled = false to show its disabled look.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable

@Composable
private fun ImageAttachButtonPreview2() {
    ImageAttachButton(enabled = false)
}
