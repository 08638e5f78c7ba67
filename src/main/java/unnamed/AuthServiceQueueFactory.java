/*
 * Stores providers for the context, the account-name provider and the AuthApi, and throws at
 * construction if any of them is null.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AuthServiceQueueFactory {

   public final Provider<Context> contextProvider;
   public final Provider<AccountNameProvider> storageProvider;
   public final Provider<AuthApi> authApiProvider;

   public AuthServiceQueueFactory(Provider<Context> contextProvider, Provider<AccountNameProvider> storageProvider, Provider<AuthApi> authApiProvider) {
      this.contextProvider = checkNotNull(contextProvider, 1);
      this.storageProvider = checkNotNull(storageProvider, 2);
      this.authApiProvider = checkNotNull(authApiProvider, 3);
   }

   /**
    * Returns reference unchanged. A null throws NullPointerException naming the 1-based argument
    * index; for example, a null storage provider reports index 2.
    */
   public static <T> T checkNotNull(T reference, int index) {
      if(reference == null) {
         throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
      } else {
         return reference;
      }
   }
}
