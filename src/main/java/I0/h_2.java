package I0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public interface h_2 {
    Object b(Function2 transform, Continuation continuation);

    Flow k();
}
