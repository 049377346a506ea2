/*
 * Throws IllegalArgumentException naming the features when the camera reports that the combination
 * cannot be supported together.
 */
package Y1;

public final class FeatureCombinationCheck {
    public static void check(K.CameraInfoInternal camera, E.SessionConfig group, G.ResolvedFeatureGroup combination) {
        if (!camera.isFeatureCombinationSupported(combination.features)) {
            throw new IllegalArgumentException(combination.features + " can't run together");
        }
    }
}
