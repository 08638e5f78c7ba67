package unnamed;

import android.content.Context;

public final class AuthClientProvider implements epu {
   private final epu<Context> contextProvider;

   public AuthClientProvider(epu<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      // Builds a new AuthClient on each call from the provided context.
      return new AuthClient(this.contextProvider.get());
   }
}
