/*
 * ExifInterface read from an input stream; construction throws IOException if reading fails.
 */
package P0;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class ExifReader extends ExifInterface {
    public ExifReader(InputStream in) throws IOException {
        super(in);
    }
}
