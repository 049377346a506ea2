/*
 * Maps an open Cursor to a result. READ_CONTEXTS reads every remaining row into TransportContext
 * objects, taking the backend name, priority and extras from columns 1, 2 and 3.
 */
package D1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public interface CursorFunction {
    CursorFunction READ_CONTEXTS = cursor -> {
        List<x1.TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new x1.TransportContext(cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
        }
        return contexts;
    };

    Object apply(Cursor cursor);
}
