package I0;

public final class c extends k0_2 {
    public final Object b;

    public c(Object b, int version) {
        super(version);
        this.b = b;
    }
}
