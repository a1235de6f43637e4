package com.lorvelix.core.design

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Stops leftover vertical scroll and fling from reaching ancestor containers, while any horizontal
 * leftover still propagates.
 */
class EmptyNestedScrollConnection : NestedScrollConnection {
  // consumes the vertical part of the remaining scroll
  override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource
  ): Offset = available.copy(x = 0f)

  // consumes the vertical part of the remaining fling velocity
  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
    available.copy(x = 0f)
}
