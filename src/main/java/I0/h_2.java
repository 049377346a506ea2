package I0;

public interface h_2 {
    Object b(l3.p_2 transform, e3.h_2 continuation);

    x3.g_2 k();
}
