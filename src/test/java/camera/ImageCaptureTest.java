/*
 * Tests how captured images are processed. processImage turns a YUV_420_888 packet into a JPEG
 * packet of the crop, with size, crop rect and sensor transform updated to match. A JPEG packet is
 * copied as bytes, and leading bytes before the image are trimmed only when
 * IncorrectJpegMetadataQuirk is in the quirk list. The image is closed in every case, including
 * when processImage throws. The last test checks that capture callbacks run a success task, or
 * close the image or reader they hold.
 */
package camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import E.StubImage;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageCaptureTest {
    /**
     * The two wrappers differ only in whether the quirk list holds IncorrectJpegMetadataQuirk.
     */
    private static final MixedTaskWrapper PLAIN = new MixedTaskWrapper(new K.Quirks(List.of()));
    private static final MixedTaskWrapper QUIRKY = new MixedTaskWrapper(new K.Quirks(List.of(new IncorrectJpegMetadataQuirk())));

    private static J.ProcessingInput input(StubImage image, int format, Rect crop, N.Exif exif) {
        // Every input claims a 12x10 image with an identity sensor-to-buffer matrix. The tests
        // vary only the image, format, crop and Exif.
        return new J.ProcessingInput(new U.Packet(image, exif, format, new Size(12, 10), crop, 90, new Matrix(), "result"), 90);
    }

    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A real JPEG encoded from a 4x4 bitmap, so Exif reading and the trimming see valid image
        // data.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static N.Exif exif(byte[] jpeg) throws Exception {
        return new N.Exif(new P0.ExifReader(new ByteArrayInputStream(jpeg)));
    }

    private static byte[] copy(MixedTaskWrapper wrapper, byte[] bytes) throws Exception {
        // A JPEG input is one plane with row stride 0 and pixel stride 1.
        StubImage image = new StubImage(new int[] {0}, new int[] {1}, bytes);
        // Exif is read from a freshly made valid JPEG rather than from bytes, so the copied bytes
        // may be malformed.
        U.Packet packet = (U.Packet) wrapper.processImage(input(image, ImageFormat.JPEG, new Rect(0, 0, 4, 4), exif(jpeg())));
        assertTrue(image.closed);
        return (byte[]) packet.data;
    }

    @Test
    public void processImageEncodesTheYuvCropToJpeg() throws Exception {
        // In YUV 4:2:0, luma is full size at 12x10, and each chroma plane is 6x5. The chroma bytes
        // are interleaved at pixel stride 2 with row stride 12. The V plane is the same data
        // shifted by one byte, so U and V overlap. Luma 0 with chroma 128 is a plain black image.
        byte[] luma = new byte[12 * 10];
        byte[] chroma = new byte[6 * 5 * 2];
        Arrays.fill(chroma, (byte) 128);
        StubImage image = new StubImage(new int[] {12, 12, 12}, new int[] {1, 2, 2}, luma, chroma, Arrays.copyOfRange(chroma, 1, chroma.length));
        // Crop (2,4)-(10,10) is 8 pixels wide and 6 high, which is the size the decoded JPEG must
        // have.
        U.Packet packet = (U.Packet) PLAIN.processImage(input(image, ImageFormat.YUV_420_888, new Rect(2, 4, 10, 10), null));
        byte[] bytes = (byte[]) packet.data;
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(8, decoded.getWidth());
        assertEquals(6, decoded.getHeight());
        assertEquals(ImageFormat.JPEG, packet.format);
        assertEquals(new Size(8, 6), packet.size);
        // After encoding, the crop rect covers the whole new buffer.
        assertEquals(new Rect(0, 0, 8, 6), packet.cropRect);
        float[] point = {2, 4};
        // The crop's top-left sensor point (2,4) must map to the buffer origin, so the new
        // transform includes the crop offset.
        packet.sensorToBufferTransform.mapPoints(point);
        assertArrayEquals(new float[] {0, 0}, point, 0f);
        assertTrue(image.closed);
    }

    @Test
    public void jpegWithLeadingJunkIsTrimmedOnlyUnderTheQuirk() throws Exception {
        byte[] real = jpeg();
        byte[] junk = new byte[real.length + 4];
        // Four extra bytes, the first two set to -1, come before the real JPEG.
        junk[0] = junk[1] = -1;
        System.arraycopy(real, 0, junk, 4, real.length);
        // Under the quirk the extra bytes are cut away, without it the bytes come back unchanged,
        // and an already clean JPEG is never changed.
        assertArrayEquals(real, copy(QUIRKY, junk));
        assertArrayEquals(junk, copy(PLAIN, junk));
        assertArrayEquals(real, copy(QUIRKY, real));
        byte[] noImage = {-1, -40, 0, 0, 1, -1};
        // A short array that is not a complete JPEG comes back unchanged even under the quirk.
        assertArrayEquals(noImage, copy(QUIRKY, noImage));
    }

    @Test
    public void unknownFormatThrowsAndClosesTheImage() {
        StubImage image = new StubImage(new int[] {0}, new int[] {1}, new byte[4]);
        // NV21 is neither of the handled formats, so processImage throws IllegalArgumentException,
        // yet the image is still closed.
        assertThrows(IllegalArgumentException.class, () -> PLAIN.processImage(input(image, ImageFormat.NV21, new Rect(0, 0, 4, 4), null)));
        assertTrue(image.closed);
    }

    @Test
    public void captureCallbacksRunTheTaskOrCloseWhatTheyHold() throws Exception {
        List<String> ran = new ArrayList<>();
        // On success, a wrapper holding a SuccessTask runs it.
        new MixedTaskWrapper((U.SuccessTask) () -> ran.add("task"), 0).onSuccess(null);
        assertEquals(List.of("task"), ran);
        StubImage image = new StubImage(new int[0], new int[0]);
        // Once wrappers holding the image with 11 have seen both a success and a failure, the
        // image is closed.
        new MixedTaskWrapper(image, 11).onSuccess(null);
        new MixedTaskWrapper(image, 11).onFailure(new RuntimeException());
        assertTrue(image.closed);
        // On failure, a reader held with 12 is closed, while a SuccessTask is not run, so the task
        // appears only once.
        new MixedTaskWrapper((E.ImageReaderProxy) () -> ran.add("reader closed"), 12).onFailure(new RuntimeException());
        new MixedTaskWrapper((U.SuccessTask) () -> ran.add("task"), 0).onFailure(new RuntimeException());
        assertEquals(List.of("task", "reader closed"), ran);
    }
}
