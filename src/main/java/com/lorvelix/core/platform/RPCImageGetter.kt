package com.lorvelix.core.platform

/** Fetches the bytes of an image that is served over RPC rather than by URL. */
interface RPCImageGetter {
  /** The kind of [RPCImageData] this getter serves, matched against [RPCImageData.getterType]. */
  val type: ImageGetterType

  suspend fun fetchImage(data: RPCImageData): Result<ByteArray>

  enum class ImageGetterType {
    BLOB,
    MESSAGING_ATTACHMENT,
  }
}
