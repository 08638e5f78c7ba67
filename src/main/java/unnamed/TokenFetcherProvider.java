/*
 * Provider that builds a new TokenFetcher on each get call around the AuthClient the injected
 * provider supplies at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class TokenFetcherProvider implements Provider {
   private final Provider<AuthClient> authClientProvider;

   public TokenFetcherProvider(Provider<AuthClient> authClientProvider) {
      this.authClientProvider = authClientProvider;
   }

   @Override
   public final Object get() {
      return new TokenFetcher(this.authClientProvider.get());
   }
}
