package com.lorvelix.feature.bundle

import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class BundleResultFlowProvider {
    /**
     * Without replay, emit waits for current collectors, and emissions made with none are lost.
     */
    val resultFlow = MutableSharedFlow<Any>()
}
