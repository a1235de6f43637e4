/*
 * Two composable lambdas render CreateThreadImageAttachButton, once with default arguments and
 * once with isEnabled set to false.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable

val createThreadImageAttachButtonLambda1: @Composable () -> Unit = {
    CreateThreadImageAttachButton()
}

val createThreadImageAttachButtonLambda2: @Composable () -> Unit = {
    CreateThreadImageAttachButton(isEnabled = false)
}
