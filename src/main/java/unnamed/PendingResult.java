/*
 * Holds a pending call and the mapper for its result. setResultCallback registers on the call an
 * adapter that combines the caller's dispatcher with that mapper.
 */
package unnamed;

/**
 * Wraps a pending call and converts its result.
 */
public class PendingResult<GR extends ApiResult> {
    public final PendingCall pending;
    public final ResultMapper converter;

    public void setResultCallback(ResultDispatcher<GR> dispatcher) {
        pending.setCallback(new ResultAdapter(dispatcher, converter));
    }

    public PendingResult(PendingCall call, ResultMapper converter) {
        pending = call;
        this.converter = converter;
    }
}
