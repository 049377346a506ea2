/*
 * Image capture use case that keeps a current flash mode, an atomically held pending mode, and the
 * camera control that receives the mode.
 */
package E;

import java.util.concurrent.atomic.AtomicReference;

public class ImageCapture extends UseCase {
    public final AtomicReference pendingFlashMode = new AtomicReference();
    public int flashMode;
    public K.CameraControl cameraControl;

    public ImageCapture(int flashMode) {
        super(G.UseCaseType.IMAGE_CAPTURE);
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Sends the current flash mode to cameraControl, which must be set first or this throws
     * NullPointerException.
     */
    public void applyFlashMode() {
        cameraControl.setFlashMode(getFlashMode());
    }
}
