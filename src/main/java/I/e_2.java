package I;

public final class e_2 extends f {
    public final String a;
    public final F.a_2 b;

    public e_2(String a, F.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
