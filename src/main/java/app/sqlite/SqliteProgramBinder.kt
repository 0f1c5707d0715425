/*
 * Adapts an Android SQLiteProgram to the SqliteBinder interface, forwarding each bind and close
 * call to the wrapped program.
 */
package app.sqlite

import android.database.sqlite.SQLiteProgram
import app.sqlitedb.SqliteBinder

open class SqliteProgramBinder(val program: SQLiteProgram) :
    SqliteBinder {
    /**
     * The interface passes the value before the index, so the arguments are swapped here;
     * SQLiteProgram indices start at 1.
     */
    final override fun bindLong(value: Long, index: Int) =
        program.bindLong(index, value)

    final override fun bindBlob(index: Int, value: ByteArray) =
        program.bindBlob(index, value)

    final override fun close() = program.close()

    final override fun bindString(index: Int, value: String) =
        program.bindString(index, value)

    final override fun bindNull(index: Int) = program.bindNull(index)

    final override fun bindDouble(index: Int, value: Double) =
        program.bindDouble(index, value)
}
