/*
 * Builds a new NoOpGrpcServer on each get(), taking its Handler from the injected provider at that
 * moment.
 */
package unnamed;

import android.os.Handler;

import javax.inject.Provider;

public final class NoOpGrpcServerProvider
    implements Provider {

  private final Provider<Handler> handler;

  public NoOpGrpcServerProvider(
      Provider<Handler> handler) {
    this.handler = handler;
  }

  @Override
  public final Object get() {
    return new NoOpGrpcServer(handler.get());
  }
}
