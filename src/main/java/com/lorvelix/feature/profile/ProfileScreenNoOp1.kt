/*
 * Callback that takes no arguments and does nothing; a single shared object instance.
 */
package com.lorvelix.feature.profile

private object ProfileScreenNoOp1 : () -> Unit {
    override fun invoke() {}
}
