package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.lorvelix.core.design.lorvelixChildTopAppBar

private class ProfileScreenTitleLambda(
    private val state: MutableState<Boolean>,
    private val onBackClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Shares the caller's MutableState with the app bar; the title is resolved from resources
        // during composition.
        lorvelixChildTopAppBar(
            state = state,
            title = stringResource(R.string.profile_screen_title),
            onBackClick = onBackClick,
        )
    }
}
