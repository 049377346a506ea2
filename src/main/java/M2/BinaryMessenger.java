/*
 * Sends raw messages on named channels and registers a handler per channel, optionally with a task
 * queue; the shorter overloads leave out the reply callback or the queue.
 */
package M2;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    J1.ClockOrTaskQueue makeBackgroundTaskQueue(TaskQueueOptions options);

    void setMessageHandler(String channel, BinaryMessageHandler handler, J1.ClockOrTaskQueue taskQueue);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void send(String channel, ByteBuffer message);

    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
