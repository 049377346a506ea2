package I0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class s_2 implements FlowCollector {
    private final FlowCollector collector;

    public s_2(FlowCollector collector, int kind) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object state, Continuation continuation) {
        if (state instanceof c) {
            return collector.emit(((c) state).b, continuation);
        } else if (state instanceof c0_2) {
            throw ((c0_2) state).b;
        } else if (state instanceof a0_2) {
            throw ((a0_2) state).b;
        }
        return Unit.INSTANCE;
    }
}
