/*
 * Holds a public, mutable reference to an accessibility message handler; it starts as null.
 */
package B1;

public final class AccessibilityChannel {
    public io.flutter.view.AccessibilityMessageHandler handler;
}
