package com.lorvelix.core.design

// Click action of the in-progress task card; does nothing.
internal object InProgressEmptyAction : () -> Unit {
    /**
     * Empty body, so tapping the in-progress preview card has no effect.
     */
    override fun invoke() {
    }
}
