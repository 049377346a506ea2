package U;

public interface j_2 {
    void run();
}
