/*
 * Couples a captured packet with a JPEG quality value.
 */
package J;

public final class ProcessingInput {
    public final U.Packet packet;
    public final int jpegQuality;

    public ProcessingInput(U.Packet packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
