package H;

public final class f extends F.a_2 {
    public final M.b_2 a;

    public f(M.b_2 a) {
        super(b_2.VIDEO_STABILIZATION, a);
        this.a = a;
    }
}
