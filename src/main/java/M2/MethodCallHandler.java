/*
 * Handles a decoded method call and reports its outcome through the Result.
 */
package M2;

public interface MethodCallHandler {
    void onMethodCall(C1.MixedChannelWrapper call, L2.Result result);
}
