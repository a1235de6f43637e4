/*
 * Insertion adapter that writes one Step into the step table with INSERT OR ABORT, binding its
 * eight fields to the eight placeholders in the query's column order; StepDao_Impl keeps it as its
 * insertion adapter.
 */
package com.lorvelix.core.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StepDao_Impl$1 extends EntityInsertionAdapter<Step> {
    public final StepDao_Impl dao;

    public StepDao_Impl$1(StepDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a databaseId of 0 into NULL for id, while any other value, such as 7,
        // is stored as given.
        return "INSERT OR ABORT INTO `step` (`id`,`bundle_id`,`content_case_number`,`is_last_submittable_step`,`name`,`action_name`,`proto_bytes`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Step value) {
        long _temp = value.databaseId;
        stmt.bindLong(1, _temp);
        long _temp_1 = value.bundleId;
        stmt.bindLong(2, _temp_1);
        int _temp_2 = value.contentCaseNumber;
        stmt.bindLong(3, (long) _temp_2);
        // The flag is stored as an integer: true binds 1, false binds 0.
        int _temp_3 = value.isLastSubmittableStep ? 1 : 0;
        stmt.bindLong(4, (long) _temp_3);
        String name = value.name;
        if (name == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, name);
        }
        String actionName = value.actionName;
        if (actionName == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, actionName);
        }
        // Proto payload is stored as its raw bytes
        ProtoBytes protoBytes = value.protoBytes;
        // Uses the owning DAO's shared converter; a null result binds SQL NULL.
        byte[] protoBytesBlob = dao.__protoConverters.fromProtoBytes(protoBytes);
        if (protoBytesBlob == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindBlob(7, protoBytesBlob);
        }
        int _temp_4 = value.statusNumber;
        stmt.bindLong(8, (long) _temp_4);
    }
}
