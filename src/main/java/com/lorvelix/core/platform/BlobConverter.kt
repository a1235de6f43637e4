package com.lorvelix.core.platform

import android.net.Uri

/**
 * Reads content behind a Uri. readBytes yields null for non-local files, while readBytesSuspending
 * waits until the content is available.
 */
interface BlobConverter {
  /**
   * Read blob from [uri] content given. Caller must be responsible for reference release.
   *
   * @param uri Uri of the blob content
   */
  suspend fun readBlob(uri: Uri): Blob?

  /**
   * Get direct referenced bytes from [uri] content. Return null when the virtual file is not in
   * local
   *
   * @param uri Uri of the blob content
   */
  suspend fun readBytes(uri: Uri): Result<ByteArray?>

  /**
   * Get a snapshot for given [uri] content. But if the virtual file is not in local, wait until the
   * content is ready to use.
   *
   * @param uri Uri of the blob content
   */
  suspend fun readBytesSuspending(uri: Uri): Result<ByteArray>

  /**
   * Get the text content of [uri]
   *
   * @param uri Uri of the blob content
   * @return String content of the [uri]
   */
  fun getTextContent(uri: Uri): String?

  /** Whether the content of [uri] is too large to send. */
  suspend fun isTooLarge(uri: Uri): Boolean

  /** The bytes of [uri], or null when they can't be read. */
  suspend fun getBytes(uri: Uri): ByteArray?

  /** The MIME type of [uri], or null when it is unknown. */
  suspend fun getMimeType(uri: Uri): String?
}
