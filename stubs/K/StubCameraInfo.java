// Stand-in for the camera device's info: told which features it supports and how many it runs at once.
package K;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class StubCameraInfo implements I_2 {
    private final int together;
    private final List<F.a_2> supported;

    public StubCameraInfo(int together, F.a_2... supported) {
        this.together = together;
        this.supported = Arrays.asList(supported);
    }

    @Override
    public boolean a(F.a_2 feature) {
        return supported.contains(feature);
    }

    @Override
    public boolean b(Set features) {
        return features.size() <= together;
    }
}
