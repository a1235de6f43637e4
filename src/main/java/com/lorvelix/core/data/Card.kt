/*
 * Room entity for the card table, holding display text, an illustration type, and the owning
 * bundle's id and plan fields. BundleDao sets bundleId to the new bundle's row id when it stores a
 * card with its bundle.
 */
package com.lorvelix.core.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A card points back to its bundle through bundle_id. The foreign key cascades, so deleting a
 * bundle removes its card.
 */
@Entity(
  tableName = Table.TABLE_CARDS,
  foreignKeys = [ForeignKey(Bundle::class, ["id"], [Card.Column.BUNDLE_ID], onDelete = ForeignKey.CASCADE)],
  indices = [Index(Card.Column.BUNDLE_ID), Index(Card.Column.BUNDLE_PLAN_ID), Index(Card.Column.BUNDLE_PLAN_NAME)],
)
/**
 * statusText, dueDateTitle, dueDateTime and overdueText may be null; all other fields are
 * required. The bundle_id index also spares the cascading delete a full table scan.
 */
public data class Card(
  @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val databaseId: Long = 0,
  @ColumnInfo(name = Column.NAME) @JvmField val name: String,
  @ColumnInfo(name = Column.TITLE) @JvmField val title: String,
  @ColumnInfo(name = Column.STATUS_TEXT) @JvmField val statusText: String?,
  @ColumnInfo(name = Column.DUE_DATE_TITLE) @JvmField val dueDateTitle: String?,
  @ColumnInfo(name = Column.DUE_DATE_TIME) @JvmField val dueDateTime: String?,
  @ColumnInfo(name = Column.OVERDUE_TEXT) @JvmField val overdueText: String?,
  @ColumnInfo(name = Column.ILLUSTRATION_TYPE) @JvmField val illustrationType: Int,
  @ColumnInfo(name = Column.BUNDLE_ID) @JvmField val bundleId: Long,
  @ColumnInfo(name = Column.BUNDLE_PLAN_ID) @JvmField val bundlePlanId: String,
  @ColumnInfo(name = Column.BUNDLE_PLAN_NAME) @JvmField val bundlePlanName: String,
  @ColumnInfo(name = Column.TASK_CARD_ANALYTICS_ID) @JvmField val taskCardAnalyticsId: String,
) {
  /**
   * Column names shared by the entity annotations and the foreign key and index definitions.
   */
  public object Column {
    internal const val NAME = "name"
    const val TITLE = "title"
    const val STATUS_TEXT = "status_text"
    const val DUE_DATE_TITLE = "due_date_title"
    const val DUE_DATE_TIME = "due_date_time"
    const val OVERDUE_TEXT = "overdue_text"
    const val ILLUSTRATION_TYPE = "illustration_type"
    const val BUNDLE_ID = "bundle_id"
    const val BUNDLE_PLAN_ID = "bundle_plan_id"
    const val BUNDLE_PLAN_NAME = "bundle_plan_name"
    /**
     * The taskCardAnalyticsId property is stored under this shorter column name, so raw queries
     * must use card_analytics_id.
     */
    const val TASK_CARD_ANALYTICS_ID = "card_analytics_id"
  }
}
