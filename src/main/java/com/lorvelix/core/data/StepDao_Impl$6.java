/*
 * Update adapter with the same SET list and bindings as the OR ABORT update, but as a plain
 * UPDATE, so conflicts use SQLite's default ABORT handling.
 */
package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StepDao_Impl$6 extends EntityDeletionOrUpdateAdapter<Step> {
    public StepDao_Impl$6(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE `step` SET `id` = ?,`bundle_id` = ?,`content_case_number` = ?,`is_last_submittable_step` = ?,`name` = ?,`action_name` = ?,`proto_bytes` = ?,`status` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Step value) {
        stmt.bindLong(1, value.databaseId);
        stmt.bindLong(2, value.bundleId);
        stmt.bindLong(3, value.contentCaseNumber);
        stmt.bindLong(4, value.isLastSubmittableStep ? 1 : 0);
        stmt.bindString(5, value.name);
        stmt.bindString(6, value.actionName);
        // Each bind creates its own Converters to encode the payload; a null blob binds SQL NULL.
        final byte[] protoBytesBlob = new Converters().fromProtoBytes(value.protoBytes);
        if (protoBytesBlob == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindBlob(7, protoBytesBlob);
        }
        stmt.bindLong(8, value.statusNumber);
        // Binding databaseId again as the WHERE key means the update targets the row with the
        // Step's own id.
        stmt.bindLong(9, value.databaseId);
    }
}
