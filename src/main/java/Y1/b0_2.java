package Y1;

public final class b0_2 {
    public static boolean c(E.X0_2 useCase) {
        return useCase.a == G.g_2.VIDEO_CAPTURE;
    }
}
