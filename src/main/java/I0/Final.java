/*
 * Terminal state holding the exception that ends the store; the cache keeps it over any later
 * state.
 */
package I0;

public final class Final extends State {
    public final RuntimeException finalException;

    public Final(RuntimeException finalException, int version) {
        super(version);
        this.finalException = finalException;
    }
}
