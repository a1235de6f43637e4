/*
 * Semantics block that sets no properties, so invoking it leaves the receiver unchanged.
 */
package com.lorvelix.feature.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object IdvStatusSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
