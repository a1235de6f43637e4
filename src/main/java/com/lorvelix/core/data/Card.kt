package com.lorvelix.core.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A card points back to its bundle through bundle_id. No foreign key is declared here, so deleting
 * a bundle does not remove its card.
 */
@Entity(tableName = Table.TABLE_CARDS)
public data class Card(
  @PrimaryKey(autoGenerate = true) val id: Long,
  @ColumnInfo(name = Column.NAME) val name: String,
  @ColumnInfo(name = Column.TITLE) val title: String,
  @ColumnInfo(name = Column.STATUS_TEXT) val statusText: String?,
  @ColumnInfo(name = Column.DUE_DATE_TITLE) val dueDateTitle: String?,
  @ColumnInfo(name = Column.DUE_DATE_TIME) val dueDateTime: String?,
  @ColumnInfo(name = Column.OVERDUE_TEXT) val overdueText: String?,
  @ColumnInfo(name = Column.ILLUSTRATION_TYPE) val illustrationType: Int,
  @ColumnInfo(name = Column.BUNDLE_ID) val bundleId: Long,
  @ColumnInfo(name = Column.BUNDLE_PLAN_ID) val bundlePlanId: String,
  @ColumnInfo(name = Column.BUNDLE_PLAN_NAME) val bundlePlanName: String,
  @ColumnInfo(name = Column.TASK_CARD_ANALYTICS_ID) val taskCardAnalyticsId: String,
) {
  /**
   * NAME is internal while the other constants are public, so only this module can reference it.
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
    const val TASK_CARD_ANALYTICS_ID = "task_card_analytics_id"
  }
}
