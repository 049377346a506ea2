package x1;

public final class b_2 {
    public final String a;
    public final int b;
    public final String c;

    public b_2(String a, int b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
