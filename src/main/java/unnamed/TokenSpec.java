/*
 * Key for a token request: an account paired with a scope string.
 */
package unnamed;

import android.accounts.Account;

abstract class TokenSpec {
   abstract Account getAccount();

   abstract String getScope();
}
