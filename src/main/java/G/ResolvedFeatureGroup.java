/*
 * Holds the set of features chosen to run together, stored as given.
 */
package G;

import java.util.Set;

public final class ResolvedFeatureGroup {
    public final Set features;

    public ResolvedFeatureGroup(Set features) {
        this.features = features;
    }
}
