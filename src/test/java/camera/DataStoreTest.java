/*
 * Tests the data store and its state cache. It checks that updates reach a collecting flow in
 * order, that the cache moves only to newer versions and stays on a final state, and that a failed
 * read is thrown to the collector.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import I0.Data;
import I0.Final;
import I0.ReadException;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;

public class DataStoreTest {
    /**
     * Continuation that does nothing when resumed, so collect can be started from plain test code.
     */
    private static final Continuation<Object> COLLECTING = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void updatesThroughTheStoreReachItsDataFlowInOrder() {
        MixedTaskWrapper store = new MixedTaskWrapper(new I0.DataStoreImpl(), 0);
        List<Object> seen = new ArrayList<>();
        // Collecting is expected to suspend rather than finish, so the collector stays attached
        // for the updates that follow.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, store.getData().collect((value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        }, COLLECTING));
        assertEquals("a", store.updateData((value, continuation) -> "a", null));
        // The second transform sees the first result, a, and appends b.
        assertEquals("ab", store.updateData((value, continuation) -> value + "b", null));
        assertEquals(List.of("a", "ab"), seen);
    }

    @Test
    public void stateCacheNeverGoesBackwards() {
        MixedTaskWrapper cache = new MixedTaskWrapper(21);
        assertSame(I0.UnInitialized.INSTANCE, cache.getState());
        Data newer = new Data("new", 2);
        cache.updateState(newer);
        // Version 1 is older than the stored version 2, so the cache keeps newer.
        cache.updateState(new Data("stale", 1));
        assertSame(newer, cache.getState());

        MixedTaskWrapper failed = new MixedTaskWrapper(21);
        failed.updateState(new ReadException(new IllegalStateException(), 0));
        // A read failure at version 0 gives way to the newer Data at version 2.
        failed.updateState(newer);
        assertSame(newer, failed.getState());

        Final closed = new Final(new IllegalStateException(), 3);
        failed.updateState(closed);
        // Once the final state at version 3 is set, even version 9 does not replace it.
        failed.updateState(new Data("later", 9));
        assertSame(closed, failed.getState());

        // Null is rejected with a NullPointerException whose message names newState.
        NullPointerException error = assertThrows(NullPointerException.class, () -> cache.updateState(null));
        assertEquals(true, error.getMessage().contains("newState"));
    }

    @Test
    public void failedStatesThrowToTheCollector() {
        MixedTaskWrapper cache = new MixedTaskWrapper(21);
        cache.updateState(new ReadException(new IllegalStateException("unreadable"), 0));
        MixedTaskWrapper flow = new MixedTaskWrapper(cache.target, 21);
        // The read failure's own exception reaches the caller of collect, message included.
        assertEquals("unreadable", assertThrows(IllegalStateException.class, () -> flow.collect((value, continuation) -> Unit.INSTANCE, COLLECTING)).getMessage());
    }
}
