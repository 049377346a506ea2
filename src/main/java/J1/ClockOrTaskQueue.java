package J1;

import android.os.SystemClock;

// Kind 10 is the wall clock, kind 9 the uptime clock; the messenger hands out its task queues as this class too.
public final class ClockOrTaskQueue {
    public final int kind;

    public ClockOrTaskQueue(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        // Every kind except 10 reads elapsedRealtime, including 0 and 9.
        return kind == 10 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
