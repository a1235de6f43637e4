/*
 * Singleton holding the application context and an in-memory blob cache that BlobRepository fills
 * and reads in debug mode.
 */
package com.lorvelix.core.blob

import android.content.Context
import com.google.protobuf.ByteString
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds fake blob data for debugging.
 */
@Singleton
class BlobDebugData
@Inject
constructor(
    @ApplicationContext val context: Context,
) {
    // Keyed by (name, key); callers synchronize on the map itself.
    val cache = mutableMapOf<Pair<String, String>, ByteString>()

    companion object
}
