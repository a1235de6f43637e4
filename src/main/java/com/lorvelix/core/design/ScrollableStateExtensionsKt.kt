package com.lorvelix.core.design

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/** Assign the scroll state's ability to scroll to this mutable state during composition. */
@Composable
fun MutableState<CanScroll>.BindTo(scrollState: ScrollState) {
  val canScroll = remember {
    // A new CanScroll is produced only when either flag flips, not on every scroll offset.
    derivedStateOf { CanScroll(scrollState.canScrollForward, scrollState.canScrollBackward) }
  }
  // This is written on every recomposition.
  value = canScroll.value
}
