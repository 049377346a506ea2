/*
 * Tells whether a use case is of the video capture type.
 */
package Y1;

public final class UseCaseUtil {
    public static boolean isVideoCapture(E.UseCase useCase) {
        return useCase.type == G.UseCaseType.VIDEO_CAPTURE;
    }
}
