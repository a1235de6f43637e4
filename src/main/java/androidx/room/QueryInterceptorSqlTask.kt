/*
 * Runnable holding a QueryInterceptorDatabase, an SQL string and a kind. Kind 0 and every other
 * value take separate branches, and run reads neither the database nor the string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.room

class QueryInterceptorSqlTask(val database: QueryInterceptorDatabase, val sql: String, val kind: Int) : Runnable {

    public override fun run() {
        // Every kind fails with a NullPointerException.
        when (this.kind) {
            0 -> {
                throw NullPointerException()
            }
            else ->
                throw NullPointerException()
        }
    }
}
