/*
 * Builds accessibility events attributed to a virtual node under a root view, and asks the root's
 * parent to deliver them.
 */
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityBridge {
    public final View rootAccessibilityView;

    public AccessibilityBridge(View rootAccessibilityView) {
        this.rootAccessibilityView = rootAccessibilityView;
    }

    public AccessibilityEvent obtainAccessibilityEvent(int node, int eventType) {
        // Each event takes the app's package name and has as its source the root view, with the
        // node as the virtual child id.
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, node);
        return event;
    }

    public void sendAccessibilityEvent(AccessibilityEvent event) {
        // Delivery goes through the parent, so the root view must be attached; getParent returns
        // null otherwise and this throws.
        rootAccessibilityView.getParent().requestSendAccessibilityEvent(rootAccessibilityView, event);
    }

    public void sendAccessibilityEvent(int node, int eventType) {
        sendAccessibilityEvent(obtainAccessibilityEvent(node, eventType));
    }
}
