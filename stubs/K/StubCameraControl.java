// Stand-in for the camera device's control: keeps the flash mode it is sent.
package K;

public final class StubCameraControl implements CameraControl {
    public int flashMode = -1;

    @Override
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }
}
