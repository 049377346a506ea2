package x3;

public final class M_2 {
    public static X_2 b(Object initial) {
        return new X_2(initial == null ? y3.c.b : initial);
    }
}
