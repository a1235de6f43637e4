package com.lorvelix.core.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

class StepDao_Impl$7 implements Callable {
    public final StepDao_Impl dao;
    public final Step step;

    public StepDao_Impl$7(StepDao_Impl dao, Step step) {
        this.dao = dao;
        this.step = step;
    }

    /**
     * endTransaction() always runs, and setTransactionSuccessful() runs only when insertAndReturnId(step) returns without throwing. The result is the
     * Long from insertAndReturnId(step).
     */
    @Override
    public final Object call() {
        RoomDatabase database = dao.__db;
        database.beginTransaction();
        try {
            Long _result = dao.__insertionAdapterOfStep.insertAndReturnId(step);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }
}
