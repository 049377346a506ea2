/*
 * Value describing one camera feature as a type plus a value, with equality and hashing on both,
 * and a support check that defers to the camera.
 */
package F;

import java.util.Objects;

public class Feature {
    private final H.FeatureType type;
    private final Object value;

    public Feature(H.FeatureType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public H.FeatureType getFeatureType() {
        return type;
    }

    /**
     * Asks the camera whether this exact feature, type and value together, is supported.
     */
    public boolean isSupported(E.SessionConfig group, K.CameraInfoInternal camera) {
        return camera.isFeatureSupported(this);
    }

    @Override
    public boolean equals(Object other) {
        // Type is compared by identity and value with Objects.equals, so a
        // VideoStabilizationFeature with mode ON equals a plain Feature of the same type and
        // value.
        return other instanceof Feature && ((Feature) other).type == type && Objects.equals(((Feature) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }

    @Override
    public String toString() {
        return type + "(" + value + ")";
    }
}
