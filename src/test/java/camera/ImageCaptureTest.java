package camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import E.StubImage;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
    private static final MixedTaskWrapper PLAIN = new MixedTaskWrapper(new K.L0_2(List.of()));
    private static final MixedTaskWrapper QUIRKY = new MixedTaskWrapper(new K.L0_2(List.of(new IncorrectJpegMetadataQuirk())));

    private static J.b_2 input(StubImage image, int format, Rect crop, N.i_2 exif) {
        return new J.b_2(new U.b_2(image, exif, format, new Size(12, 10), crop, 90, new Matrix(), "result"), 90);
    }

    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static N.i_2 exif(byte[] jpeg) throws Exception {
        return new N.i_2(new P0.g_2(new ByteArrayInputStream(jpeg)));
    }

    private static byte[] copy(MixedTaskWrapper wrapper, byte[] bytes) throws Exception {
        StubImage image = new StubImage(new int[] {0}, new int[] {1}, bytes);
        U.b_2 packet = (U.b_2) wrapper.processImage(input(image, 256, new Rect(0, 0, 4, 4), exif(jpeg())));
        assertTrue(image.closed);
        return (byte[]) packet.a;
    }

    @Test
    public void processImageEncodesTheYuvCropToJpeg() throws Exception {
        byte[] luma = new byte[12 * 10];
        byte[] chroma = new byte[6 * 5 * 2];
        Arrays.fill(chroma, (byte) 128);
        StubImage image = new StubImage(new int[] {12, 12, 12}, new int[] {1, 2, 2}, luma, chroma, Arrays.copyOfRange(chroma, 1, chroma.length));
        U.b_2 packet = (U.b_2) PLAIN.processImage(input(image, 35, new Rect(2, 4, 10, 10), null));
        byte[] bytes = (byte[]) packet.a;
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(8, decoded.getWidth());
        assertEquals(6, decoded.getHeight());
        assertEquals(256, packet.c);
        assertEquals(new Size(8, 6), packet.d);
        assertEquals(new Rect(0, 0, 8, 6), packet.e);
        assertEquals(90, packet.f);
        float[] point = {2, 4};
        packet.g.mapPoints(point);
        assertArrayEquals(new float[] {0, 0}, point, 0f);
        assertNotNull(packet.b.a);
        assertTrue(image.closed);
    }

    @Test
    public void jpegWithLeadingJunkIsTrimmedOnlyUnderTheQuirk() throws Exception {
        byte[] real = jpeg();
        byte[] junk = new byte[real.length + 4];
        junk[0] = junk[1] = -1;
        System.arraycopy(real, 0, junk, 4, real.length);
        assertArrayEquals(real, copy(QUIRKY, junk));
        assertArrayEquals(junk, copy(PLAIN, junk));
        assertArrayEquals(real, copy(QUIRKY, real));
        byte[] noImage = {-1, -40, 0, 0, 1, -1};
        assertArrayEquals(noImage, copy(QUIRKY, noImage));
    }

    @Test
    public void unknownFormatThrowsAndClosesTheImage() {
        StubImage image = new StubImage(new int[] {0}, new int[] {1}, new byte[4]);
        assertThrows(IllegalArgumentException.class, () -> PLAIN.processImage(input(image, 17, new Rect(0, 0, 4, 4), null)));
        assertTrue(image.closed);
    }

    @Test
    public void captureCallbacksRunTheTaskOrCloseWhatTheyHold() throws Exception {
        List<String> ran = new ArrayList<>();
        new MixedTaskWrapper((U.j_2) () -> ran.add("task"), 0).a(null);
        assertEquals(List.of("task"), ran);
        StubImage image = new StubImage(new int[0], new int[0]);
        new MixedTaskWrapper(image, 11).a(null);
        new MixedTaskWrapper(image, 11).c(new RuntimeException());
        assertTrue(image.closed);
        new MixedTaskWrapper((E.e0_2) () -> ran.add("reader closed"), 12).c(new RuntimeException());
        new MixedTaskWrapper((U.j_2) () -> ran.add("task"), 0).c(new RuntimeException());
        assertEquals(List.of("task", "reader closed"), ran);
    }
}
