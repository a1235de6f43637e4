package com.lorvelix.core.network

import android.net.Uri
import com.lorvelix.core.platform.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A [HtmlDocumentFetcher] that uses the Jsoup library to fetch and parse HTML documents.
 *
 * @property ioDispatcher The [CoroutineDispatcher] for IO operations.
 */
@Singleton
class JsoupHtmlDocumentFetcher @Inject constructor(
  @IoDispatcher val ioDispatcher: CoroutineDispatcher,
) : HtmlDocumentFetcher {

  /**
   * The blocking Jsoup request runs on the IO dispatcher. Only IOException becomes a failure;
   * other exceptions reach the caller.
   */
  override suspend fun fetchDocument(
    url: Uri,
    locale: Locale
  ): Result<Document> = withContext(ioDispatcher) {
    return@withContext try {
      val connection = Jsoup.connect(url.toString())
      // For example, English (United States) gives "en-US".
      val languageTag = locale.toLanguageTag()
      connection.request().header("Accept-Language", languageTag)
      Result.success(connection.get())
    } catch (e: IOException) {
      Result.failure(e)
    }
  }

}
