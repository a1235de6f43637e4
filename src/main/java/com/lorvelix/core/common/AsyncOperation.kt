package com.lorvelix.core.common

/**
 * A type used to represent the state of a long-running asynchronous operation.
 */
sealed class AsyncOperation<out T> {
    /**
     * Declared over Nothing so that, through the out variance, these states fit any
     * AsyncOperation<T>.
     */
    object NotStarted : AsyncOperation<Nothing>()
    object InProgress : AsyncOperation<Nothing>()
    data class Success<T>(val result: T) : AsyncOperation<T>()

    /**
     * Holds the failure instead of throwing, so callers can handle it as a state.
     */
    data class Error(val error: Throwable) : AsyncOperation<Nothing>()
}
