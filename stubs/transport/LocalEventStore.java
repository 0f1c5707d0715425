// Stand-in for the members of datatransport's SQLiteEventStore that the served library keeps private or
// package-private (its database, wall clock, clean-up age and cursor helper); recordLogEventDropped as there.
package transport;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

public class LocalEventStore {
    public final SQLiteOpenHelper helper;
    public final Clock wallClock;
    public final long eventCleanUpAge;

    public LocalEventStore(SQLiteOpenHelper helper, Clock wallClock, long eventCleanUpAge) {
        this.helper = helper;
        this.wallClock = wallClock;
        this.eventCleanUpAge = eventCleanUpAge;
    }

    public SQLiteDatabase getDb() {
        return helper.getWritableDatabase();
    }

    public static <T> T tryWithCursor(Cursor cursor, StoreFunction<? super Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void recordLogEventDropped(long eventsDropped, LogEventDropped.Reason reason, String logSource) {
        // Unlike the library, which runs this check and the insert or update inside one database
        // transaction, the stub runs them directly on the writable database, with no transaction
        // around them.
        SQLiteDatabase db = getDb();
        String[] args = {logSource, Integer.toString(reason.getNumber())};
        boolean exists = tryWithCursor(
                db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
                cursor -> cursor.getCount() > 0);
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.getNumber());
            values.put("events_dropped_count", eventsDropped);
            db.insert("log_event_dropped", null, values);
        } else {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
                    + eventsDropped + " WHERE log_source = ? AND reason = ?", args);
        }
    }
}
