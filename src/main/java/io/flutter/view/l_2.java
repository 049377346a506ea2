package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class l_2 {
    public final View a;

    public l_2(View a) {
        this.a = a;
    }

    public AccessibilityEvent d(int node, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, node);
        return event;
    }

    public void h(AccessibilityEvent event) {
        a.getParent().requestSendAccessibilityEvent(a, event);
    }

    public void g(int node, int eventType) {
        h(d(node, eventType));
    }
}
