/*
 * Runnable that holds a QueryInterceptorDatabase and an integer kind. The kind picks one of four
 * branches, 0 to 2 or a catch-all for every other value, and run never reads the database field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.room

class QueryInterceptorDatabaseTask(val database: QueryInterceptorDatabase, val kind: Int) : Runnable {

    public override fun run() {
        // Every kind fails with a NullPointerException.
        when (this.kind) {
            0 -> {
                throw NullPointerException()
            }
            1 -> {
                throw NullPointerException()
            }
            2 -> {
                throw NullPointerException()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
