/*
 * Carries a link preview's optional image, its title and an optional domain name.
 */
package com.lorvelix.feature.messaging.data

import android.net.Uri
import org.jsoup.nodes.Document

/** Data used for link previews. */
data class LinkPreviewData(val imageUri: Uri?, val title: String, val domainName: String?) {
  companion object {
    /**
     * Reads the first head meta tag with the given property and returns its content, or null when
     * no tag matches.
     */
    fun Document.getMetaContent(property: String): String? =
      this.head().select("meta[property=$property]")
        .firstOrNull()
        ?.attr("content")
  }
}
