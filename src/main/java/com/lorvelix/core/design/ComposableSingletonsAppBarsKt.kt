package com.lorvelix.core.design

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each field wraps one lambda instance under a fixed integer key. Keys are distinct per field and
 * must stay unchanged for a given block so Compose keeps matching the same composable group.
 */
object ComposableSingletonsAppBarsKt {
  /**
   * tracked = false throughout, so these wrappers do not record recompose scopes; the block is
   * expected never to be swapped after creation.
   */
  val appBarsLambda1: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -1386018604,
          tracked = false,
          block = AppBarsLambda1.instance,
      )

  /**
   * Field numbers do not follow lambda class numbers: appBarsLambda2 wraps AppBarsLambda9, while
   * appBarsLambda10 to appBarsLambda16 wrap AppBarsLambda2 to AppBarsLambda8. Check this mapping
   * before renumbering anything.
   */
  val appBarsLambda2: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -1871397639,
          tracked = false,
          block = AppBarsLambda9.instance,
      )

  val appBarsLambda3: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = 1116686684,
          tracked = false,
          block = AppBarsLambda10.instance,
      )

  val appBarsLambda4: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = 199264888,
          tracked = false,
          block = AppBarsLambda11.instance,
      )

  val appBarsLambda5: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -830829420,
          tracked = false,
          block = AppBarsLambda12.instance,
      )

  val appBarsLambda6: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = 231644279,
          tracked = false,
          block = AppBarsLambda13.instance,
      )

  val appBarsLambda7: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -1063578733,
          tracked = false,
          block = AppBarsLambda14.instance,
      )

  val appBarsLambda8: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -64596066,
          tracked = false,
          block = AppBarsLambda15.instance,
      )

  val appBarsLambda9: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = 1328455873,
          tracked = false,
          block = AppBarsLambda16.instance,
      )

  /**
   * From here the wrapped class index runs seven below the field index, for example field 13 wraps
   * AppBarsLambda5.
   */
  val appBarsLambda10: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = 4214002,
          tracked = false,
          block = AppBarsLambda2.instance,
      )

  val appBarsLambda11: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -989308999,
          tracked = false,
          block = AppBarsLambda3.instance,
      )

  val appBarsLambda12: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -992672676,
          tracked = false,
          block = AppBarsLambda4.instance,
      )

  val appBarsLambda13: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = 332984077,
          tracked = false,
          block = AppBarsLambda5.instance,
      )

  val appBarsLambda14: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -590206397,
          tracked = false,
          block = AppBarsLambda6.instance,
      )

  val appBarsLambda15: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = 855399134,
          tracked = false,
          block = AppBarsLambda7.instance,
      )

  val appBarsLambda16: ComposableLambdaImpl =
      ComposableLambdaImpl(
          key = -739333237,
          tracked = false,
          block = AppBarsLambda8.instance,
      )
}
