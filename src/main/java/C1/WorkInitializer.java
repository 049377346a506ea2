/*
 * Pairs an event store with a work scheduler; both are fixed at construction and exposed as public
 * final fields.
 */
package C1;

public final class WorkInitializer {
    public final D1.EventStore store;
    public final WorkScheduler scheduler;

    public WorkInitializer(D1.EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
