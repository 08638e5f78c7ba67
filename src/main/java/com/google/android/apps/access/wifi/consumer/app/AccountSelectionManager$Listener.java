package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;

/** Interface to be notified of an account selection. */
interface AccountSelectionManager$Listener {
  /**
   * Fired when a new account is selected.
   *
   * @param newAccount Account that was selected.
   */
  void onAccountSwitched(Account newAccount);
}
