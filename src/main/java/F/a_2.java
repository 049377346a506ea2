package F;

import java.util.Objects;

public class a_2 {
    private final H.b_2 type;
    private final Object value;

    public a_2(H.b_2 type, Object value) {
        this.type = type;
        this.value = value;
    }

    public H.b_2 a() {
        return type;
    }

    public boolean b(E.v0_2 group, K.I_2 camera) {
        return camera.a(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).type == type && Objects.equals(((a_2) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }

    @Override
    public String toString() {
        return type + "(" + value + ")";
    }
}
