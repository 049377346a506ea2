/*
 * Listener carrying a single retained flag, fixed at construction.
 */
package y;

public class CaptureListener {
    public final boolean retained;

    public CaptureListener(boolean retained) {
        this.retained = retained;
    }
}
