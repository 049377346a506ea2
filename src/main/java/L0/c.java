package L0;

public final class c implements l3.p_2 {
    private final l3.p_2 transform;

    public c(l3.p_2 transform, e3.h_2 continuation) {
        this.transform = transform;
    }

    @Override
    public Object a(Object value, Object continuation) {
        return transform.a(value, continuation);
    }
}
