/*
 * Event store backed by SQLite. It opens its database through the schema manager on demand and
 * offers a helper that runs a function over a cursor and then closes that cursor.
 */
package D1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SQLiteEventStore implements EventStore {
    public final J1.ClockOrTaskQueue wallClock;
    public final EventStoreConfig config;
    private final SchemaManager helper;

    public SQLiteEventStore(J1.ClockOrTaskQueue wallClock, J1.ClockOrTaskQueue monotonicClock, EventStoreConfig config, SchemaManager helper) {
        this.wallClock = wallClock;
        this.config = config;
        this.helper = helper;
    }

    public SQLiteDatabase getDb() {
        return helper.getWritableDatabase();
    }

    /**
     * The cursor is closed in finally, so it is released even when the function throws; the
     * function's result or exception passes through unchanged.
     */
    public static Object tryWithCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
