package x3;

public interface h_2 {
    void a(Object value);
}
