/*
 * Boolean callback that ignores its argument and does nothing when called.
 */
package com.lorvelix.feature.profile

private object ProfileScreenBooleanNoOp : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {}
}
