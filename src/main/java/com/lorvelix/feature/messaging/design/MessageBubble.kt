package com.lorvelix.feature.messaging.design

import android.net.Uri
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.CombinedPreviewsGenerated
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.requestDelay
import com.lorvelix.core.design.safeRequestFocus
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.isFromProfessional

/**
 * A bubble that shows [fullMessage], and a possible on-click [onAction] when [MessageText]
 * detects a URL.
 * The bubble color depends on whether the [fullMessage] was sent by a professional.
 *
 * @param fullMessage the [Message] to show
 * @param modifier the [Modifier] applied to the bubble
 * @param showSender pass true to request focus on this bubble
 * @param onAction called with the [Uri] of a link in the message
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun MessageBubble(
  fullMessage: Message,
  modifier: Modifier = Modifier,
  showSender: Boolean = false,
  onAction: (Uri) -> Unit = {},
) {
  // Text box.
  val messageText = fullMessage.payload.text
  // Null or empty text draws nothing. It is logged and the function returns before any layout,
  // focus or semantics are set up.
  if (messageText.isNullOrEmpty()) {
    LorvelixLogger.logWtf("Tried to create a message bubble when text was null or empty")
    return
  }

  // Bubble color
  val bubbleColor =
    if (fullMessage.isFromProfessional()) {
      // Professional messages use the custom theme color. All others use the Material surface
      // color.
      LorvelixTheme.colorScheme.surfaceVariant
    } else {
      MaterialTheme.colorScheme.surface
    }

  // Focus requester used to move focus to this bubble
  val focusRequester = remember { FocusRequester() }

  if (showSender) {
    // Keyed on Unit, so focus is requested once when this effect enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
      focusRequester.safeRequestFocus("MessageBubble", requestDelay)
    }
  }

  // Layout specific modifier stuff
  val bubbleAlignment = Alignment.Center

  // Corner radii that give the bubble its speech bubble shape
  val topStartRadius = dimensionResource(id = R.dimen.bubble_corner_top_start)
  val topEndRadius = dimensionResource(id = R.dimen.bubble_corner_top_end)
  val bottomEndRadius = dimensionResource(id = R.dimen.bubble_corner_bottom_end)
  val bottomStartRadius = dimensionResource(id = R.dimen.bubble_corner_bottom_start)
  val shape =
    RoundedCornerShape(topStartRadius, topEndRadius, bottomEndRadius, bottomStartRadius)
  // Clip comes before background so the color follows the rounded shape. Padding comes after, so
  // it sits inside the colored area.
  Box(
    contentAlignment = bubbleAlignment,
    modifier =
      modifier
        .testTag("MessageBubble")
        .semantics(true) {
          // Linkify the text so screen readers can tell where the links are
          val spannableString = SpannableString(messageText)
          // Only web URLs are detected. Email addresses, phone numbers and map addresses stay
          // plain text for screen readers.
          Linkify.addLinks(spannableString, Linkify.WEB_URLS)
          val annotatedString =
            buildAnnotatedString {
              // The same text is appended before any annotation, so the span offsets from the
              // SpannableString fall inside this string.
              append(messageText)
              val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
              spans.forEach { urlSpan ->
                val start = spannableString.getSpanStart(urlSpan)
                val end = spannableString.getSpanEnd(urlSpan)
                addUrlAnnotation(UrlAnnotation(urlSpan.url), start, end)
              }
            }
          // This replaces the semantics text of the merged node, so accessibility services read
          // the annotated copy with its link ranges.
          text = annotatedString
        }
        .focusRequester(focusRequester)
        .focusable()
        .clip(shape)
        .background(bubbleColor)
        .padding(Spacing.spacingSmallest)
        .fillMaxSize(),
  ) {
    MessageText(message = fullMessage, onClickLink = onAction)
  }
}

/** Preview of a message bubble sent from the patient. */
@Composable
@CombinedPreviewsGenerated
fun MessageBubble_fromPatient_Preview() {
  LorvelixTheme {
    messageBubblePreviewOne()
  }
}

/** Preview of a message bubble sent from the professional. */
@Composable
@CombinedPreviewsGenerated
fun MessageBubble_fromProfessional_Preview() {
  LorvelixTheme {
    messageBubblePreviewTwo()
  }
}
