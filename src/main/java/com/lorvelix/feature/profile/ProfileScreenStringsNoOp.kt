/*
 * Three-string callback that ignores all its arguments and does nothing.
 */
package com.lorvelix.feature.profile

private object ProfileScreenStringsNoOp : (String, String, String) -> Unit {
    override fun invoke(first: String, second: String, third: String) {}
}
