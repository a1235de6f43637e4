/*
 * Draws loading placeholders whose background is an animated light sweep. ShimmerIcon clips to a
 * circle and ShimmerText clips a square, empty Text to rounded corners, and both then call
 * shimmerEffect. shimmerEffect records the element's measured size on each layout and uses its
 * width to drive an endless animation that moves a diagonal gradient across the element.
 */
package com.lorvelix.core.design

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntSize

@Composable
fun ShimmerIcon(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .shimmerEffect()
    )
}

@Composable
fun ShimmerText(modifier: Modifier) {
    // The Text has no content, so its square size modifier alone sets how much space the
    // placeholder takes.
    Text(
        text = "",
        modifier = modifier
            .size(dimensionResource(R.dimen.shimmer_size))
            .clip(
                RoundedCornerShape(dimensionResource(R.dimen.shimmer_text_radius)),
            ).shimmerEffect(),
    )
}

fun Modifier.shimmerEffect(): Modifier {
    return composed {
        // Starts at zero, so before the first layout the animation runs from 0 to 0 and the
        // gradient has no length; once the size is stored, recomposition restarts it with real
        // bounds.
        val size = remember { mutableStateOf(IntSize.Zero) }

        // Sweeps the gradient from one width left of the element to one width right of it.
        val transition = rememberInfiniteTransition(label = "shimmer_transition")
        // With a width of 200 px, the start x runs from -200 to 200 over 2500 ms, and the end x is
        // always the start plus 200, so the band crosses once per cycle.
        val startOffsetX by transition.animateFloat(
            initialValue = -1 * size.value.width.toFloat(),
            targetValue = 1 * size.value.width.toFloat(),
            label = "shimmer",
            animationSpec = infiniteRepeatable(animation = tween(2500)),
        )

        val color = colorResource(R.color.colorGreyLight)
        // The alpha drops to 0.5 in the middle of the five stops, so the band's centre lets the
        // most of what lies behind show through.
        val brush =
            Brush.linearGradient(
                colors =
                    listOf(
                        color,
                        color.copy(alpha = 0.8f),
                        color.copy(alpha = 0.5f),
                        color.copy(alpha = 0.8f),
                        color,
                    ),
                start = Offset(startOffsetX, 0f),
                end = Offset(startOffsetX + size.value.width, size.value.height.toFloat()),
            )

        // Storing the size here feeds the size state read above, which ties the animation range to
        // the element's current width.
        background(brush).onGloballyPositioned { size.value = it.size }
    }
}
