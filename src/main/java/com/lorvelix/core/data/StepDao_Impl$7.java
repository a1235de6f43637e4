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
     * g() always runs, and q() runs only when g(step) returns without throwing. The result is the
     * Long from g(step).
     */
    @Override
    public final Object call() {
        RoomDatabase database = dao.__db;
        database.c();
        try {
            Long _result = dao.__insertionAdapterOfStep.g(step);
            database.q();
            return _result;
        } finally {
            database.g();
        }
    }
}
