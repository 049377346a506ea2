package M2;

public interface b_2 {
    void j(Object message, C1.g_2 reply);
}
