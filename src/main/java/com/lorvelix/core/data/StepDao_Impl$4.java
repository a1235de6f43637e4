/*
 * Shared statement that deletes all rows from the step table; its query binds no arguments.
 */
package com.lorvelix.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class StepDao_Impl$4 extends SharedSQLiteStatement {
    public StepDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM step";
    }
}
