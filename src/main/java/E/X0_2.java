package E;

public class X0_2 {
    public final G.g_2 a;

    public X0_2(G.g_2 a) {
        this.a = a;
    }
}
