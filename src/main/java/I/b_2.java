package I;

public final class b_2 extends f {
    public final G.c a;

    public b_2(G.c a) {
        this.a = a;
    }
}
