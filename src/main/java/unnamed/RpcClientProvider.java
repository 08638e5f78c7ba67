/*
 * Provider that builds a new ServiceCallFactory on each get call, fetching a new RpcChannel and
 * Handler from their providers each time.
 */
package unnamed;

import android.os.Handler;

import javax.inject.Provider;

public final class RpcClientProvider implements Provider {
   private final Provider<RpcChannel> rpcChannelProvider;
   private final Provider<Handler> handlerProvider;

   public RpcClientProvider(Provider<RpcChannel> rpcChannelProvider, Provider<Handler> handlerProvider) {
      this.rpcChannelProvider = rpcChannelProvider;
      this.handlerProvider = handlerProvider;
   }

   @Override
   public final Object get() {
      return new ServiceCallFactory(this.rpcChannelProvider.get(), this.handlerProvider.get());
   }
}
