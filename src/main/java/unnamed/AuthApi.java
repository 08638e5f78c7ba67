/*
 * Fetches an auth token for an account and scope, and discards a given token.
 */
package unnamed;

import android.accounts.Account;

public interface AuthApi {
   String getToken(Account account, String scope);

   void clearToken(String token);
}
