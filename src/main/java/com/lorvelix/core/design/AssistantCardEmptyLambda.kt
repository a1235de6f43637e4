package com.lorvelix.core.design

/**
 * Singleton empty lambda.
 */
internal object AssistantCardEmptyLambda {
    /**
     * Held in an object so every caller shares one () -> Unit reference that does nothing.
     */
    val instance = { }
}
