package com.lorvelix.feature.bundle

import com.lorvelix.feature.bundle.api.BundleResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class BundleResultFlowProvider @Inject constructor() {
    /**
     * Without replay, emit waits for current collectors, and emissions made with none are lost.
     */
    val resultFlow = MutableSharedFlow<BundleResult>()
}
