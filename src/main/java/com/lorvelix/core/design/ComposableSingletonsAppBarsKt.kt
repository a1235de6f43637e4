/*
 * Exposes the app bar lambdas as shared ComposableLambda values. Each one is made by the Compose
 * runtime's composableLambdaInstance from the companion instance of one
 * ComposableSingletonsAppBarsKt class. Every field is a val of a Kotlin object, so it is built
 * once when the object is first used, and each caller gets the same wrapper. All sixteen fields
 * pass tracked = false and an integer key that differs from every other key in this object.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds no mutable state; its only members are the sixteen read-only wrapper fields.
 */
object ComposableSingletonsAppBarsKt {
  /**
   * Field 1 is the only one whose number matches its wrapped class,
   * ComposableSingletonsAppBarsKt1.
   */
  val appBarsLambda1: ComposableLambda =
      composableLambdaInstance(
          key = -1386018604,
          tracked = false,
          block = ComposableSingletonsAppBarsKt1.instance,
      )

  /**
   * Field numbers do not follow lambda class numbers: appBarsLambda2 wraps ComposableSingletonsAppBarsKt9, while
   * appBarsLambda10 to appBarsLambda16 wrap ComposableSingletonsAppBarsKt2 to Kt8. Check this mapping
   * before renumbering anything.
   */
  val appBarsLambda2: ComposableLambda =
      composableLambdaInstance(
          key = -1871397639,
          tracked = false,
          block = ComposableSingletonsAppBarsKt9.instance,
      )

  /**
   * Fields 3 to 9 wrap the class whose index is the field index plus seven, so appBarsLambda3
   * takes ComposableSingletonsAppBarsKt10 and appBarsLambda9 takes Kt16.
   */
  val appBarsLambda3: ComposableLambda =
      composableLambdaInstance(
          key = 1116686684,
          tracked = false,
          block = ComposableSingletonsAppBarsKt10.instance,
      )

  val appBarsLambda4: ComposableLambda =
      composableLambdaInstance(
          key = 199264888,
          tracked = false,
          block = ComposableSingletonsAppBarsKt11.instance,
      )

  val appBarsLambda5: ComposableLambda =
      composableLambdaInstance(
          key = -830829420,
          tracked = false,
          block = ComposableSingletonsAppBarsKt12.instance,
      )

  val appBarsLambda6: ComposableLambda =
      composableLambdaInstance(
          key = 231644279,
          tracked = false,
          block = ComposableSingletonsAppBarsKt13.instance,
      )

  val appBarsLambda7: ComposableLambda =
      composableLambdaInstance(
          key = -1063578733,
          tracked = false,
          block = ComposableSingletonsAppBarsKt14.instance,
      )

  val appBarsLambda8: ComposableLambda =
      composableLambdaInstance(
          key = -64596066,
          tracked = false,
          block = ComposableSingletonsAppBarsKt15.instance,
      )

  /**
   * This is the last field of the plus-seven run; the next field drops back to Kt2.
   */
  val appBarsLambda9: ComposableLambda =
      composableLambdaInstance(
          key = 1328455873,
          tracked = false,
          block = ComposableSingletonsAppBarsKt16.instance,
      )

  /**
   * From here the wrapped class index runs seven below the field index, for example field 13 wraps
   * ComposableSingletonsAppBarsKt5.
   */
  val appBarsLambda10: ComposableLambda =
      composableLambdaInstance(
          key = 4214002,
          tracked = false,
          block = ComposableSingletonsAppBarsKt2.instance,
      )

  val appBarsLambda11: ComposableLambda =
      composableLambdaInstance(
          key = -989308999,
          tracked = false,
          block = ComposableSingletonsAppBarsKt3.instance,
      )

  val appBarsLambda12: ComposableLambda =
      composableLambdaInstance(
          key = -992672676,
          tracked = false,
          block = ComposableSingletonsAppBarsKt4.instance,
      )

  val appBarsLambda13: ComposableLambda =
      composableLambdaInstance(
          key = 332984077,
          tracked = false,
          block = ComposableSingletonsAppBarsKt5.instance,
      )

  val appBarsLambda14: ComposableLambda =
      composableLambdaInstance(
          key = -590206397,
          tracked = false,
          block = ComposableSingletonsAppBarsKt6.instance,
      )

  val appBarsLambda15: ComposableLambda =
      composableLambdaInstance(
          key = 855399134,
          tracked = false,
          block = ComposableSingletonsAppBarsKt7.instance,
      )

  /**
   * Across all sixteen fields, each class from ComposableSingletonsAppBarsKt1 to Kt16 is wrapped
   * exactly once, and no class is wrapped twice.
   */
  val appBarsLambda16: ComposableLambda =
      composableLambdaInstance(
          key = -739333237,
          tracked = false,
          block = ComposableSingletonsAppBarsKt8.instance,
      )
}
