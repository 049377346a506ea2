package I0;

public abstract class k0_2 {
    public final int a;

    public k0_2(int a) {
        this.a = a;
    }
}
