/*
 * Throws IllegalArgumentException with the given message when the condition is false, and
 * otherwise does nothing.
 */
package V1;

public final class Preconditions {
    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
