/*
 * Composable function object that draws the profile top bar, plus the ProfileTopAppBar composable
 * it calls. ProfileTopAppBar builds a LorvelixChildTopAppBar with the localized profile title and
 * the back callback.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixChildTopAppBar

private class ProfileScreenTitleLambda(
    private val state: MutableState<CanScroll>,
    private val onBackClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Delegates with the captured scroll state and back callback.
        ProfileTopAppBar(state, onBackClick)
    }
}

/** The profile screen's top bar: its title and the back arrow. */
@Composable
internal fun ProfileTopAppBar(lazyListScrollingInfo: MutableState<CanScroll>, onBackClick: () -> Unit) {
    LorvelixChildTopAppBar(
        lazyListScrollingInfo,
        title = stringResource(R.string.profile_screen_title),
        onBack = onBackClick,
    )
}
