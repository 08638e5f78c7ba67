package unnamed;

public final class TokenFetcherProvider implements epu {
   private final epu<AuthClient> authClientProvider;

   public TokenFetcherProvider(epu<AuthClient> authClientProvider) {
      this.authClientProvider = authClientProvider;
   }

   @Override
   public final Object get() {
      // Resolves the auth client now and builds a new fetcher on every call.
      return new TokenFetcher(this.authClientProvider.get());
   }
}
