package I0;

import camera.MixedTaskWrapper;

public final class DataStoreImpl implements h_2 {
    private final MixedTaskWrapper cache = new MixedTaskWrapper(21);

    @Override
    public synchronized Object b(l3.p_2 transform, e3.h_2 continuation) {
        k0_2 state = cache.getState();
        Object value = transform.a(state instanceof c ? ((c) state).b : null, continuation);
        cache.updateState(new c(value, state.a + 1));
        return value;
    }

    @Override
    public x3.g_2 k() {
        return new MixedTaskWrapper(cache.target, 21);
    }
}
