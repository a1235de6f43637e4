package com.lorvelix.core.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Steps are looked up by bundle_id. Wrapping protoBytes in ProtoBytes makes data-class equality
 * compare byte content rather than array identity.
 */
@Entity(tableName = Table.TABLE_STEPS)
public data class Step(
  @PrimaryKey(autoGenerate = true) val id: Long,
  @ColumnInfo(name = Column.BUNDLE_ID) val bundleId: Long,
  @ColumnInfo(name = Column.CONTENT_CASE_NUMBER) val contentCaseNumber: Int,
  @ColumnInfo(name = Column.IS_LAST_SUBMITTABLE_STEP) val isLastSubmittableStep: Boolean,
  @ColumnInfo(name = Column.STEP_NAME) val name: String,
  @ColumnInfo(name = Column.ACTION_NAME) val actionName: String,
  @ColumnInfo(name = Column.PROTO_BYTES) val protoBytes: ProtoBytes?,
  @ColumnInfo(name = Column.STATUS_NUMBER) val statusNumber: Int,
) {
  public object Column {
    const val BUNDLE_ID = "bundle_id"
    const val CONTENT_CASE_NUMBER = "content_case_number"
    const val IS_LAST_SUBMITTABLE_STEP = "is_last_submittable_step"
    /**
     * The column name differs from the property name, so queries must use this constant.
     */
    internal const val STEP_NAME = "step_name"
    const val ACTION_NAME = "action_name"
    const val PROTO_BYTES = "proto_bytes"
    const val STATUS_NUMBER = "status_number"
  }
}
