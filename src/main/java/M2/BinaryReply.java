/*
 * Receives the encoded answer to a message; null stands for no answer.
 */
package M2;

import java.nio.ByteBuffer;

public interface BinaryReply {
    void reply(ByteBuffer reply);
}
