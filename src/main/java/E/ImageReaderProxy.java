/*
 * Image reader abstraction whose only operation is closing it.
 */
package E;

public interface ImageReaderProxy {
    void close();
}
