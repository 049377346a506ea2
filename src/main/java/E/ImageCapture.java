package E;

import java.util.concurrent.atomic.AtomicReference;

public class ImageCapture extends UseCase {
    public final AtomicReference s = new AtomicReference();
    public int t;
    public K.CameraControl u;

    public ImageCapture(int flashMode) {
        super(G.UseCaseType.IMAGE_CAPTURE);
        this.t = flashMode;
    }

    public int J() {
        return t;
    }

    public void N() {
        u.a(J());
    }
}
