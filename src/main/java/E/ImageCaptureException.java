package E;

public class ImageCaptureException extends Exception {
    public final int imageCaptureError;

    public ImageCaptureException(String message, int imageCaptureError, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
