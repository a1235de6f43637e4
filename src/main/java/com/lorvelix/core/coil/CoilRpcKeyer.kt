/*
 * Uses only the RPC image id as Coil's cache key, ignoring the options.
 */
package com.lorvelix.core.coil

import coil.key.Keyer
import coil.request.Options
import com.lorvelix.core.platform.RPCImageData

class CoilRpcKeyer : Keyer<RPCImageData> {
  override fun key(data: RPCImageData, options: Options): String {
    return data.id
  }
}
