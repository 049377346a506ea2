/*
 * Receives flash mode changes for the camera.
 */
package K;

public interface CameraControl {
    void setFlashMode(int flashMode);
}
