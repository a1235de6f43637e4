package com.lorvelix.core.design

// Click action of the overdue task card; does nothing.
internal object OverdueEmptyAction : () -> Unit {
    /**
     * Empty body, so tapping the overdue preview card has no effect.
     */
    override fun invoke() {
    }
}
