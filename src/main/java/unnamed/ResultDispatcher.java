package unnamed;

/**
 * Forwards each result to the one fixed target through ResultNotifier.deliver.
 */
public class ResultDispatcher<R extends ApiResult> {
   public final ResultNotifier target;

   public ResultDispatcher(ResultNotifier target) {
      this.target = target;
   }

   public void dispatch(ApiResult result) {
      ResultNotifier.deliver(this.target, result);
   }

   public void accept(R result) {
      this.dispatch(result);
   }
}
