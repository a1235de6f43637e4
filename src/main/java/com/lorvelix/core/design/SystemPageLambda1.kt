package com.lorvelix.core.design

import androidx.compose.runtime.Composable

/**
 * System page showing ic_lorvelix_member_icon with a handler that does nothing.
 */
class SystemPageLambda1 {
    companion object {
        val instance: @Composable
        () -> Unit = {
            showSystemPage(
                imgRes = R.drawable.ic_lorvelix_member_icon,
                handler = {},
            )
        }
    }
}
