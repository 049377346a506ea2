package E;

import java.nio.ByteBuffer;

public interface s0_2 extends AutoCloseable {
    Plane[] d();

    interface Plane {
        ByteBuffer c();

        int a();

        int b();
    }
}
