package V1;

public final class h_2 {
    public static void f(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
