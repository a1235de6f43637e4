package com.lorvelix.core.design

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/** Bind this [CanScroll] instance to the given [lazyListState] and [reverseLayout]. */
@Composable
fun MutableState<CanScroll>.BindTo(lazyListState: LazyListState, reverseLayout: Boolean = false) {
  val canScrollState = remember {
    derivedStateOf { lazyListState.canScroll(reverseLayout) }
  }

  value = canScrollState.value
}

@Composable
fun LazyListState.ScrollOnKeyboardOpen() {
  val view = LocalView.current
  val imeState = remember { mutableStateOf(ImeState(inset = 0f, isKeyboardOpen = false)) }

  // Keyed on the view: a new view removes the listener from the old one first.
  DisposableEffect(view) {
    val onGlobalLayoutListener = ImeStateUpdater(view, imeState)
    view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

    onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener) }
  }

  // Restarts on every new ImeState, so each inset change while open scrolls again.
  LaunchedEffect(imeState.value) {
    if (!imeState.value.isKeyboardOpen) return@LaunchedEffect

    // Scroll by the keyboard inset so the content stays visible above it
    scrollBy(imeState.value.inset)
  }
}

private fun LazyListState.canScroll(reverseLayout: Boolean): CanScroll {
  val firstItemObscured = derivedStateOf { firstItemObscured() }
  val lastItemObscured = derivedStateOf { lastItemObscured() }

  // In a reversed layout, index 0 sits at the far end, so forward scrolling depends on the first
  // item and backward on the last.
  return CanScroll(
    forward = if (reverseLayout) firstItemObscured.value else lastItemObscured.value,
    backward = if (reverseLayout) lastItemObscured.value else firstItemObscured.value,
  )
}

/**
 * Whether "first" item (takes into account reversed layout) is partially or fully
 * obscured by the viewport i.e. cannot be reached by scrolling backwards
 */
private fun LazyListState.firstItemObscured(): Boolean =
  canScrollBackward || firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0

/**
 * Whether "last" item (takes into account reversed layout) is partially or fully
 * obscured by the viewport i.e. cannot be reached by scrolling forward
 */
private fun LazyListState.lastItemObscured(): Boolean {
  // No visible items, e.g. before the first layout, counts as obscured, so forward scrolling is
  // reported as possible.
  return canScrollForward || layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastItem ->
    lastItem.offset + lastItem.size > layoutInfo.viewportEndOffset
  } ?: true
}
