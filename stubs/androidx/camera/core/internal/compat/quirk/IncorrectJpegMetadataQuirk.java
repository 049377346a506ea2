// Stand-in for CameraX's quirk of devices whose JPEGs carry bytes before the real image; no registry here serves it.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
