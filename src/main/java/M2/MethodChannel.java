/*
 * Binds a method call handler to one channel name. Each incoming message is decoded into a call,
 * and the handler's success, error or not-implemented answer is encoded and sent back through the
 * binary reply.
 */
package M2;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final JSONMethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name, JSONMethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        // If a message is not a valid call, decodeMethodCall throws IllegalArgumentException
        // before the handler runs, and no reply is sent.
        messenger.setMessageHandler(name, (message, reply) -> handler.onMethodCall(codec.decodeMethodCall(message), new L2.Result() {
            @Override
            public void error(String code, String errorMessage, Object details) {
                reply.reply(codec.encodeErrorEnvelope(code, errorMessage, details));
            }

            @Override
            public void notImplemented() {
                // Not implemented is signalled by a null reply rather than by an envelope.
                reply.reply(null);
            }

            @Override
            public void success(Object result) {
                reply.reply(codec.encodeSuccessEnvelope(result));
            }
        }));
    }
}
