package x3;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class X_2 implements n {
    private final AtomicReference value;
    private final List<h_2> collectors = new CopyOnWriteArrayList<>();

    X_2(Object initial) {
        this.value = new AtomicReference(initial);
    }

    public Object h() {
        return unwrap(value.get());
    }

    private static Object unwrap(Object stored) {
        return stored == y3.c.b ? null : stored;
    }

    public boolean j(Object expect, Object update) {
        if (!value.compareAndSet(expect, update)) {
            return false;
        }
        if (!Objects.equals(expect, update)) {
            for (h_2 collector : collectors) {
                collector.a(unwrap(update));
            }
        }
        return true;
    }

    @Override
    public Object x(h_2 collector, c3.d_2 continuation) {
        collectors.add(collector);
        collector.a(h());
        return d3.a_2.COROUTINE_SUSPENDED;
    }
}
