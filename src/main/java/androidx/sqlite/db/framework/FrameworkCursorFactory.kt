/*
 * Supplies SQLiteDatabase with cursors in one of two ways chosen by kind. Kind 0 binds a
 * SupportSQLiteQuery's arguments into the framework query through a FrameworkSQLiteProgram wrapper
 * and returns a plain SQLiteCursor. Any other kind forwards all four callback arguments to a
 * stored four-argument function and casts the result to Cursor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.sqlite.db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.jvm.functions.Function4

class FrameworkCursorFactory(val arg: Any, val kind: Int) : SQLiteDatabase.CursorFactory {

    @Suppress("UNCHECKED_CAST")
    override fun newCursor(database: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor {
        when (this.kind) {
            0 -> {
                (this.arg as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                // bindTo receives the wrapped query before the cursor is built, and a null query
                // throws first.
                return SQLiteCursor(driver, editTable, query)
            }
            else ->
                return (this.arg as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, *>)
                        .invoke(database, driver, editTable, query) as Cursor
        }
    }
}
