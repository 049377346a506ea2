/*
 * Checked exception for capture failures that carries a message and a cause.
 */
package E;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, int imageCaptureError, Throwable cause) {
        super(message, cause);
    }
}
