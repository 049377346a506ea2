/*
 * Use case tagged with the image analysis type and carrying no state of its own.
 */
package E;

public class ImageAnalysis extends UseCase {
    public ImageAnalysis() {
        super(G.UseCaseType.IMAGE_ANALYSIS);
    }
}
