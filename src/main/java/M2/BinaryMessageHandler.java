/*
 * Handles a raw message on a channel and answers through the given reply.
 */
package M2;

import java.nio.ByteBuffer;

public interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
}
