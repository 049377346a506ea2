/*
 * State before any data exists, at version 0; the private constructor leaves one shared instance.
 */
package I0;

public final class UnInitialized extends State {
    public static final UnInitialized INSTANCE = new UnInitialized();

    private UnInitialized() {
        super(0);
    }
}
