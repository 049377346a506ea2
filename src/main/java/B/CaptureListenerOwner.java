/*
 * Holds a mutable raw list of capture listeners that other code edits in place.
 */
package B;

import java.util.ArrayList;

public final class CaptureListenerOwner {
    public final ArrayList listeners = new ArrayList();
}
