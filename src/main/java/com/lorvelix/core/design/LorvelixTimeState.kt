/*
 * Mutable hour and minute pair, both starting at 0.
 */
package com.lorvelix.core.design

data class LorvelixTimeState(
    var hour: Int = 0, var minute: Int = 0
)
