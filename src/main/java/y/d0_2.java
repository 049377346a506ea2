package y;

public class d0_2 {
    public final boolean b;

    public d0_2(boolean b) {
        this.b = b;
    }
}
