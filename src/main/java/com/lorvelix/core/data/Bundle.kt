/*
 * Room entity for one row of the bundle table. Its generated id is the parent key that cards and
 * steps point to through their bundle_id columns.
 */
package com.lorvelix.core.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Table.TABLE_BUNDLES)
public data class Bundle(
  @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val databaseId: Long = 0,
  @ColumnInfo(name = Column.NAME) @JvmField val name: String,
  @ColumnInfo(name = Column.PARTICIPANT_RECORD_ID) @JvmField val participantRecordId: String,
  @ColumnInfo(name = Column.VERSION) @JvmField val version: String,
  @ColumnInfo(name = Column.BUNDLE_PLAN_ID) @JvmField val bundlePlanId: String,
  @ColumnInfo(name = Column.BUNDLE_PLAN_NAME) @JvmField val bundlePlanName: String,
) {
  /**
   * Column names shared by the annotations and the DAO queries. NAME is internal, so only queries
   * in this module can reference it.
   */
  object Column {
    internal const val NAME = "name"
    const val PARTICIPANT_RECORD_ID = "participant_record_id"
    const val VERSION = "version"
    const val BUNDLE_PLAN_ID = "bundle_plan_id"
    const val BUNDLE_PLAN_NAME = "bundle_plan_name"
  }
}
