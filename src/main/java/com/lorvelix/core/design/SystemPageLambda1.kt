package com.lorvelix.core.design

import androidx.compose.runtime.Composable

/**
 * System page showing ic_lorvelix_member_icon with a handler that does nothing.
 */
class SystemPageLambda1 {
    companion object {
        val instance: @Composable
        () -> Unit = {
            SystemPage(
                imageRes = R.drawable.ic_lorvelix_member_icon,
                onButtonClick = {},
            )
        }
    }
}
