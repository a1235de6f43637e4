/*
 * Another zero-argument callback that does nothing when invoked.
 */
package com.lorvelix.feature.messaging

internal object NoOpPaging : () -> Unit {
    override operator fun invoke() {
        /* NO-OP */
    }
}
