// Stand-in for the camera device's info: told which features it supports and how many it runs at once.
package K;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class StubCameraInfo implements CameraInfoInternal {
    private final int together;
    private final List<F.Feature> supported;

    public StubCameraInfo(int together, F.Feature... supported) {
        this.together = together;
        this.supported = Arrays.asList(supported);
    }

    @Override
    public boolean isFeatureSupported(F.Feature feature) {
        return supported.contains(feature);
    }

    @Override
    public boolean isFeatureCombinationSupported(Set features) {
        // Decides by count alone, unlike a real camera.
        return features.size() <= together;
    }
}
