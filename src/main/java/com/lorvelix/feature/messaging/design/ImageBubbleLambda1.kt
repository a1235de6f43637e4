/*
 * Supplies a painter-state transform that ignores the state it receives and always returns the
 * Empty state.
 */
package com.lorvelix.feature.messaging.design

import coil.compose.AsyncImagePainter

@Suppress("ktlint:standard:property-naming")
internal object ImageBubbleLambda1 : Function1<AsyncImagePainter.State, AsyncImagePainter.State> {
    override fun invoke(state: AsyncImagePainter.State): AsyncImagePainter.State = AsyncImagePainter.State.Empty
}
