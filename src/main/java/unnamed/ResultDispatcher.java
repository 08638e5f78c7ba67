package unnamed;

/**
 * Forwards each result to the one fixed target through ClearcutMetricTransmitter.deliver.
 */
public class ResultDispatcher<R extends ApiResult> {
   public final ClearcutMetricTransmitter target;

   public ResultDispatcher(ClearcutMetricTransmitter target) {
      this.target = target;
   }

   public void dispatch(ApiResult result) {
      ClearcutMetricTransmitter.deliver(this.target, result);
   }

   public void accept(R result) {
      this.dispatch(result);
   }
}
