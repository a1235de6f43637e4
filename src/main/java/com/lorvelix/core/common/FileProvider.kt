package com.lorvelix.core.common

/**
 * Extension of [androidx.core.content.FileProvider].
 */
class FileProvider : androidx.core.content.FileProvider()
