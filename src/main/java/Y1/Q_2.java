package Y1;

public final class Q_2 {
    public static void a(K.I_2 camera, E.v0_2 group, G.c combination) {
        if (!camera.b(combination.a)) {
            throw new IllegalArgumentException(combination.a + " can't run together");
        }
    }
}
