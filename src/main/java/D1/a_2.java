package D1;

public final class a_2 {
    public static final a_2 f = new a_2(7L * 24 * 60 * 60 * 1000);
    public final long d;

    public a_2(long d) {
        this.d = d;
    }
}
