/*
 * Holds one shared callback; calling instance does nothing and returns Unit.
 */
package com.lorvelix.core.design

class SystemPageEmptyLambda1 {
    companion object {
        val instance: () -> Unit = {

        }
    }
}
