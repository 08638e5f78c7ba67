/*
 * Provider that builds a new AuthClient on each get call, taking the Context from the injected
 * context provider at that moment.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AuthClientProvider implements Provider {
   private final Provider<Context> contextProvider;

   public AuthClientProvider(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      return new AuthClient(this.contextProvider.get());
   }
}
