package C1;

public final class k_2 {
    public final D1.c b;
    public final WorkScheduler c;

    public k_2(D1.c b, WorkScheduler c) {
        this.b = b;
        this.c = c;
    }
}
