/*
 * Stateless composable function object that draws ProfileLoadingScreen; one shared instance serves
 * every caller.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

private object ProfileLoadingScreenLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProfileLoadingScreen()
    }
}
