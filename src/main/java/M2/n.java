package M2;

public interface n {
    void i(C1.g_2 call, L2.s_2 result);
}
