package E;

public interface e0_2 {
    void close();
}
