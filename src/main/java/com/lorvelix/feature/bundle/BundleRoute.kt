/*
 * A serializable route whose defaults let it be built without arguments.
 */
package com.lorvelix.feature.bundle

import kotlinx.serialization.Serializable

@Serializable
data class BundleRoute(
    val bundleId: Long = -1,
    val bundleName: String? = null,
)
