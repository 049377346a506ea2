/*
 * Use case tagged with the preview type, with no state of its own.
 */
package E;

public class Preview extends UseCase {
    public Preview() {
        super(G.UseCaseType.PREVIEW);
    }
}
