package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import E.B0_2;
import E.X0_2;
import E.Y_2;
import E.k0_2;
import E.v0_2;
import F.a_2;
import H.b_2;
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
    private static final a_2 HDR = new a_2(b_2.DYNAMIC_RANGE, "HLG");
    private static final a_2 FPS_30 = new a_2(b_2.FPS_RANGE, 30);
    private static final a_2 FPS_60 = new a_2(b_2.FPS_RANGE, 60);
    private static final a_2 JPEG_R = new a_2(b_2.IMAGE_FORMAT, "JPEG_R");
    private static final X0_2 VIDEO = new X0_2(G.g_2.VIDEO_CAPTURE);

    private static String missing(a_2 feature, X0_2... useCases) {
        I.e_2 result = MixedTaskWrapper.resolveFeatureSettings(feature, Arrays.asList(useCases));
        return result == null ? null : result.a;
    }

    private static Set resolve(StubCameraInfo camera, Set required, a_2... preferred) {
        v0_2 group = new v0_2(Arrays.asList(new B0_2(), VIDEO), required);
        I.f result = new MixedTaskWrapper(camera, 0).resolveByPriority(group, new ArrayList(Arrays.asList(preferred)), 0, Collections.emptyList());
        return result == I.c.a ? null : ((I.b_2) result).a.a;
    }

    @Test
    public void resolveFeatureSettingsNamesTheMissingUseCases() {
        I.e_2 result = MixedTaskWrapper.resolveFeatureSettings(HDR, List.of(new k0_2(0)));
        assertEquals("PREVIEW or VIDEO_CAPTURE", result.a);
        assertSame(HDR, result.b);
        assertNull(MixedTaskWrapper.resolveFeatureSettings(HDR, List.of(new k0_2(0), VIDEO)));
    }

    @Test
    public void eachFeatureTypeNeedsAUseCaseThatCarriesIt() {
        assertEquals("IMAGE_CAPTURE", missing(JPEG_R, new B0_2()));
        assertNull(missing(JPEG_R, new k0_2(0)));
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", missing(FPS_30, new k0_2(0)));
        assertNull(missing(FPS_30, new Y_2()));
        assertEquals("VIDEO_CAPTURE", missing(new a_2(b_2.RECORDING_QUALITY, "FHD"), new B0_2()));
        assertNull(missing(new a_2(b_2.RECORDING_QUALITY, "FHD"), VIDEO));
    }

    @Test
    public void stabilizationModesNeedTheirUseCases() {
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", missing(new H.f(M.b_2.PREVIEW), new k0_2(0)));
        assertNull(missing(new H.f(M.b_2.PREVIEW), new Y_2()));
        assertEquals("VIDEO_CAPTURE", missing(new H.f(M.b_2.ON), new B0_2()));
        assertNull(missing(new H.f(M.b_2.ON), VIDEO));
        assertNull(missing(new H.f(M.b_2.OFF)));
    }

    @Test
    public void resolveByPriorityKeepsEverySupportedPreferredFeature() {
        Set resolved = resolve(new StubCameraInfo(3, HDR, FPS_60, JPEG_R), Set.of(JPEG_R), HDR, FPS_60);
        assertEquals(List.of(JPEG_R, HDR, FPS_60), new ArrayList(resolved));
    }

    @Test
    public void higherPriorityWinsAndUnsupportedOrSameTypeFeaturesAreLeftOut() {
        assertEquals(Set.of(HDR), resolve(new StubCameraInfo(1, HDR, FPS_60), Set.of(), HDR, FPS_60));
        assertEquals(Set.of(FPS_60), resolve(new StubCameraInfo(1, HDR, FPS_60), Set.of(), FPS_60, HDR));
        assertEquals(Set.of(FPS_60), resolve(new StubCameraInfo(2, FPS_60), Set.of(), HDR, FPS_60));
        assertEquals(Set.of(FPS_30), resolve(new StubCameraInfo(2, FPS_30, FPS_60), Set.of(), FPS_30, FPS_60));
    }

    @Test
    public void nothingSupportedGivesUnsupported() {
        assertNull(resolve(new StubCameraInfo(3), new LinkedHashSet(List.of(JPEG_R)), HDR));
    }
}
