package E2;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The messenger: a message goes to the handler set for its channel, in-process; the Dart side is not modelled.
public final class i_2 {
    private final Map<String, M2.d_2> handlers = new ConcurrentHashMap<>();

    public J1.g_2 d(M2.l_2 options) {
        return new J1.g_2(0);
    }

    public void f(String channel, M2.d_2 handler, J1.g_2 taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void g(String channel, ByteBuffer message, M2.e_2 callback) {
        M2.e_2 reply = callback == null ? ignored -> { } : callback;
        M2.d_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.a(null);
        } else {
            handler.a(message, reply);
        }
    }
}
