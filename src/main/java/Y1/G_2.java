package Y1;

import android.util.Log;

public final class G_2 {
    public static void a(String tag, String message) {
        Log.d(j(tag), message);
    }

    public static String j(String tag) {
        return tag;
    }

    public static boolean h(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
