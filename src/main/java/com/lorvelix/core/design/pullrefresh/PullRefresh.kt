package com.lorvelix.core.design.pullrefresh

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh as materialPullRefresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * How far the content has been pulled down and whether a refresh is running. A release past
 * [threshold] calls the refresh callback; while refreshing, the indicator rests at the refreshing
 * offset.
 */
class PullRefreshState internal constructor(
  private val onRefresh: State<() -> Unit>,
  private val refreshingOffset: Float,
  internal val threshold: Float,
) {
  internal var refreshing by mutableStateOf(false)

  // The pull distance, already halved to give the drag some resistance.
  private var distancePulled by mutableFloatStateOf(0f)

  /** The pull as a fraction of the threshold; past 1 once a release would refresh. */
  val progress: Float get() = distancePulled / threshold

  /** Where the indicator's bottom edge sits, in pixels below the top of the content. */
  internal val position: Float
    get() = if (refreshing) refreshingOffset else min(distancePulled, threshold * 2)

  internal fun onPull(delta: Float): Float {
    if (refreshing) return 0f
    val pulled = (distancePulled + delta / 2).coerceAtLeast(0f)
    val consumed = (pulled - distancePulled) * 2
    distancePulled = pulled
    return consumed
  }

  internal fun onRelease(velocity: Float): Float {
    if (refreshing) return 0f
    if (distancePulled > threshold) onRefresh.value()
    // A fling that continues the pull is used up here, so the list does not scroll on.
    val consumed = if (distancePulled == 0f || velocity < 0f) 0f else velocity
    distancePulled = 0f
    return consumed
  }
}

/** A [PullRefreshState] that follows [refreshing] and calls [onRefresh] on a release past the threshold. */
@Composable
fun rememberPullRefreshState(
  refreshing: Boolean,
  onRefresh: () -> Unit,
  refreshThreshold: Dp = 80.dp,
  refreshingOffset: Dp = 56.dp,
): PullRefreshState {
  val onRefreshState = rememberUpdatedState(onRefresh)
  val density = LocalDensity.current
  val state = remember(density, refreshThreshold, refreshingOffset) {
    with(density) { PullRefreshState(onRefreshState, refreshingOffset.toPx(), refreshThreshold.toPx()) }
  }
  SideEffect { state.refreshing = refreshing }
  return state
}

/** Hands the nested scroll's pulls and releases to [state], through the served pull-refresh modifier. */
@OptIn(ExperimentalMaterialApi::class)
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier =
  materialPullRefresh(state::onPull, { state.onRelease(it) }, enabled)

/** A round spinner that follows the pull of [state], and spins while [refreshing]. */
@Composable
fun PullRefreshIndicator(
  refreshing: Boolean,
  state: PullRefreshState,
  modifier: Modifier = Modifier,
  backgroundColor: Color = MaterialTheme.colorScheme.surface,
  contentColor: Color = MaterialTheme.colorScheme.primary,
  scale: Boolean = false,
) {
  Surface(
    modifier = modifier.size(40.dp).pullRefreshIndicatorTransform(state, scale),
    shape = CircleShape,
    color = backgroundColor,
    shadowElevation = 6.dp,
  ) {
    if (refreshing) {
      CircularProgressIndicator(Modifier.padding(8.dp), color = contentColor, strokeWidth = 2.dp)
    } else {
      CircularProgressIndicator(
        progress = { state.progress.coerceIn(0f, 1f) },
        modifier = Modifier.padding(8.dp),
        color = contentColor,
        strokeWidth = 2.dp,
      )
    }
  }
}
