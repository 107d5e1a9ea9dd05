// Stand-in for DSBridge (wendu.dsbridge.CompletionHandler, not served): how a Java method answers a
// JavaScript call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    default void complete() {
        complete(null);
    }

    default void setProgressData(T value) {
    }
}
