package com.lorvelix.core.design

/**
 * Singleton lambda for onCheckedChange.
 */
internal object CheckboxSupportingTextLambda {
    /**
     * Ignores the Boolean it receives, so the supporting-text preview stays checked.
     */
    val instance: (Boolean) -> Unit = { }
}
