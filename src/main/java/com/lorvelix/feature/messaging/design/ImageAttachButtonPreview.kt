/*
 * Renders ImageAttachButton with every parameter left at its default.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable

@Composable
private fun ImageAttachButtonPreview() {
    ImageAttachButton()
}
