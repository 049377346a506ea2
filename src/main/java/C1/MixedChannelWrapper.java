package C1;

import java.util.HashMap;

// A method call (name and arguments as value), the localization channel (value its
// L2.LocalizationHandler), a message reply (value the binary reply) or the keyboard channel's call
// handler (name the channel).
public final class MixedChannelWrapper implements M2.MethodCallHandler {
    public final Object name;
    public final Object value;

    public MixedChannelWrapper(Object name) {
        this(name, null);
    }

    public MixedChannelWrapper(Object name, Object value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Works only when value holds an M2.BinaryReply, otherwise the cast throws ClassCastException.
     * A null reply encodes to null and is passed on unchanged.
     */
    public void reply(Object reply) {
        ((M2.BinaryReply) value).reply(M2.JSONMethodCodec.INSTANCE.encodeMessage(reply));
    }

    @Override
    public void onMethodCall(MixedChannelWrapper call, L2.Result result) {
        // Answers every call with an empty map, whatever the method name or arguments.
        result.success(new HashMap());
    }
}
