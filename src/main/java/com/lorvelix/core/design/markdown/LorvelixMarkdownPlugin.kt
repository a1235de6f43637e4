/*
 * Configures Markwon so headings share one size, a given typeface and extra vertical padding, bold
 * and italic become plain StyleSpans, and the HTML plugin underlines u tags. The spans factory
 * sends headings to HeadingSpanFactory, which reads the level that the custom heading visitor
 * stores in the render props. So the visitor must set that prop before it calls
 * setSpansForNodeOptional.
 */
package com.lorvelix.core.design.markdown

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.tag.UnderlineHandler
import org.commonmark.node.Node
import kotlin.math.roundToInt

class LorvelixMarkdownPlugin(
  val context: Context,
  val headingTypeface: Typeface,
  val verticalPadding: Int,
) : AbstractMarkwonPlugin() {
  override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
    builder
      .setFactory(org.commonmark.node.Heading::class.java, HeadingSpanFactory(this))
      .setFactory(org.commonmark.node.StrongEmphasis::class.java, SpanFactory { _, _ -> StyleSpan(Typeface.BOLD) })
      .setFactory(org.commonmark.node.Emphasis::class.java, SpanFactory { _, _ -> StyleSpan(Typeface.ITALIC) })
  }

  /**
   * This requires HtmlPlugin to be registered on the same Markwon builder, which MarkdownContent
   * does. The handler added here overrides supportedTags so that it claims only the u tag.
   */
  override fun configure(registry: MarkwonPlugin.Registry) {
    registry.require(
      HtmlPlugin::class.java,
      object : MarkwonPlugin.Action<MarkwonPlugin> {
        override fun apply(plugin: MarkwonPlugin) {
          (plugin as HtmlPlugin).addHandler(
            object : UnderlineHandler() {
              override fun supportedTags(): Collection<String> = listOf("u")
            }
          )
        }
      }
    )
  }

  override fun configureTheme(builder: MarkwonTheme.Builder) {
    // The dimension is in pixels and is rounded to a whole number, because Markwon takes an
    // integer text size.
    builder.codeTextSize(context.resources.getDimension(R.dimen.text_size_large).roundToInt())
    // All six multipliers are 1.125, so heading levels one to six get the same size: 1.125 times
    // the text size.
    builder.headingTextSizeMultipliers(Array(6) { 1.125f }.toFloatArray())
    builder.headingTypeface(headingTypeface)
  }

  override fun configureVisitor(builder: MarkwonVisitor.Builder) {
    builder.on(
      org.commonmark.node.Heading::class.java,
      object : MarkwonVisitor.NodeVisitor<Node> {
        override fun visit(visitor: MarkwonVisitor, node: Node) {
          val heading = node as org.commonmark.node.Heading
          visitor.blockStart(
            heading
          )
          // The output length is recorded before the children render, so the spans run from this
          // offset to the end of the heading text.
          val length = visitor.length()
          visitor.visitChildren(
            heading
          )
          // set a fixed level
          visitor
            .renderProps()
            .set(io.noties.markwon.core.CoreProps.HEADING_LEVEL, 6)
          // The level was overwritten after the children were visited, so the node's own level is
          // ignored. For example, "# Title" also gets level 6 spans.
          visitor.setSpansForNodeOptional(
            heading,
            length
          )
          visitor.blockEnd(heading)
        }
      }
    )
  }

  companion object
}
