// Stand-in for Play services' OnCompleteListener-style result listener (play-services-tasks, not
// served): called with a call's result.
package unnamed;

public interface ResultListener<R> {
    void onResult(R result);
}
