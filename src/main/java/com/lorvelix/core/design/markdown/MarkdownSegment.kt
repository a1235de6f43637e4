package com.lorvelix.core.design.markdown

/**
 * The type is fixed when the segment is created. Text only grows, one '\n'-terminated line at a
 * time.
 */
class MarkdownSegment(val type: MarkdownSegmentType) {
  val text = StringBuilder()
}

/** A segment holds one heading line, or a run of other lines. */
enum class MarkdownSegmentType { HEADING, DEFAULT }
