/*
 * A block of work that returns a result when executed.
 */
package E1;

public interface CriticalSection {
    Object execute();
}
