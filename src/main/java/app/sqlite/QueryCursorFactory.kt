/*
 * Supplies cursors for SQLiteDatabase queries, binding the statement's arguments through a
 * StatementCallback just before each cursor is built.
 */
package app.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.sqlitedb.StatementCallback

class QueryCursorFactory(val query: StatementCallback) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        deriver: SQLiteCursorDriver?,
        table: String?,
        query: SQLiteQuery?
    ): Cursor? {
        // this.query is the callback, shadowed by the parameter of the same name; a null
        // SQLiteQuery makes !! throw, and binding happens before the cursor runs the query.
        this.query.bind(SqliteProgramBinder(query!!))
        return SQLiteCursor(deriver, table, query)
    }
}
