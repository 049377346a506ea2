package D1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class h_2 implements c {
    public final J1.ClockOrTaskQueue j;
    public final J1.ClockOrTaskQueue k;
    public final a_2 l;
    private final k_2 helper;

    public h_2(J1.ClockOrTaskQueue j, J1.ClockOrTaskQueue k, a_2 l, k_2 helper) {
        this.j = j;
        this.k = k;
        this.l = l;
        this.helper = helper;
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    public static Object i(Cursor cursor, e_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }
}
