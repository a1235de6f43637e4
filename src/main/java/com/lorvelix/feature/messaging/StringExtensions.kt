package com.lorvelix.feature.messaging

/**
 * Returns a null string if a string is blank. Returning a null here is helpful when
 * using widgets like BodyRight, since those only show themselves if a non null string
 * is passed.
 */
internal fun String?.actualOrNull(): String? = this?.ifBlank { null }
