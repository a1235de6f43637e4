package com.lorvelix.core.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class StepDao_Impl$11 implements Callable {
    public final StepDao_Impl dao;

    public StepDao_Impl$11(StepDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // Taken before the transaction and released in the outer finally, so it is returned even
        // if beginTransaction(), executeUpdateDelete() or setTransactionSuccessful() throws.
        final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAllSteps.acquire();
        try {
            this.dao.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Reached only when executeUpdateDelete() returns normally. endTransaction() runs either way.
                this.dao.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.__db.endTransaction();
            }
        } finally {
            this.dao.__preparedStmtOfDeleteAllSteps.release(_stmt);
        }
    }
}
