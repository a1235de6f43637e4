/*
 * Holds the display data and tap action for one discover card. Equality and hashing are written
 * out by hand so that two cards whose header images hold the same bytes match, even when they are
 * separate array instances.
 */
package com.lorvelix.feature.discover

data class ContentCard(
  val id: String,
  val title: String,
  val sourceName: String,
  val action: ContentCardAction,
  val elapsedTimeString: String,
  val headerImageBytes: ByteArray,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes, rather than using `is`, keeps equality symmetric. Any non-card or
    // null argument returns false here.
    if (javaClass != other?.javaClass) return false

    other as ContentCard

    if (id != other.id) return false
    if (title != other.title) return false
    if (sourceName != other.sourceName) return false
    if (action != other.action) return false
    if (elapsedTimeString != other.elapsedTimeString) return false
    // Arrays are compared by content, not by reference
    if (!headerImageBytes.contentEquals(other.headerImageBytes)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + sourceName.hashCode()
    result = 31 * result + action.hashCode()
    result = 31 * result + elapsedTimeString.hashCode()
    // Uses contentHashCode to stay consistent with the contentEquals check in equals, so equal
    // cards always produce equal hashes.
    result = 31 * result + headerImageBytes.contentHashCode()
    return result
  }
}
