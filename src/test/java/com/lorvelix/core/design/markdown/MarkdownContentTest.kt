/*
 * Renders markdown and checks how it is split into tagged segments. Each "######" heading line
 * becomes its own segment, marked as a heading in semantics, while consecutive plain lines share
 * one segment. The test then walks the activity's view tree for TextViews to check the first
 * heading's text and span. The Android compose rule supplies the activity whose window is
 * searched.
 */
package com.lorvelix.core.design.markdown

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isHeading
import androidx.activity.ComponentActivity
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import io.noties.markwon.core.spans.HeadingSpan
import androidx.compose.ui.test.onAllNodesWithTag
import com.lorvelix.core.design.LorvelixTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkdownContentTest {
  @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

  @Test
  fun eachHeadingLineIsItsOwnSegmentAndOtherLinesShareOne() {
    compose.setContent {
      // Four lines give three segments: the heading, the two plain lines merged into one, and the
      // second heading.
      LorvelixTheme { MarkdownContent("###### First\nplain **bold**\nmore text\n###### Second") }
    }
    // The unmerged tree is searched so that each tagged segment is found on its own and not folded
    // into a parent node.
    val segments = compose.onAllNodesWithTag("MarkdownContentSegment", useUnmergedTree = true)
    segments.assertCountEquals(3)
    // The heading check runs per segment in tree order, which gives true, false, true for the
    // layout above.
    val headings = (0 until 3).map { isHeading().matches(segments[it].fetchSemanticsNode()) }
    assertEquals(listOf(true, false, true), headings)
    // The heading keeps its text without the markers and gets the heading span.
    val first = textViews(compose.activity.window.decorView).first().text as Spanned
    assertEquals("First", first.toString().trim())
    assertEquals(1, first.getSpans(0, first.length, HeadingSpan::class.java).size)
  }

  /**
   * Collects TextViews depth first in child order, so the first one found belongs to the first
   * segment.
   */
  private fun textViews(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
  }
}
