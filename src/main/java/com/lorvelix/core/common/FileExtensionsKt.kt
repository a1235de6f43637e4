package com.lorvelix.core.common

import android.content.Context
import java.io.File

/** Creates a temporary file with the content of a [ByteArray] to generate a [File]. */
fun ByteArray.writeToTempFile(prefix: String, suffix: String?, context: Context): File {
  // A prefix shorter than three characters throws IllegalArgumentException. A null suffix gives
  // ".tmp".
  val file = File.createTempFile(prefix, suffix, context.cacheDir)
  file.writeBytes(this)
  return file
}
