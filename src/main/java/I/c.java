package I;

public final class c extends f {
    public static final c a = new c();
}
