/*
 * Value object for one lens facing. Equality and hash use only that integer, so filters for the
 * same facing collapse into one entry in hash sets.
 */
package K;

public final class LensFacingCameraFilter {
    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LensFacingCameraFilter && ((LensFacingCameraFilter) other).lensFacing == lensFacing;
    }

    @Override
    public int hashCode() {
        return lensFacing;
    }
}
