/*
 * Suspend block that runs action only if condition, fixed when the object is built, is true.
 */
package com.lorvelix.feature.messaging

import kotlinx.coroutines.CoroutineScope

internal class HideSheetAfterAction(
    val condition: Boolean,
    val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (condition) action()
    }
}
