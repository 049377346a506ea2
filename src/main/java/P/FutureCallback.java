/*
 * Receives a result on success or the error on failure; the failure path may throw.
 */
package P;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error) throws Exception;
}
