package unnamed;

import android.accounts.Account;

/** An interface that gets account name information. */
public interface AccountNameProvider {

  /** Returns the corresponding {@link Account} for the given name. */
  Account getAccountFromAccountName(String accountName);

  /** The current account name. */
  String getCurrentAccountName();
}
