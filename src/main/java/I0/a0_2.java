package I0;

public final class a0_2 extends k0_2 {
    public final RuntimeException b;

    public a0_2(RuntimeException b, int version) {
        super(version);
        this.b = b;
    }
}
