/*
 * Unchecked exception with no message or fields of its own.
 */
package Q;

public class SupportCheckException extends RuntimeException {
}
