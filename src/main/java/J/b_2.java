package J;

public final class b_2 {
    public final U.b_2 a;
    public final int b;

    public b_2(U.b_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
