/*
 * Two composable lambdas render CreateThreadAttachmentButton, once with default arguments and once
 * with enabled set to false.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable

val createThreadAttachmentButtonLambda1: @Composable () -> Unit = {
    CreateThreadAttachmentButton()
}

val createThreadAttachmentButtonLambda2: @Composable () -> Unit = {
    CreateThreadAttachmentButton(enabled = false)
}
