/*
 * Adds an Int ImageRatio semantics property that semantics blocks set through imageRatio.
 */
package com.lorvelix.core.design

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val imageRatioKey = SemanticsPropertyKey<Int>("ImageRatio")

var SemanticsPropertyReceiver.imageRatio by imageRatioKey
