package R2;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

public final class j_2 {
    public final IncorrectJpegMetadataQuirk j;

    public j_2(K.L0_2 quirks) {
        this.j = quirks.a(IncorrectJpegMetadataQuirk.class);
    }
}
