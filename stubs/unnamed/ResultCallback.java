// Stand-in for Play services' ResultCallback (play-services-basement, not served): called on the
// main thread with the result of a pending call.
package unnamed;

public interface ResultCallback<R> {
    void onResult(R result);
}
