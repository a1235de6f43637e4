/*
 * Builds the spans Markwon puts on a heading: a HeadingSpan at the level stored in the render
 * props, plus vertical padding whose size comes from the owning plugin.
 */
package com.lorvelix.core.design.markdown

import android.text.style.ParagraphStyle
import com.lorvelix.core.design.VerticalPaddingSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.HeadingSpan

class HeadingSpanFactory(val plugin: LorvelixMarkdownPlugin) : SpanFactory {
  override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
    // The non-null assertion needs HEADING_LEVEL to be set before spans are requested; the
    // plugin's heading visitor always sets it to 6 first.
    val level = CoreProps.HEADING_LEVEL.get(props)!!
    return arrayOf<ParagraphStyle>(
      HeadingSpan(configuration.theme(), level),
      VerticalPaddingSpan(plugin.verticalPadding),
    )
  }
}
