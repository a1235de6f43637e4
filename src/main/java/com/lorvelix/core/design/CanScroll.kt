package com.lorvelix.core.design

/**
 * Determines whether the scroll can scroll forward and/or backward.
 * The status configures the scroll component (e.g. scroll arrows are show when true, hidden when false)
 *
 * When null, the status is initialising and must be updated at the first scroll (or is not relevant in case of a non-scrollable component)
 */
data class CanScroll(val forward: Boolean? = null, val backward: Boolean? = null)
