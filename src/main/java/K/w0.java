package K;

public final class w0 {
    public final int a;

    public w0(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w0 && ((w0) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
