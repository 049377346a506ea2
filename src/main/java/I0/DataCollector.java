/*
 * Unwraps store states for a downstream collector. A Data state forwards its value, a
 * ReadException or Final state throws its stored exception, and any other state is skipped by
 * returning Unit.
 */
package I0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DataCollector implements FlowCollector {
    private final FlowCollector collector;

    public DataCollector(FlowCollector collector, int kind) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object state, Continuation continuation) {
        if (state instanceof Data) {
            return collector.emit(((Data) state).value, continuation);
        } else if (state instanceof ReadException) {
            // Throwing from emit ends collection, so the collector meets the failure instead of a
            // value.
            throw ((ReadException) state).readException;
        } else if (state instanceof Final) {
            throw ((Final) state).finalException;
        }
        return Unit.INSTANCE;
    }
}
