/*
 * Converts a cropped region of a YUV image to JPEG bytes. It turns each pixel into RGB from three
 * planes, builds an ARGB bitmap and compresses it at the given quality.
 */
package Y1;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

public final class ImageUtil {
    // JPEG of the crop of a YUV_420_888 image; the rotation travels in the packet, no pixel is turned.
    public static byte[] yuvImageToJpegByteArray(E.ImageProxy image, Rect crop, int quality, int rotation) throws T.EncodeFailedException {
        E.ImageProxy.Plane[] planes = image.getPlanes();
        int width = crop.width();
        int height = crop.height();
        // One int per output pixel in row-major order, sized by the crop, not the whole image.
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int column = crop.left + x;
                int row = crop.top + y;
                // Plane coordinates are in the full image, so the crop is applied by adding its
                // left and top offsets.
                int luma = sample(planes[0], column, row);
                // Chroma planes are sampled at half resolution in both directions, so pixel (5, 3)
                // reads chroma at (2, 1); subtracting 128 centres U and V on zero.
                int u = sample(planes[1], column / 2, row / 2) - 128;
                int v = sample(planes[2], column / 2, row / 2) - 128;
                // For example, Y 100, U 0, V 50 gives red 170.1 → 170, green 64.3 → 64 and blue
                // 100.
                argb[y * width + x] = Color.rgb(clamp(luma + 1.402 * v), clamp(luma - 0.344 * u - 0.714 * v), clamp(luma + 1.772 * u));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // compress returns false on failure, which becomes EncodeFailedException.
        if (!Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new T.EncodeFailedException("JPEG compression failed");
        }
        return out.toByteArray();
    }

    private static int sample(E.ImageProxy.Plane plane, int x, int y) {
        // The index is row times row stride plus column times pixel stride; for example, row 2,
        // column 3 with strides 640 and 1 reads byte 1283. Masking with 255 turns the signed byte
        // into 0–255.
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 255;
    }

    private static int clamp(double value) {
        // Clamps to 0–255 and truncates toward zero, so 270.4 → 255, -3 → 0 and 64.3 → 64.
        return (int) Math.max(0, Math.min(255, value));
    }
}
