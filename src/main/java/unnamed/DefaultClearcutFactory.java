/*
 * Builds a logger by creating a ClearcutClient from the context, its context properties, the
 * system clock and new client settings. It then wraps that client through the ClearcutLogger
 * constructor that takes a client.
 */
package unnamed;

import android.content.Context;

public final class DefaultClearcutFactory extends ClearcutFactory {

  @Override
  public final LogEventBuilderFactory newLogger(Context context, String logSourceName) {
    ClearcutClient client =
        new ClearcutClient(
            context,
            -1,
            logSourceName,
            null,
            null,
            true,
            ContextProperties.of(context),
            Clocks.SYSTEM_CLOCK,
            null,
            new ClearcutClientSettings(context));

    return new ClearcutLogger(client, (byte) 0);
  }
}
