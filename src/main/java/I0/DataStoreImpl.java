package I0;

import camera.MixedTaskWrapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class DataStoreImpl implements h_2 {
    private final MixedTaskWrapper cache = new MixedTaskWrapper(21);

    @Override
    public synchronized Object b(Function2 transform, Continuation continuation) {
        k0_2 state = cache.getState();
        Object value = transform.invoke(state instanceof c ? ((c) state).b : null, continuation);
        cache.updateState(new c(value, state.a + 1));
        return value;
    }

    @Override
    public Flow k() {
        return new MixedTaskWrapper(cache.target, 21);
    }
}
