/*
 * Wraps the four AvatarViewLambda instances as shared ComposableLambda values, field n taking
 * AvatarViewLambdan.instance with its own fixed key and tracked = false. Fields 1 and 3 wrap bare
 * "AA" text in headlineMedium and bodySmall. Fields 2 and 4 wrap that text inside a 60 dp
 * AvatarView and a 24 dp AvatarView.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsAvatarViewKt {
  val avatarViewLambda1: ComposableLambda =
      composableLambdaInstance(
          key = 508428717,
          tracked = false,
          block = AvatarViewLambda1.instance,
      )

  val avatarViewLambda2: ComposableLambda =
      composableLambdaInstance(
          key = -2002800163,
          tracked = false,
          block = AvatarViewLambda2.instance,
      )

  val avatarViewLambda3: ComposableLambda =
      composableLambdaInstance(
          key = -448174699,
          tracked = false,
          block = AvatarViewLambda3.instance,
      )

  val avatarViewLambda4: ComposableLambda =
      composableLambdaInstance(
          key = -1027460667,
          tracked = false,
          block = AvatarViewLambda4.instance,
      )
}
