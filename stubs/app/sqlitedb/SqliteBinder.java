// Stand-in for androidx.sqlite's SupportSQLiteProgram (merged into the app under this name; androidx.sqlite
// is not on the build): binds a statement's arguments. bindLong takes the value first.
package app.sqlitedb;

public interface SqliteBinder {
    void bindLong(long value, int index);

    void bindBlob(int index, byte[] value);

    void close();

    void bindString(int index, String value);

    void bindNull(int index);

    void bindDouble(int index, double value);
}
