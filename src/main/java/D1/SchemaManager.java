/*
 * Creates the SQLite database with two tables, transport contexts and events, by running each
 * statement in SCHEMA when the database is first created.
 */
package D1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

public final class SchemaManager extends SQLiteOpenHelper {
    /**
     * Run in list order by onCreate; events point to a context only through context_id, with no
     * foreign key constraint.
     */
    public static final List<String> SCHEMA = Arrays.asList(
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)",
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL)");

    /**
     * SQLiteOpenHelper compares this version with the stored one to decide whether onUpgrade runs;
     * a null cursor factory means default cursors.
     */
    public SchemaManager(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
