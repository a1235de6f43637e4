package com.lorvelix.core.design

/**
 * Singleton lambda for onCheckedChange.
 */
internal object CheckboxUncheckedLambda {
    /**
     * Ignores the Boolean it receives, so the unchecked preview stays unchecked.
     */
    val instance: (Boolean) -> Unit = { }
}
