/*
 * Returns an object on request.
 */
package z1;

public interface Factory {
    Object get();
}
