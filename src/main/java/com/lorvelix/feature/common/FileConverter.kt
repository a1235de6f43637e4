package com.lorvelix.feature.common

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.MimeType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FileConverter @Inject constructor(
  @ApplicationContext private val context: Context,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
  /**
   * Creates a file from a byte array and return a shareable Uri for it.
   *
   * @param fileName expected file name, extension can be omitted
   * @param mimeType expected mime type
   * @param blob data in the form of byte array
   * @return [Result] containing [Uri] if success or [Exception] if fail
   */
  suspend fun createFileUriFromBlob(fileName: String, mimeType: MimeType, blob: ByteArray): Result<Uri> = withContext(ioDispatcher) {
    // Only IO and argument errors become a failed Result; any other exception propagates.
    try {
      val fileNameWithExtension = withExtension(fileName, mimeType)
      val file = File(context.cacheDir, fileNameWithExtension)
      // Overwrites any cached file with the same name.
      file.writeBytes(blob)
      // Throws IllegalArgumentException if the file is outside the paths set up for this
      // authority. That case is caught below as a failure.
      val uri = FileProvider.getUriForFile(context, "com.lorvelix.me.fileprovider", file)
      Result.success(uri)
    } catch (e: IOException) {
      LorvelixLogger.logErrorWithCause("Failed to create file from blob", e)
      Result.failure(e)
    } catch (e: IllegalArgumentException) {
      LorvelixLogger.logErrorWithCause("Failed to create file from blob", e)
      Result.failure(e)
    }
  }

  /**
   * Returns a filename that ends with the extension of the given [mimeType].
   * A blank [initialFileName] is replaced by a default file name.
   */
  fun withExtension(initialFileName: String, mimeType: MimeType): String {
    val mimeTypeExtensions = mimeType.extensions
    return if (initialFileName.isBlank()) {
      // A blank name becomes the default name plus the first extension. first() throws if the mime
      // type has no extensions.
      val defaultFileComponent = context.resources.getString(R.string.default_file_component)
      "$defaultFileComponent.${mimeTypeExtensions.first()}"
    } else {
      // Matches a bare suffix with no dot. With extension "pdf", both "report.pdf" and "mypdf" are
      // kept unchanged, while "report" becomes "report.pdf".
      if (mimeTypeExtensions.any { initialFileName.endsWith(it) }) {
        initialFileName
      } else {
        "$initialFileName.${mimeTypeExtensions.first()}"
      }
    }
  }

  companion object
}
