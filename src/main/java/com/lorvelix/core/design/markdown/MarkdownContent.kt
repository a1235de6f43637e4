/*
 * Renders a markdown string in Compose. It splits the string into line-based segments and draws
 * each segment in its own TextView through AndroidView. One Markwon instance, built with
 * HtmlPlugin and LorvelixMarkdownPlugin, renders every segment. Heading segments also get heading
 * semantics and makeHeading, so each heading appears as a separate node to accessibility services.
 */
package com.lorvelix.core.design.markdown

import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.makeHeading
import com.lorvelix.core.design.resolveTypefaceState
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import androidx.compose.ui.platform.LocalDensity

@Composable
public fun MarkdownContent(
  rawMarkdown: String,
  modifier: Modifier = Modifier,
  @StyleRes textAppearance: Int? = null,
) {
  val context = LocalContext.current
  val fontResolver = LocalFontFamilyResolver.current
  val textStyle = MaterialTheme.typography.titleSmall
  // Reading through "by" unwraps the State's value, so this composable recomposes when the
  // resolved typeface changes.
  val headingTypeface by remember(fontResolver, textStyle) { fontResolver.resolveTypefaceState(textStyle) }
  // The padding is Spacing.spacingSmallest, converted to whole pixels with the current density.
  val plugin =
    LorvelixMarkdownPlugin(
      context = context,
      headingTypeface = headingTypeface,
      verticalPadding = with(LocalDensity.current) { Spacing.spacingSmallest.roundToPx() }
    )
  // HtmlPlugin has to be added here because LorvelixMarkdownPlugin requires it in configure.
  val markwon =
    Markwon
      .builder(context)
      .usePlugin(HtmlPlugin.create())
      .usePlugin(plugin)
      .build()
  // Each heading line gets its own segment; consecutive other lines share one segment.
  val segments =
    if (rawMarkdown.isEmpty()) {
      // Without this check, splitting "" would give one empty line, and so one empty default
      // segment.
      emptyList()
    } else {
      val segments = mutableListOf<MarkdownSegment>()
      // For example, "Intro\n###### Title\nBody" gives DEFAULT "Intro\n", then HEADING "######
      // Title\n", then DEFAULT "Body\n". A trailing newline in the input adds one more blank line
      // at the end.
      rawMarkdown.split("\n").forEach {
        val segment =
          if (it.startsWith("######")) {
            MarkdownSegment(type = MarkdownSegmentType.HEADING).also { segments.add(it) }
          } else {
            // A heading segment is never reused, so consecutive heading lines each get their own
            // segment.
            if (segments.lastOrNull()?.type == MarkdownSegmentType.DEFAULT) {
              segments.last()
            } else {
              MarkdownSegment(type = MarkdownSegmentType.DEFAULT).also { segments.add(it) }
            }
          }
        // A newline is added after every line, including the last one, so each segment's text ends
        // with "\n".
        segment.text.append(it).append('\n')
      }
      segments
    }
  val inflater = LayoutInflater.from(context)

  Column(modifier = modifier.testTag("MarkdownContent")) {
    segments.forEach { segment ->
      MarkdownContentSegment(markwon, inflater, segment, textAppearance)
    }
  }
}

@Composable
fun MarkdownContentSegment(
  markwon: Markwon,
  inflater: LayoutInflater,
  segment: MarkdownSegment,
  @StyleRes textAppearance: Int?,
) {
  // The text is parsed during composition, and the update block below applies the result to the
  // view.
  val spanned = markwon.toMarkdown(segment.text.toString())
  val headingModifier =
    if (segment.type == MarkdownSegmentType.HEADING) {
      Modifier.semantics(mergeDescendants = false) { heading() }
    } else {
      Modifier
    }

  // The factory inflates the TextView once, and update sets the parsed text again on each
  // recomposition.
  AndroidView(
    factory = {
      val rootView = inflater.inflate(R.layout.text_view, null, false)
        ?: throw NullPointerException("rootView")
      (rootView as TextView).apply {
        // When textAppearance is null, the view keeps the appearance defined by the layout.
        textAppearance?.run { setTextAppearance(this) }
      }
    },
    modifier = Modifier.testTag("MarkdownContentSegment").then(headingModifier),
    update = { view ->
      markwon.setParsedMarkdown(view, spanned)
      if (segment.type == MarkdownSegmentType.HEADING) {
        view.makeHeading()
      }
    }
  )
}

@Preview
@Composable
@Suppress("UnusedPrivateMember")
private fun MarkdownText_Preview() {
  LorvelixPreviewSurface {
    MarkdownContent(
      rawMarkdown = """
        ###### This is a section title

        This is **bold** and *italic* text.

        This is <u>underlined</u> text but <b>this is normal text</b>.

        ###### Second section title

        * This is a bulleted list
        * With another item

        [This is text hyperlink](www.google.com)
        """.trimIndent(),
    )
  }
}
