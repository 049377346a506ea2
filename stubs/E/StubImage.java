// Stand-in for the camera's output image: planes built from byte arrays with their row and pixel strides.
package E;

import java.nio.ByteBuffer;

public final class StubImage implements ImageProxy {
    private final Plane[] planes;
    public boolean closed;

    public StubImage(int[] rowStrides, int[] pixelStrides, byte[]... data) {
        planes = new Plane[data.length];
        for (int i = 0; i < data.length; i++) {
            ByteBuffer buffer = ByteBuffer.wrap(data[i]);
            int rowStride = rowStrides[i];
            int pixelStride = pixelStrides[i];
            planes[i] = new Plane() {
                public ByteBuffer getBuffer() {
                    return buffer;
                }

                public int getRowStride() {
                    return rowStride;
                }

                public int getPixelStride() {
                    return pixelStride;
                }
            };
        }
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    @Override
    public void close() {
        // Only sets a flag, and the planes stay readable after close, unlike Android's Image.
        closed = true;
    }
}
