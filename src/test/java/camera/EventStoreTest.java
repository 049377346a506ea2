/*
 * Robolectric tests for the SQLite event store. One checks that clean-up deletes only events older
 * than the configured age; the other checks that only contexts with events get scheduled.
 */
package camera;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private D1.SQLiteEventStore store;
    private SQLiteDatabase database;

    /**
     * Columns come as name and value pairs, each value stored in its string form; returns the new
     * row id and throws if the insert fails.
     */
    private long insert(String table, Object... columns) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columns.length; i += 2) {
            values.put((String) columns[i], String.valueOf(columns[i + 1]));
        }
        return database.insertOrThrow(table, null, values);
    }

    @Before
    public void buildTheStoreThroughItsProviders() {
        // Wraps a provider of the test application, which the second wrapper uses to build the
        // store.
        MixedTaskWrapper helper = new MixedTaskWrapper((X2.Provider) RuntimeEnvironment::getApplication, 0);
        store = (D1.SQLiteEventStore) new MixedTaskWrapper(helper, 8).get();
        database = store.getDb();
    }

    @Test
    public void cleanUpDeletesOnlyOldEvents() {
        long now = System.currentTimeMillis();
        // Dated one second past the seven-day limit, so this row counts as old.
        insert("events", "context_id", 1, "timestamp_ms", now - D1.EventStoreConfig.DEFAULT.eventCleanUpAge - 1000);
        insert("events", "context_id", 1, "timestamp_ms", now);
        // Clean-up is expected to report one deleted row and to leave the current one.
        assertEquals(1, new MixedTaskWrapper(store, 3).execute());
        assertEquals(1, DatabaseUtils.queryNumEntries(database, "events"));
    }

    @Test
    public void contextsWithEventsAreRescheduled() {
        // Only busy gets an event, so idle should not be scheduled.
        long busy = insert("transport_contexts", "backend_name", "busy", "priority", 0);
        insert("transport_contexts", "backend_name", "idle", "priority", 0);
        insert("events", "context_id", busy, "timestamp_ms", 1);
        List<String> scheduled = new ArrayList<>();
        C1.WorkInitializer initializer = new C1.WorkInitializer(store, (context, attempt, force) -> scheduled.add(context.backendName + " " + attempt + " " + force));
        new MixedTaskWrapper(initializer, 0).execute();
        // Expected call: the busy context with attempt 1 and force false.
        assertEquals(List.of("busy 1 false"), scheduled);
    }
}
