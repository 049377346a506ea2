/*
 * Keeps its current state in a cache object and updates it under the instance lock. Each update
 * hands the transform the previous value and writes the result one version higher.
 */
package I0;

import camera.MixedTaskWrapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class DataStoreImpl implements DataStore {
    private final MixedTaskWrapper cache = new MixedTaskWrapper(21);

    @Override
    public synchronized Object updateData(Function2 transform, Continuation continuation) {
        State state = cache.getState();
        // Any state that is not Data, such as the initial one, gives the transform null as its
        // input.
        Object value = transform.invoke(state instanceof Data ? ((Data) state).value : null, continuation);
        cache.updateState(new Data(value, state.version + 1));
        return value;
    }

    @Override
    public Flow getData() {
        // Built over cache.target, the same object the cache writes states to.
        return new MixedTaskWrapper(cache.target, 21);
    }
}
