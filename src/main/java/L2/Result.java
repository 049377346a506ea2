/*
 * Callback through which a method call handler answers with success, an error, or not implemented.
 */
package L2;

public interface Result {
    void error(String code, String message, Object details);

    void notImplemented();

    void success(Object result);
}
