package com.lorvelix.core.network

import android.net.Uri
import org.jsoup.nodes.Document
import java.util.Locale

/**
 * Provides methods to fetch and extract content from HTML documents.
 */
interface HtmlDocumentFetcher {

  /**
   * Fetches an HTML document from the specified URL.
   *
   * @param url The URL of the document to fetch.
   * @param locale The device's locale for generating locale headers.
   *
   * @return A [Result] containing the document or the [IOException] if the fetch failed.
   */
  suspend fun fetchDocument(
    url: Uri,
    locale: Locale
  ): Result<Document>
}
