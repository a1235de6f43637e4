/*
 * Top-level alias for the shared time icon composable.
 */
package com.lorvelix.core.design

val timeTextFieldLambda1 = LorvelixTimeTextFieldLambda1.instance
