/*
 * Drives platform channels through a MixedTaskWrapper around a DartMessenger. Each message is sent
 * as UTF-8 JSON bytes, and the reply buffer is decoded back to a string. Accessibility messages go
 * to an AccessibilityChannel, whose bridge sends events from a root view up to a FrameLayout
 * parent that records them in events. Replies to accessibility messages are collected in replies.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FlutterChannelTest {
    /**
     * JUnit makes a new instance for each test, so the messenger and both lists start empty every
     * time.
     */
    private final MixedTaskWrapper messenger = new MixedTaskWrapper(new E2.DartMessenger(), 0);
    private final List<Object> replies = new ArrayList<>();
    private final List<AccessibilityEvent> events = new ArrayList<>();

    /**
     * The reply starts as "no reply", so a handler that never answers can be told apart from one
     * that answers with a null buffer, which becomes null. An array is used because a lambda
     * cannot assign a local variable.
     */
    private String send(String channel, String json) {
        String[] reply = {"no reply"};
        messenger.send(channel, ByteBuffer.wrap(json.getBytes(StandardCharsets.UTF_8)),
                buffer -> reply[0] = buffer == null ? null : StandardCharsets.UTF_8.decode(buffer).toString());
        return reply[0];
    }

    private String localize(String json) {
        // The handler returns key@locale, so the reply shows both arguments. A missing locale
        // prints as "null".
        C1.MixedChannelWrapper channel = new C1.MixedChannelWrapper(null, (L2.LocalizationHandler) (key, locale) -> key + "@" + locale);
        new M2.MethodChannel(messenger, "flutter/localization", M2.JSONMethodCodec.INSTANCE).setMethodCallHandler(new MixedTaskWrapper(channel, 0));
        return send("flutter/localization", json);
    }

    private void accessibility(B1.AccessibilityChannel channel, String type, Map<String, Object> data, Integer nodeId) {
        HashMap<String, Object> message = new HashMap<>();
        message.put("type", type);
        message.put("data", new HashMap<>(data));
        message.put("nodeId", nodeId);
        // Each reply the channel sends is added to replies through the BinaryReply.
        new MixedTaskWrapper(channel, 0).onMessage(message, new C1.MixedChannelWrapper(null, (M2.BinaryReply) replies::add));
    }

    private B1.AccessibilityChannel accessibilityChannel() {
        Application context = RuntimeEnvironment.getApplication();
        // Android views send no accessibility events while the AccessibilityManager is disabled,
        // so the shadow is switched on first.
        Shadows.shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        // A child passes its accessibility events to its parent through
        // requestSendAccessibilityEvent. The override records each event and returns true.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return events.add(event);
            }
        };
        View root = new View(context);
        // The root view needs this parent for its events to reach the recording override.
        parent.addView(root);
        B1.AccessibilityChannel channel = new B1.AccessibilityChannel();
        channel.handler = new io.flutter.view.AccessibilityMessageHandler(new io.flutter.view.AccessibilityBridge(root));
        return channel;
    }

    @Test
    public void messengerHandsMessagesToTheChannelHandler() {
        // The echo handler replies with the message it was given, so the decoded reply equals what
        // was sent.
        messenger.setMessageHandler("echo", (message, reply) -> reply.reply(message));
        assertEquals("hi", send("echo", "hi"));
        // After the handler is set to null with a background task queue, the send still gets a
        // reply, and that reply is null.
        messenger.setMessageHandler("echo", null, messenger.makeBackgroundTaskQueue(new M2.TaskQueueOptions()));
        assertNull(send("echo", "hi"));
    }

    @Test
    public void keyboardChannelAnswersWithNoPressedKeys() {
        // Constructing the wrapper on the messenger is all this test does before sending. The
        // reply is a one-element JSON array holding an empty map of pressed keys.
        new MixedTaskWrapper(messenger);
        assertEquals("[{}]", send("flutter/keyboard", "{\"method\":\"getKeyboardState\",\"args\":null}"));
    }

    @Test
    public void localizationChannelAnswersStringResources() {
        // A successful result comes back wrapped in a one-element JSON array.
        assertEquals("[\"title@fr\"]", localize("{\"method\":\"Localization.getStringResource\",\"args\":{\"key\":\"title\",\"locale\":\"fr\"}}"));
        assertEquals("[\"title@null\"]", localize("{\"method\":\"Localization.getStringResource\",\"args\":{\"key\":\"title\"}}"));
        // An unknown method gets a null reply.
        assertNull(localize("{\"method\":\"Localization.other\",\"args\":{}}"));
        // Without a key, the reply is the error envelope: code, message and null details.
        assertEquals("[\"error\",\"No value for key\",null]", localize("{\"method\":\"Localization.getStringResource\",\"args\":{}}"));
        // A wrapper with a null handler never replies, so the buffer keeps its starting "no
        // reply".
        C1.MixedChannelWrapper detached = new C1.MixedChannelWrapper(null, null);
        new M2.MethodChannel(messenger, "flutter/localization", M2.JSONMethodCodec.INSTANCE).setMethodCallHandler(new MixedTaskWrapper(detached, 0));
        assertEquals("no reply", send("flutter/localization", "{\"method\":\"Localization.getStringResource\",\"args\":{\"key\":\"title\"}}"));
    }

    @Test
    public void accessibilityMessagesSendEventsForTheNode() {
        B1.AccessibilityChannel channel = accessibilityChannel();
        // All node messages target id 7. The events must arrive in send order: clicked, focused,
        // long-clicked, then the announcement.
        accessibility(channel, "tap", Map.of(), 7);
        accessibility(channel, "focus", Map.of(), 7);
        accessibility(channel, "longPress", Map.of(), 7);
        accessibility(channel, "announce", Map.of("message", "saved"), null);
        List<Integer> types = new ArrayList<>();
        for (AccessibilityEvent event : events) {
            types.add(event.getEventType());
        }
        assertEquals(List.of(AccessibilityEvent.TYPE_VIEW_CLICKED, AccessibilityEvent.TYPE_VIEW_FOCUSED, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED, AccessibilityEvent.TYPE_ANNOUNCEMENT), types);
        // The source node id packs in the virtual descendant id, and getVirtualDescendantId takes
        // the 7 back out.
        assertEquals(7, AccessibilityNodeInfo.getVirtualDescendantId(events.get(0).getSourceNodeId()));
        assertEquals("[saved]", events.get(3).getText().toString());
    }

    @Test
    public void everyAccessibilityMessageGetsANullReply() {
        B1.AccessibilityChannel channel = accessibilityChannel();
        // Tooltip and unknown types send no event, and neither does a channel whose handler was
        // never set. Each of the three messages still gets a null reply.
        accessibility(channel, "tooltip", Map.of("message", "tip"), null);
        accessibility(channel, "unknown", Map.of(), null);
        accessibility(new B1.AccessibilityChannel(), "tap", Map.of(), 7);
        assertEquals(0, events.size());
        assertEquals(Arrays.asList(null, null, null), replies);
    }
}
