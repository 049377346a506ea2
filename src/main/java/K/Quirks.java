/*
 * Looks up quirks by class. It returns the first list entry that is an instance of the type, or
 * null if none is.
 */
package K;

import java.util.List;

public final class Quirks {
    private final List quirks;

    public Quirks(List quirks) {
        this.quirks = quirks;
    }

    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
