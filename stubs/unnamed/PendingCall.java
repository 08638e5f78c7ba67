// Stand-in for a Play services call in flight (play-services-basement, not served): the stand-in
// services answer at once, so the call holds its finished result.
package unnamed;

public class PendingCall<R> {
    public final R result;

    public PendingCall(R result) {
        this.result = result;
    }

    /** The call has finished: the callback gets its result at once. */
    public void setCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
