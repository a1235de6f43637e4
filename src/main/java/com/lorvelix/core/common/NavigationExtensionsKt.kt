/*
 * Tells whether a back stack entry's lifecycle is currently resumed.
 */
package com.lorvelix.core.common

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

val NavBackStackEntry.lifecycleIsResumed: Boolean
    get() = lifecycle.currentState == Lifecycle.State.RESUMED
