package D1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public interface e_2 {
    e_2 i = cursor -> {
        List<x1.b_2> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new x1.b_2(cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
        }
        return contexts;
    };

    Object a(Cursor cursor);
}
