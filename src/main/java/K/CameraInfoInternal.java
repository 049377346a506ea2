/*
 * Answers whether a single feature, or a set of features used together, is supported.
 */
package K;

import java.util.Set;

public interface CameraInfoInternal {
    boolean isFeatureSupported(F.Feature feature);

    boolean isFeatureCombinationSupported(Set features);
}
