/*
 * Handles a decoded message and answers through the wrapper passed as reply.
 */
package M2;

public interface MessageHandler {
    void onMessage(Object message, C1.MixedChannelWrapper reply);
}
