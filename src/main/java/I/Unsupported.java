/*
 * Outcome with no data, offered as a shared INSTANCE.
 */
package I;

public final class Unsupported extends ResolutionResult {
    public static final Unsupported INSTANCE = new Unsupported();
}
