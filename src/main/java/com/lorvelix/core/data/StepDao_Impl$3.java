package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

class StepDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Step> {
    public StepDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // A constraint conflict aborts the update. The trailing ? selects the row by id, apart
        // from the new id value set earlier.
        return "UPDATE OR ABORT `step` SET `id` = ?,`bundle_id` = ?,`content_case_number` = ?,`is_last_submittable_step` = ?,`name` = ?,`action_name` = ?,`proto_bytes` = ?,`status` = ? WHERE `id` = ?";
    }
}
