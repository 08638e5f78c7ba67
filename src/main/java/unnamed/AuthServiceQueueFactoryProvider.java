/*
 * Provider that builds a new AuthServiceQueueFactory on each get call. It hands over the three
 * providers themselves rather than values taken from them, so nothing is fetched from them at this
 * point.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AuthServiceQueueFactoryProvider implements Provider {

   private final Provider<Context> contextProvider;
   private final Provider<AccountNameProvider> storageProvider;
   private final Provider<AuthApi> authApiProvider;

   public AuthServiceQueueFactoryProvider(Provider<Context> contextProvider, Provider<AccountNameProvider> storageProvider, Provider<AuthApi> authApiProvider) {
      this.contextProvider = contextProvider;
      this.storageProvider = storageProvider;
      this.authApiProvider = authApiProvider;
   }

   @Override
   public final Object get() {
      // A null provider surfaces here as a NullPointerException thrown by the factory's
      // constructor.
      return new AuthServiceQueueFactory(this.contextProvider, this.storageProvider, this.authApiProvider);
   }
}
