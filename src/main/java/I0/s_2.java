package I0;

public final class s_2 implements x3.h_2 {
    private final x3.h_2 collector;

    public s_2(x3.h_2 collector, int kind) {
        this.collector = collector;
    }

    @Override
    public void a(Object state) {
        if (state instanceof c) {
            collector.a(((c) state).b);
        } else if (state instanceof c0_2) {
            throw ((c0_2) state).b;
        } else if (state instanceof a0_2) {
            throw ((a0_2) state).b;
        }
    }
}
