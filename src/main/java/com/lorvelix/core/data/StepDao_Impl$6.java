package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

class StepDao_Impl$6 extends EntityDeletionOrUpdateAdapter<Step> {
    public StepDao_Impl$6(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Without a conflict clause, SQLite's default ABORT applies. The last ? picks the row by
        // its current id.
        return "UPDATE `step` SET `id` = ?,`bundle_id` = ?,`content_case_number` = ?,`is_last_submittable_step` = ?,`name` = ?,`action_name` = ?,`proto_bytes` = ?,`status` = ? WHERE `id` = ?";
    }
}
