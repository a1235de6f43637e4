package com.lorvelix.core.platform

/** Content read from a Uri by [BlobConverter.readBlob]. */
data class Blob(val mimeType: String)
