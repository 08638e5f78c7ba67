/*
 * Forwards token fetching and clearing to the static methods of AuthTokenStore, passing the
 * Context kept from construction.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

public class AuthClient {
   public final Context context;

   public AuthClient(Context context) {
      this.context = context;
   }

   public String getToken(Account account, String scope) {
      return AuthTokenStore.getToken(this.context, account, scope);
   }

   public void clearToken(String token) {
      AuthTokenStore.clearToken(this.context, token);
   }
}
