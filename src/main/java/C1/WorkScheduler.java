/*
 * Callback that asks for work on one transport context, given an attempt number and a force flag.
 */
package C1;

public interface WorkScheduler {
    void schedule(x1.TransportContext transportContext, int attempt, boolean force);
}
