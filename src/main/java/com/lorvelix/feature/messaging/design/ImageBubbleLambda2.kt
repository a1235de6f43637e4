/*
 * Supplies a painter-state transform that discards its input state and always reports Loading with
 * no painter.
 */
package com.lorvelix.feature.messaging.design

import coil.compose.AsyncImagePainter

@Suppress("ktlint:standard:property-naming")
internal object ImageBubbleLambda2 : Function1<AsyncImagePainter.State, AsyncImagePainter.State> {
    override fun invoke(state: AsyncImagePainter.State): AsyncImagePainter.State = AsyncImagePainter.State.Loading(null)
}
