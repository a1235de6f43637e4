package com.lorvelix.core.design

/**
 * Singleton empty lambda.
 */
internal object CardEmptyLambda {
    /**
     * A single shared () -> Unit for onClick that ignores every click.
     */
    val instance = { }
}
