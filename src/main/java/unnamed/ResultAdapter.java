/*
 * Connects a result callback to a dispatcher: the mapper converts each incoming result, and the
 * converted result goes to the dispatcher's accept.
 */
package unnamed;

public final class ResultAdapter<GR extends ApiResult, R extends ResultBase> implements ResultCallback<R> {
   private final ResultDispatcher<GR> dispatcher;
   private final ResultMapper<GR, R> mapper;

   public ResultAdapter(ResultDispatcher<GR> dispatcher, ResultMapper<GR, R> mapper) {
      this.dispatcher = dispatcher;
      this.mapper = mapper;
   }

   @Override
   public final void onResult(R result) {
      this.dispatcher.accept(this.mapper.map(result));
   }
}
