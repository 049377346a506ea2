/*
 * Holds the EXIF reader for an image.
 */
package N;

public final class Exif {
    public final P0.ExifReader exifInterface;

    public Exif(P0.ExifReader exifInterface) {
        this.exifInterface = exifInterface;
    }
}
