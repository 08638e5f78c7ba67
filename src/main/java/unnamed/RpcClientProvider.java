package unnamed;

import android.os.Handler;

public final class RpcClientProvider implements epu {
   private final epu<RpcChannel> rpcChannelProvider;
   private final epu<Handler> handlerProvider;

   public RpcClientProvider(epu<RpcChannel> rpcChannelProvider, epu<Handler> handlerProvider) {
      this.rpcChannelProvider = rpcChannelProvider;
      this.handlerProvider = handlerProvider;
   }

   @Override
   public final Object get() {
      // Each get builds a new ServiceCallFactory from a freshly resolved channel and handler.
      return new ServiceCallFactory(this.rpcChannelProvider.get(), this.handlerProvider.get());
   }
}
