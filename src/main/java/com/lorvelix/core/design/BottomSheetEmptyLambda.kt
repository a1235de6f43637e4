package com.lorvelix.core.design

/**
 * Singleton empty lambda.
 */
internal object BottomSheetEmptyLambda {
    /**
     * A single shared () -> Unit for onDismissRequest that ignores every dismiss request.
     */
    val instance = { }
}
