/*
 * Supplies an object on demand.
 */
package X2;

public interface Provider {
    Object get();
}
