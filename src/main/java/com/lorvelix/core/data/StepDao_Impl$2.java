package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes by the id key alone. No other field of the Step affects which row goes.
 */
class StepDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Step> {
    @Override
    public final String c() {
        return "DELETE FROM `step` WHERE `id` = ?";
    }

    public StepDao_Impl$2(RoomDatabase database) {
        super(database, 0);
    }
}
