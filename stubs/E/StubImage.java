// Stand-in for the camera's output image: planes built from byte arrays with their row and pixel strides.
package E;

import java.nio.ByteBuffer;

public final class StubImage implements s0_2 {
    private final Plane[] planes;
    public boolean closed;

    public StubImage(int[] rowStrides, int[] pixelStrides, byte[]... data) {
        planes = new Plane[data.length];
        for (int i = 0; i < data.length; i++) {
            ByteBuffer buffer = ByteBuffer.wrap(data[i]);
            int rowStride = rowStrides[i];
            int pixelStride = pixelStrides[i];
            planes[i] = new Plane() {
                public ByteBuffer c() {
                    return buffer;
                }

                public int a() {
                    return rowStride;
                }

                public int b() {
                    return pixelStride;
                }
            };
        }
    }

    @Override
    public Plane[] d() {
        return planes;
    }

    @Override
    public void close() {
        closed = true;
    }
}
