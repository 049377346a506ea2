package P0;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class g_2 extends ExifInterface {
    public g_2(InputStream in) throws IOException {
        super(in);
    }
}
