/*
 * Marker interface for an event store; it declares no methods, so any class may implement it.
 */
package D1;

public interface EventStore {
}
