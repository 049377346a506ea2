/*
 * Tests flash mode flushing, lens facing filters and listener removal, each through a
 * MixedTaskWrapper built over a different target.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import E.ImageCapture;
import K.StubCameraControl;
import y.CaptureListener;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CameraControlTest {
    /**
     * Builds a capture with a stub control and a pending mode, flushes it, and checks that the
     * pending slot is emptied whatever its value.
     */
    private static StubCameraControl flush(int flashMode, Integer pending) {
        ImageCapture capture = new ImageCapture(flashMode);
        capture.cameraControl = new StubCameraControl();
        capture.pendingFlashMode.set(pending);
        new MixedTaskWrapper(capture, 0).flushPendingValue();
        assertEquals(null, capture.pendingFlashMode.get());
        return (StubCameraControl) capture.cameraControl;
    }

    @Test
    public void flushPendingValueSendsTheFlashModeWhenItChanged() {
        // Only a pending mode different from the current one is expected to reach the control:
        // pending 1 with mode 2 sends 2, while pending 2 or null leaves the stub at -1.
        assertEquals(2, flush(2, 1).flashMode);
        assertEquals(-1, flush(2, 2).flashMode);
        assertEquals(-1, flush(2, null).flashMode);
    }

    @Test
    public void addLensFacingCollapsesRepeatsAndRejectsMinusOne() {
        MixedTaskWrapper filters = new MixedTaskWrapper(10);
        filters.addLensFacing(1);
        filters.addLensFacing(1);
        filters.addLensFacing(0);
        // Adding facing 1 twice still gives two filters, since equal facings collapse in the set.
        assertEquals(Set.of(new K.LensFacingCameraFilter(1), new K.LensFacingCameraFilter(0)), (LinkedHashSet) filters.target);
        // Facing -1 is expected to be rejected with exactly this message.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> filters.addLensFacing(-1));
        assertEquals("The specified lens facing is invalid.", error.getMessage());
    }

    @Test
    public void removeListenerLeavesFlaggedListeners() {
        B.CaptureListenerOwner owner = new B.CaptureListenerOwner();
        CaptureListener plain = new CaptureListener(false);
        CaptureListener flagged = new CaptureListener(true);
        owner.listeners.addAll(List.of(plain, flagged));
        MixedTaskWrapper wrapper = new MixedTaskWrapper(owner, 0);
        // Removing the flagged listener is expected to leave it in the list, so only the plain one
        // goes.
        wrapper.removeListener(plain);
        wrapper.removeListener(flagged);
        assertEquals(List.of(flagged), owner.listeners);
    }
}
