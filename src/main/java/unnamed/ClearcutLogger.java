/*
 * Hands out event builders that share one client, either passed in or built from a context, log
 * source and default account. Each newEvent call wraps the message bytes in a new
 * ClearcutEventBuilder bound to that client. STATUS_CONVERTER is the mapper builders use to turn a
 * Status into an ApiResult.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

/** Logger that creates event builders for a clearcut client. */
public class ClearcutLogger implements LogEventBuilderFactory {

  private final ClearcutClient client;

  ClearcutLogger(ClearcutClient client) {
    this.client = client;
  }

  ClearcutLogger(Context context, String logSource, String defaultAccount) {
    this.client = new ClearcutClient(context, logSource, defaultAccount, null);
  }

  @Override
  public final LogEventBuilder newEvent(byte[] loggedMessageBytes) {
    return new ClearcutEventBuilder(client, loggedMessageBytes);
  }

  /** Converts a {@link Status} into an {@link ApiResult}. */
  public static final ResultMapper<ApiResult, Status> STATUS_CONVERTER =
      new StatusConverter();

  /**
   * The byte argument is ignored; this overload only delegates to the three-argument constructor.
   */
  public ClearcutLogger(Context context, String logSource, String defaultAccount, byte b) {
    this(context, logSource, defaultAccount);
  }

  ClearcutLogger(ClearcutClient client, byte b) {
    this(client);
  }
}
