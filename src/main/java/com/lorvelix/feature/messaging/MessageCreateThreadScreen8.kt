package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.lorvelix.core.design.ModalTopAppBar
import com.lorvelix.core.design.withAnalytics

internal class MessageCreateThreadScreen8(val navigationState: MutableState<Boolean>, val onExitClick: () -> Unit) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    // Skip when nothing changed and the composer allows skipping.
    if (((i and 11) == 2) && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val title: String = stringResource(2131951909, composer)
      // The exit click is reported to analytics under EXIT before it reaches onExitClick.
      // navigationState is passed straight to the bar.
      ModalTopAppBar(navigationState, withAnalytics(onExitClick, NewMessageAnalyticsControlID.EXIT, composer), null, title, null, null, null, composer, 6, 116)
    }
  }
}
