/*
 * Supplies fixed placeholder content cards for previews, marked with the PreviewDataGenerated
 * annotation.
 */
package com.lorvelix.feature.discover

import com.lorvelix.core.design.PreviewDataGenerated

@PreviewDataGenerated
object DiscoverPreviewData {
  /**
   * Both cards share their text and differ only by id; each has an empty header image array and a
   * NoOp action, which the fragment only records.
   */
  val previewCards: List<ContentCard> =
    listOf(
      ContentCard(
        id = "0",
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do",
        sourceName = "Voluptate velit",
        action = ContentCardAction.NoOp,
        elapsedTimeString = "10min ago",
        headerImageBytes = ByteArray(0),
      ),
      ContentCard(
        id = "1",
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do",
        sourceName = "Voluptate velit",
        action = ContentCardAction.NoOp,
        elapsedTimeString = "10min ago",
        headerImageBytes = ByteArray(0),
      ),
    )
}
