package com.lorvelix.feature.bundle

import com.lorvelix.feature.bundle.api.BundleResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class BundleResultFlowProvider @Inject constructor() {
    /**
     * Without replay, emissions made with no collector are lost; the one-slot buffer lets the
     * bundle screen's tryEmit reach a current collector without suspending.
     */
    val resultFlow = MutableSharedFlow<BundleResult>(extraBufferCapacity = 1)
}
