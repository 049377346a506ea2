/*
 * Converts method calls and replies between Java values and UTF-8 JSON bytes. Calls are decoded
 * from an object with method and args keys, results go out as a JSON array envelope, and plain
 * messages go out as a bare JSON value.
 */
package M2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONMethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    public C1.MixedChannelWrapper decodeMethodCall(ByteBuffer message) {
        try {
            JSONObject call = new JSONObject(StandardCharsets.UTF_8.decode(message).toString());
            // opt gives null when args is absent, while a missing method key makes getString throw
            // JSONException.
            return new C1.MixedChannelWrapper(call.getString("method"), call.opt("args"));
        } catch (JSONException e) {
            // JSON errors surface as IllegalArgumentException, with the cause kept.
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        // The success envelope is a one-element array; for example, result 5 gives [5].
        return utf8(new JSONArray().put(JSONObject.wrap(result)).toString());
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        // The error envelope is a three-element array in the order code, message, details.
        return utf8(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)).toString());
    }

    public ByteBuffer encodeMessage(Object value) {
        // Null encodes to no buffer at all, not to the JSON text null.
        if (value == null) {
            return null;
        }
        // Wrapping the value in an array lets JSONArray serialize any wrappable type, strings
        // included; the brackets are then cut off, so "hi" becomes ["hi"] and then "hi" with its
        // quotes.
        String envelope = new JSONArray().put(JSONObject.wrap(value)).toString();
        return utf8(envelope.substring(1, envelope.length() - 1));
    }

    private static ByteBuffer utf8(String json) {
        return ByteBuffer.wrap(json.getBytes(StandardCharsets.UTF_8));
    }
}
