package y3;

public final class c {
    public static final t.a_2 b = new t.a_2();
}
