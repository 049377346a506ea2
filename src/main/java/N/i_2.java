package N;

public final class i_2 {
    public final P0.g_2 a;

    public i_2(P0.g_2 a) {
        this.a = a;
    }
}
