@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.room

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Database and program are never read.
 */
class QueryInterceptorProgramTask(
        val database: QueryInterceptorDatabase,
        val query: SupportSQLiteQuery,
        val program: QueryInterceptorProgram,
        val kind: Int) : Runnable {

    public override fun run() {
        // Every kind fails with a NullPointerException after reading the query.
        when (this.kind) {
            0 -> {
                // Any exception from query.sql replaces the NullPointerException.
                this.query.sql
                throw NullPointerException()
            }
            else -> {
                this.query.sql
                throw NullPointerException()
            }
        }
    }
}
