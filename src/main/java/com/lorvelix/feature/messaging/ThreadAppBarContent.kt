/*
 * Draws the thread screen's top app bar, choosing its title from the screen state and passing
 * appBarState on as the bar's scroll state. The back action is wrapped with the back-button
 * analytics control ID before it reaches the bar.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixChildTopAppBar
import com.lorvelix.core.design.withAnalytics

internal class ThreadAppBarContent(
    val state: MessageThreadScreenState,
    val onBackClick: () -> Unit,
    val appBarState: MutableState<CanScroll>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Loading passes an empty string as the title and Success shows the thread's own title.
        // Every other state falls back to the default title string resource.
        LorvelixChildTopAppBar(
            title = when (val s = state) {
                is MessageThreadScreenState.Loading -> {
                    ""
                }
                is MessageThreadScreenState.Success -> {
                    s.thread.title
                }
                else -> {
                    stringResource(R.string.message_thread_default_title)
                }
            },
            canScroll = appBarState,
            onBack = onBackClick.withAnalytics(MessagingThreadAnalyticsControlID.BACK_BUTTON),
        )
    }
}
