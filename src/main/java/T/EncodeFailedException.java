/*
 * Checked exception for failed image encoding, carrying only a message.
 */
package T;

public class EncodeFailedException extends Exception {
    public EncodeFailedException(String message) {
        super(message);
    }
}
