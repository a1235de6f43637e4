/*
 * Zero-argument callback that does nothing, for when no action is needed.
 */
package com.lorvelix.feature.messaging

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        /* NO-OP */
    }
}
