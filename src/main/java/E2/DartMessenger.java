/*
 * Keeps one binary handler per channel name and hands each sent message straight to that handler
 * on the caller's thread, together with a reply callback.
 */
package E2;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The messenger: a message goes to the handler set for its channel, in-process; the Dart side is not modelled.
public final class DartMessenger {
    /**
     * Concurrent map, so handlers can be set and messages sent from different threads; setting a
     * handler again for the same channel replaces the earlier one.
     */
    private final Map<String, M2.BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    public J1.ClockOrTaskQueue makeBackgroundTaskQueue(M2.TaskQueueOptions options) {
        return new J1.ClockOrTaskQueue(0);
    }

    public void setMessageHandler(String channel, M2.BinaryMessageHandler handler, J1.ClockOrTaskQueue taskQueue) {
        // A null handler unregisters the channel, after which sends to it are answered with null.
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message, M2.BinaryReply callback) {
        // A missing callback becomes a no-op, so the code below can always call reply.
        M2.BinaryReply reply = callback == null ? ignored -> { } : callback;
        M2.BinaryMessageHandler handler = handlers.get(channel);
        // With no handler on the channel, the sender is answered at once with a null reply.
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
