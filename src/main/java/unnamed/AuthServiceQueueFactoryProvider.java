package unnamed;

import android.content.Context;

/**
 * Each get builds a new factory. The providers are passed along without calling get on them.
 */
public final class AuthServiceQueueFactoryProvider implements epu {

   private final epu<Context> contextProvider;
   private final epu<AccountNameProvider> storageProvider;
   private final epu<AuthApi> authApiProvider;

   public AuthServiceQueueFactoryProvider(epu<Context> contextProvider, epu<AccountNameProvider> storageProvider, epu<AuthApi> authApiProvider) {
      this.contextProvider = contextProvider;
      this.storageProvider = storageProvider;
      this.authApiProvider = authApiProvider;
   }

   @Override
   public final Object get() {
      // A null provider makes the factory constructor throw here.
      return new AuthServiceQueueFactory(this.contextProvider, this.storageProvider, this.authApiProvider);
   }
}
