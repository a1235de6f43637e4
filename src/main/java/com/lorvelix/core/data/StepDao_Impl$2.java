/*
 * Deletion adapter that removes the step row whose id equals the Step's databaseId; bind fills the
 * single placeholder with that value and nothing else.
 */
package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StepDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Step> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `step` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Step value) {
        stmt.bindLong(1, value.databaseId);
    }

    public StepDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
