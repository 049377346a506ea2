package L2;

public interface s_2 {
    void a(String code, String message, Object details);

    void b();

    void d(Object result);
}
