/*
 * Decodes Base64 text into raw bytes on the injected IO dispatcher, so callers suspend instead of
 * blocking their own thread.
 */
package com.lorvelix.core.common

import android.util.Base64
import javax.inject.Inject
import com.lorvelix.core.platform.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class Base64Converter @Inject constructor(
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
  /** Decodes the input string into its data bytes representation. */
  suspend fun getDataBytes(input: String): ByteArray = withContext(ioDispatcher) {
    // Input with incorrect padding makes this throw IllegalArgumentException, which reaches the
    // caller.
    Base64.decode(input, Base64.DEFAULT)
  }
}
