package com.lorvelix.core.design

/**
 * Top-level aliases let callers use each companion instance without naming its class.
 */
val timePickerLambda1 = LorvelixTimePickerLambda1.instance

val timePickerLambda2 = LorvelixTimePickerLambda2.instance

val timePickerLambda3 = LorvelixTimePickerLambda3.instance
