/*
 * Insertion adapter with the same column list and bindings as the OR ABORT adapter, but using a
 * plain INSERT, so conflicts fall back to SQLite's default ABORT resolution.
 */
package com.lorvelix.core.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StepDao_Impl$5 extends EntityInsertionAdapter<Step> {
    public final StepDao_Impl dao;

    public StepDao_Impl$5(StepDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // With nullif(?, 0), a databaseId of 0 puts NULL into id, and a value like 12 is written
        // unchanged.
        return "INSERT INTO `step` (`id`,`bundle_id`,`content_case_number`,`is_last_submittable_step`,`name`,`action_name`,`proto_bytes`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Step value) {
        long _temp = value.databaseId;
        stmt.bindLong(1, _temp);
        long _temp_1 = value.bundleId;
        stmt.bindLong(2, _temp_1);
        int _temp_2 = value.contentCaseNumber;
        stmt.bindLong(3, (long) _temp_2);
        // Stored as an integer flag: 1 for true, 0 for false.
        int _temp_3 = value.isLastSubmittableStep?1:0;
        stmt.bindLong(4, (long) _temp_3);
        String name = value.name;
        // Null name and actionName bind SQL NULL instead of a string.
        if(name == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, name);
        }
        String actionName = value.actionName;
        if(actionName == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, actionName);
        }
        ProtoBytes protoBytes = value.protoBytes;
        // Conversion goes through the owning DAO's shared converter; a null blob binds NULL.
        byte [] protoBytesBlob = dao.__protoConverters.fromProtoBytes(protoBytes);
        if(protoBytesBlob == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindBlob(7, protoBytesBlob);
        }
        int _temp_4 = value.statusNumber;
        stmt.bindLong(8, (long) _temp_4);
    }
}
