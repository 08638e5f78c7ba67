// Stand-in for Play services' pending result of a call (play-services-basement, not served): the
// call's result mapped to the form the caller asked for.
package unnamed;

public class PendingResult<R extends ApiResult> {
    private final R result;

    @SuppressWarnings("unchecked")
    public <T extends ResultBase> PendingResult(PendingCall<T> call, ResultMapper<R, T> mapper) {
        this.result = mapper.map(call.result);
    }

    /** The finished call's result. */
    public R await() {
        return result;
    }
}
