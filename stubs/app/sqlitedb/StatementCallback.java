// Stand-in for androidx.sqlite's SupportSQLiteQuery (merged into the app under this name): binds its
// arguments onto a program.
package app.sqlitedb;

public interface StatementCallback {
    void bind(SqliteBinder binder);
}
