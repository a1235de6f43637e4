/*
 * Runnable whose kind picks one of five branches, and each branch makes the same call on the
 * statement's A property, so every kind value, unlisted ones included, behaves alike.
 */
package androidx.room

class QueryInterceptorStatementTask(val statement: QueryInterceptorStatement, val kind: Int) : Runnable {

    public override fun run() {
        when (this.kind) {
            0 -> {
                this.statement.A.a()
            }
            1 -> {
                this.statement.A.a()
            }
            2 -> {
                this.statement.A.a()
            }
            3 -> {
                this.statement.A.a()
            }
            else ->
                this.statement.A.a()
        }
    }
}
