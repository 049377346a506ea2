package C1;

public interface WorkScheduler {
    void a(x1.b_2 transportContext, int attempt, boolean force);
}
