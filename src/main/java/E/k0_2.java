package E;

import java.util.concurrent.atomic.AtomicReference;

public class k0_2 extends X0_2 {
    public final AtomicReference s = new AtomicReference();
    public int t;
    public K.CameraControl u;

    public k0_2(int flashMode) {
        super(G.g_2.IMAGE_CAPTURE);
        this.t = flashMode;
    }

    public int J() {
        return t;
    }

    public void N() {
        u.a(J());
    }
}
