/*
 * State recording a failed read; its exception is thrown to collectors, and a newer Data state
 * replaces it.
 */
package I0;

public final class ReadException extends State {
    public final RuntimeException readException;

    public ReadException(RuntimeException readException, int version) {
        super(version);
        this.readException = readException;
    }
}
