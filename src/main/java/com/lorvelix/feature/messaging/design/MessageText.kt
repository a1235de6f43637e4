/*
 * Renders a chat message's text in an inflated Android TextView inside Compose, choosing text and
 * link colours by whether the message is from a professional. Web URLs are found with Linkify, and
 * each resulting URLSpan is swapped for a MessageURLSpan that carries the link colour, the
 * resolved typeface and the caller's onClickLink. A semantics text node exposes the raw string for
 * accessibility and tests. Two previews show professional and patient messages side by side,
 * including an email-only text and a picture message.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.resolveTypefaceState
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.messaging.MessagePreviewData
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.MessagePayload
import com.lorvelix.feature.messaging.databinding.MessageTextViewBinding
import com.lorvelix.feature.messaging.isFromProfessional

@Composable
internal fun MessageText(
  message: Message,
  onClickLink: (Uri) -> Unit,
  modifier: Modifier = Modifier,
) {
  // If the payload has no text, an error is logged and the composable returns without emitting any
  // view, so the caller gets nothing rendered.
  val messageText = message.payload.text ?: run {
    LorvelixLogger.logError("Tried to render message when text was null: $message")
    return
  }
  // Professional messages use onSurface text with the theme's primary link colour; all other
  // messages use onPrimary for both text and links.
  val isFromProfessional = message.isFromProfessional()
  val textColor =
    if (isFromProfessional) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onPrimary
  val linkColor =
    if (isFromProfessional) LorvelixTheme.colorScheme.primary else MaterialTheme.colorScheme.onPrimary
  val fontResolver = LocalFontFamilyResolver.current
  val textStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal)
  // Keyed on the resolver and style, so the typeface is resolved again only when either changes.
  val typeface = remember(fontResolver, textStyle) { fontResolver.resolveTypefaceState(textStyle) }.value
  AndroidViewBinding(
    modifier = modifier
      .testTag("MessageText")
      .semantics { text = AnnotatedString(messageText) },
    factory = MessageTextViewBinding::inflate,
  ) {
    // This update block runs on every recomposition, so the text and spans are rebuilt from
    // messageText each time.
    with(secondaryTextView) {
      setTextColor(textColor.toArgb())
      text = messageText
      isFocusable = false
      // Only web URLs are linkified here; other patterns Linkify supports are not requested.
      Linkify.addLinks(this, Linkify.WEB_URLS)
      // Replace the autolinked spans with custom spans so that link clicks go through onClickLink
      val annotatedText = SpannableString(text)
      // Spans are read from a SpannableString copy of the linkified text. For example, "see
      // example.com now" yields one span over 4..15, which is removed and re-added over the same
      // range as a MessageURLSpan.
      val spans = annotatedText.getSpans(0, annotatedText.length, URLSpan::class.java)
      // The colour is converted once, outside the loop, and shared by every replacement span.
      val linkColorInt = linkColor.toArgb()
      for (span in spans) {
        val start = annotatedText.getSpanStart(span)
        val end = annotatedText.getSpanEnd(span)
        annotatedText.removeSpan(span)
        annotatedText.setSpan(
          MessageURLSpan(
            url = span.url,
            color = linkColorInt,
            typeface = typeface,
            onClickLink = onClickLink,
          ),
          start,
          end,
          0,
        )
      }
      // Assigning the copy back replaces the Linkify spans, so only the custom spans remain on the
      // view.
      text = annotatedText
    }
  }
}

@Preview
@Composable
private fun MessageText_fromProfessional_Preview() {
  LorvelixTheme {
    // Professional messages stack left-aligned, 8dp apart.
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      MessageText(
        message = PREVIEW_PROFESSIONAL_MESSAGE,
        onClickLink = { _ -> },
      )
      MessageText(
        message = PREVIEW_EMAIL_FROM_PROFESSIONAL_MESSAGE,
        onClickLink = { _ -> },
      )
      MessageText(
        message = PREVIEW_PROFESSIONAL_MESSAGE_WITHOUT_PAYLOAD,
        onClickLink = { _ -> },
      )
    }
  }
}

@Preview
@Composable
private fun MessageText_fromPatient_Preview() {
  LorvelixTheme {
    // Alignment.End right-aligns the patient messages, while the spacing stays the same as in the
    // professional preview.
    Column(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.End,
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      MessageText(
        message = PREVIEW_PATIENT_MESSAGE,
        onClickLink = { _ -> },
      )
      MessageText(
        message = PREVIEW_EMAIL_FROM_PATIENT_MESSAGE,
        onClickLink = { _ -> },
      )
      MessageText(
        message = PREVIEW_PATIENT_MESSAGE_WITHOUT_PAYLOAD,
        onClickLink = { _ -> },
      )
    }
  }
}

/**
 * These getters rebuild each message on every access. The patient variants copy the professional
 * ones, changing only senderId to "patients/1".
 */
private val PREVIEW_PROFESSIONAL_MESSAGE get() = MessagePreviewData.firstMessage
private val PREVIEW_EMAIL_FROM_PROFESSIONAL_MESSAGE get() =
  PREVIEW_PROFESSIONAL_MESSAGE.copy(payload = MessagePayload.Text("Write to jordan@example.com"))
private val PREVIEW_PROFESSIONAL_MESSAGE_WITHOUT_PAYLOAD get() = MessagePreviewData.pictureMessage
private val PREVIEW_PATIENT_MESSAGE get() = PREVIEW_PROFESSIONAL_MESSAGE.copy(senderId = "patients/1")
private val PREVIEW_EMAIL_FROM_PATIENT_MESSAGE get() = PREVIEW_EMAIL_FROM_PROFESSIONAL_MESSAGE.copy(senderId = "patients/1")
private val PREVIEW_PATIENT_MESSAGE_WITHOUT_PAYLOAD get() = PREVIEW_PROFESSIONAL_MESSAGE_WITHOUT_PAYLOAD.copy(senderId = "patients/1")
