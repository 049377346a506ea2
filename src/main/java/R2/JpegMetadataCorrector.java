/*
 * Looks up the incorrect-JPEG-metadata quirk once, at construction; the field is null when no such
 * quirk is present.
 */
package R2;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

public final class JpegMetadataCorrector {
    public final IncorrectJpegMetadataQuirk quirk;

    public JpegMetadataCorrector(K.Quirks quirks) {
        this.quirk = quirks.get(IncorrectJpegMetadataQuirk.class);
    }
}
