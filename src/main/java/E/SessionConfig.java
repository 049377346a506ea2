/*
 * Groups the use cases of a session with the set of features it requires; both collections are
 * stored as given, without checks.
 */
package E;

import java.util.List;
import java.util.Set;

public class SessionConfig {
    public final List useCases;
    public final Set requiredFeatures;

    public SessionConfig(List useCases, Set requiredFeatures) {
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
    }
}
