package x3;

public interface g_2 {
    Object x(h_2 collector, c3.d_2 continuation);
}
