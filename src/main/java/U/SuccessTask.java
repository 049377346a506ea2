/*
 * Task run with no arguments and no result.
 */
package U;

public interface SuccessTask {
    void run();
}
