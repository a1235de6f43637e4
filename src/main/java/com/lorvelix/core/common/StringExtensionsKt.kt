/*
 * Builds initials from the first two space-separated words, so "Ada  Lovelace" gives "AL"; fewer
 * than two words give an empty string.
 */
package com.lorvelix.core.common

fun String.extractInitials(): String {
    val splitByWhitespace = this.split(" ").filter { it.isNotEmpty() }
    if (splitByWhitespace.size < 2) return ""

    return "" + splitByWhitespace[0].first() + splitByWhitespace[1].first()
}
