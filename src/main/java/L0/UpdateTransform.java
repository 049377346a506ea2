/*
 * Function2 wrapper that passes each value and continuation to the wrapped transform and returns
 * its result unchanged.
 */
package L0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateTransform implements Function2 {
    private final Function2 transform;

    public UpdateTransform(Function2 transform, Continuation continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
