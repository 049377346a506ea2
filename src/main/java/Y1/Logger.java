/*
 * Thin wrapper over android.util.Log; debug logging and level checks use the tag unchanged.
 */
package Y1;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String message) {
        Log.d(getTag(tag), message);
    }

    public static String getTag(String tag) {
        return tag;
    }

    public static boolean isLogLevelEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
