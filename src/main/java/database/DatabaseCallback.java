package database;

/** The callback a database open helper reports creation and upgrades to. */
public interface DatabaseCallback {
}
