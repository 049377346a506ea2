/*
 * Checks two parts of MixedTaskWrapper. The static resolveFeatureSettings tells which use case a
 * feature needs when none of the given use cases carries it. resolveByPriority builds a feature
 * group from required features plus preferred ones, and StubCameraInfo decides which features and
 * how many at once the camera supports. The two helpers turn each result into a string or a set,
 * and null means nothing is missing or the group is unsupported.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import E.ImageAnalysis;
import E.ImageCapture;
import E.Preview;
import E.SessionConfig;
import E.UseCase;
import F.Feature;
import H.FeatureType;
import K.StubCameraInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureGroupTest {
    private static final Feature HDR = new Feature(FeatureType.DYNAMIC_RANGE, "HLG");
    /**
     * FPS_30 and FPS_60 share FeatureType.FPS_RANGE, so the tests can show that a resolved group
     * keeps only one feature of a type.
     */
    private static final Feature FPS_30 = new Feature(FeatureType.FPS_RANGE, 30);
    private static final Feature FPS_60 = new Feature(FeatureType.FPS_RANGE, 60);
    private static final Feature JPEG_R = new Feature(FeatureType.IMAGE_FORMAT, "JPEG_R");
    private static final UseCase VIDEO = new UseCase(G.UseCaseType.VIDEO_CAPTURE);

    /**
     * Gives null when the given use cases already carry the feature, otherwise the
     * requiredUseCases text, such as "VIDEO_CAPTURE".
     */
    private static String missing(Feature feature, UseCase... useCases) {
        I.UseCaseMissing result = MixedTaskWrapper.resolveFeatureSettings(feature, Arrays.asList(useCases));
        return result == null ? null : result.requiredUseCases;
    }

    /**
     * Every session holds a Preview and VIDEO. The preferred features are copied into a new
     * ArrayList, so resolveByPriority gets a modifiable list rather than the fixed-size
     * Arrays.asList view.
     */
    private static Set resolve(StubCameraInfo camera, Set required, Feature... preferred) {
        SessionConfig group = new SessionConfig(Arrays.asList(new Preview(), VIDEO), required);
        I.ResolutionResult result = new MixedTaskWrapper(camera, 0).resolveByPriority(group, new ArrayList(Arrays.asList(preferred)), 0, Collections.emptyList());
        // Unsupported is a singleton compared by identity, and it maps to null here.
        return result == I.Unsupported.INSTANCE ? null : ((I.Supported) result).resolvedFeatureGroup.features;
    }

    @Test
    public void eachFeatureTypeNeedsAUseCaseThatCarriesIt() {
        // HDR needs preview or video: ImageCapture alone gets a message, and adding VIDEO clears
        // it.
        assertEquals("PREVIEW or VIDEO_CAPTURE", missing(HDR, new ImageCapture(0)));
        assertNull(missing(HDR, new ImageCapture(0), VIDEO));
        assertEquals("IMAGE_CAPTURE", missing(JPEG_R, new Preview()));
        assertNull(missing(JPEG_R, new ImageCapture(0)));
        // A frame rate range is also carried by image analysis, so ImageAnalysis alone is enough.
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", missing(FPS_30, new ImageCapture(0)));
        assertNull(missing(FPS_30, new ImageAnalysis()));
        assertEquals("VIDEO_CAPTURE", missing(new Feature(FeatureType.RECORDING_QUALITY, "FHD"), new Preview()));
        assertNull(missing(new Feature(FeatureType.RECORDING_QUALITY, "FHD"), VIDEO));
    }

    @Test
    public void stabilizationModesNeedTheirUseCases() {
        // The stabilization mode picks the use cases: PREVIEW accepts preview, video or analysis,
        // ON accepts only video, and OFF needs none, even with an empty list.
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", missing(new H.VideoStabilizationFeature(M.StabilizationMode.PREVIEW), new ImageCapture(0)));
        assertNull(missing(new H.VideoStabilizationFeature(M.StabilizationMode.PREVIEW), new ImageAnalysis()));
        assertEquals("VIDEO_CAPTURE", missing(new H.VideoStabilizationFeature(M.StabilizationMode.ON), new Preview()));
        assertNull(missing(new H.VideoStabilizationFeature(M.StabilizationMode.ON), VIDEO));
        assertNull(missing(new H.VideoStabilizationFeature(M.StabilizationMode.OFF)));
    }

    @Test
    public void resolveByPriorityKeepsEverySupportedPreferredFeature() {
        // The camera runs up to three features and supports all of them. The list comparison
        // checks order: first the required JPEG_R, then the preferred ones in the order given.
        Set resolved = resolve(new StubCameraInfo(3, HDR, FPS_60, JPEG_R), Set.of(JPEG_R), HDR, FPS_60);
        assertEquals(List.of(JPEG_R, HDR, FPS_60), new ArrayList(resolved));
    }

    @Test
    public void higherPriorityWinsAndUnsupportedOrSameTypeFeaturesAreLeftOut() {
        // With one feature at a time, HDR wins because it is listed first.
        assertEquals(Set.of(HDR), resolve(new StubCameraInfo(1, HDR, FPS_60), Set.of(), HDR, FPS_60));
        // HDR is unsupported, so it is skipped and FPS_60 is taken.
        assertEquals(Set.of(FPS_60), resolve(new StubCameraInfo(2, FPS_60), Set.of(), HDR, FPS_60));
        // Both are supported and two fit, but FPS_60 has the same type as FPS_30, which is already
        // taken, so it is left out.
        assertEquals(Set.of(FPS_30), resolve(new StubCameraInfo(2, FPS_30, FPS_60), Set.of(), FPS_30, FPS_60));
    }

    @Test
    public void nothingSupportedGivesUnsupported() {
        // The camera supports nothing, so the required JPEG_R alone makes the whole group
        // Unsupported.
        assertNull(resolve(new StubCameraInfo(3), new LinkedHashSet(List.of(JPEG_R)), HDR));
    }
}
