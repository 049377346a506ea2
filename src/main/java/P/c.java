package P;

public interface c {
    void a(Object result);

    void c(Throwable error) throws Exception;
}
