package com.lorvelix.core.common

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.Blob
import com.lorvelix.core.platform.BlobConverter
import com.lorvelix.core.platform.IoDispatcher
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BlobConverterImpl @Inject constructor(
  private val resolver: ContentResolver,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BlobConverter {

  /** Reads the MIME type of the Uri; null when it is unknown. */
  override suspend fun readBlob(uri: Uri): Blob? = getMimeType(uri)?.let { Blob(it) }

  /** Null bytes when the Uri can't be read. */
  override suspend fun readBytes(uri: Uri): Result<ByteArray?> = Result.success(getBytes(uri))

  override suspend fun readBytesSuspending(uri: Uri): Result<ByteArray> =
    getBytes(uri)?.let { Result.success(it) }
      ?: Result.failure(IOException("Failed to read bytes from URI: scheme=${uri.scheme}"))

  /** Gets the display name of the Uri using the ContentResolver. */
  override fun getTextContent(uri: Uri): String? {
    // Set inside the use block; stays null when the query returns no cursor.
    var result: String? = null
    resolver.query(uri, null, null, null, null)?.use { cursor ->
      val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
      if (nameIndex >= 0 && cursor.moveToFirst()) {
        result = cursor.getString(nameIndex)
      }
    }
    return result
  }

  /** Returns true if and only if the blob size is greater than 6 MB. */
  override suspend fun isTooLarge(uri: Uri): Boolean {
    // The whole blob is read into memory just to measure it.
    val bytes = getBytes(uri)
    // An unreadable blob (null bytes) never counts as too large.
    return bytes != null && bytes.size > MAX_BYTE_ARRAY_SIZE
  }

  /** Returns the byte array representation of the supplied Uri. */
  override suspend fun getBytes(uri: Uri): ByteArray? = withContext(ioDispatcher) {
    try {
      LorvelixLogger.logDebug("Reading byte array...")
      // A null stream from the resolver gives null, not an empty array.
      resolver.openInputStream(uri)?.let { inputStream ->
        return@withContext inputStream.streamToBytes()
      } ?: run {
        LorvelixLogger.logInfo("No bytes in URI")
        return@withContext null
      }
    } catch (e: IOException) {
      // The mime type is fetched only for the log message.
      val mimeType = getMimeType(uri)
      LorvelixLogger.logErrorWithCause(
        cause = e,
        message = "Failed to get bytes from URI: scheme=${uri.scheme}, mimeType=$mimeType",
      )
      // Read failures give null, the same as a missing stream.
      null
    }
  }

  /** Returns the mime type of the supplied Uri. */
  override suspend fun getMimeType(uri: Uri): String? = withContext(ioDispatcher) {
    try {
      resolver.getType(uri)
    } catch (e: IOException) {
      LorvelixLogger.logErrorWithCause(
        cause = e,
        message = "Failed to get mime type from URI: scheme=${uri.scheme}",
      )
      null
    }
  }

  /** Converts into byte array. */
  private suspend fun InputStream.streamToBytes(): ByteArray = withContext(ioDispatcher) {
    // The use block closes the original stream once reading ends.
    use { stream ->
      val bufferedInputStream = stream.buffered()
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        return@use bufferedInputStream.readBytes()
      }

      // Android 13 (API 33) and above take a separate read path.
      return@use bufferedInputStream.readAllBytes()
    }
  }

  companion object {
    // Size in bytes above which a blob is considered too large.
    private const val MAX_BYTE_ARRAY_SIZE = 6_000_000
  }
}
