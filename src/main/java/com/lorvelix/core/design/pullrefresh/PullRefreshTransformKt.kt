package com.lorvelix.core.design.pullrefresh

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable

/**
 * Moves the indicator along with the pull position of [state]. When [animate] is set and the
 * state is not refreshing, the indicator is also scaled with the pull progress.
 */
public fun Modifier.pullRefreshIndicatorTransform(
  state: PullRefreshState,
  animate: Boolean,
): Modifier = inspectable(
    inspectorInfo = debugInspectorInfo {
      name = "pullRefreshIndicatorTransform"
      properties["state"] = state
      properties["animate"] = animate
    }
) {
  Modifier
      // Clip the canvas so the indicator isn't drawn above the top edge of the caller.
      .drawWithContent {
        // Only the top edge is bounded; the other edges stay unlimited.
        clipRect(
            left = -Float.MAX_VALUE,
            top = 0f,
            right = Float.MAX_VALUE,
            bottom = Float.MAX_VALUE,
        ) {
          this@drawWithContent.drawContent()
        }
      }
      .graphicsLayer {
        // At position 0 the indicator sits one full height above its laid-out spot; e.g. height
        // 40, position 25 gives translationY -15.
        translationY = state.position - size.height
        if (animate && !state.refreshing) {
          // The pull ratio is clamped to 0..1, so pulling past the threshold never scales the
          // indicator above full size.
          val scale = LinearOutSlowInEasing.transform(state.position / state.threshold).coerceIn(0f, 1f)
          scaleX = scale
          scaleY = scale
        }
      }
}
