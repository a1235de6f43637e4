/*
 * Room entity for one step of a bundle. It stores a content case number, a status number, a
 * last-submittable flag, two names, and an optional ProtoBytes payload that Converters writes as a
 * byte array column.
 */
package com.lorvelix.core.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Steps are removed along with their bundle. The bundle_id index serves both getStepsForBundle and
 * that cascading delete.
 */
@Entity(
  tableName = Table.TABLE_STEPS,
  foreignKeys = [ForeignKey(Bundle::class, ["id"], [Step.Column.BUNDLE_ID], onDelete = ForeignKey.CASCADE)],
  indices = [Index(Step.Column.STEP_NAME), Index(Step.Column.BUNDLE_ID)],
)
public data class Step(
  @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val databaseId: Long = 0,
  @ColumnInfo(name = Column.BUNDLE_ID) @JvmField val bundleId: Long,
  @ColumnInfo(name = Column.CONTENT_CASE_NUMBER) @JvmField val contentCaseNumber: Int,
  @ColumnInfo(name = Column.IS_LAST_SUBMITTABLE_STEP) @JvmField val isLastSubmittableStep: Boolean,
  @ColumnInfo(name = Column.STEP_NAME) @JvmField val name: String,
  @ColumnInfo(name = Column.ACTION_NAME) @JvmField val actionName: String,
  @ColumnInfo(name = Column.PROTO_BYTES) @JvmField val protoBytes: ProtoBytes?,
  @ColumnInfo(name = Column.STATUS_NUMBER) @JvmField val statusNumber: Int,
) {
  /**
   * Column names for the entity, its foreign key and its indices. The name property maps to column
   * name and statusNumber maps to status, so queries must use those names.
   */
  public object Column {
    const val BUNDLE_ID = "bundle_id"
    const val CONTENT_CASE_NUMBER = "content_case_number"
    const val IS_LAST_SUBMITTABLE_STEP = "is_last_submittable_step"
    internal const val STEP_NAME = "name"
    const val ACTION_NAME = "action_name"
    const val PROTO_BYTES = "proto_bytes"
    const val STATUS_NUMBER = "status"
  }
}
