package com.lorvelix.core.design

/**
 * Singleton lambda for onCheckedChange.
 */
internal object CheckboxCheckedLambda {
    /**
     * Ignores the Boolean it receives, so the checked preview stays checked.
     */
    val instance: (Boolean) -> Unit = { }
}
