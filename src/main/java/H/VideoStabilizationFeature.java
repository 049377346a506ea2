/*
 * Feature of type VIDEO_STABILIZATION whose value is the stabilization mode, which is also kept in
 * its own field.
 */
package H;

public final class VideoStabilizationFeature extends F.Feature {
    public final M.StabilizationMode mode;

    public VideoStabilizationFeature(M.StabilizationMode mode) {
        super(FeatureType.VIDEO_STABILIZATION, mode);
        this.mode = mode;
    }
}
