/*
 * Closable image made of planes; each plane exposes its bytes and the row and pixel strides used
 * to index them.
 */
package E;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    Plane[] getPlanes();

    interface Plane {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
