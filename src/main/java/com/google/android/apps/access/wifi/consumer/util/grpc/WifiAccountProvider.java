/*
 * Supplies account data by delegating through the held context: the current account name comes
 * from the app's stored account selection, and an Account object is looked up by name through
 * AccountUtilities.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import unnamed.AccountNameProvider;

/** {@link AccountNameProvider} for checking and using the user's selected account. */
class WifiAccountProvider implements AccountNameProvider {

  /**
   * Passed to both lookups on every call, and neither result is cached here, so each call reads
   * the current selection and accounts.
   */
  public final Context context;

  WifiAccountProvider(Context context) {
    this.context = context;
  }

  @Override
  public String getCurrentAccountName() {
    return AccountSelection.getSelectedAccountName(context);
  }

  @Override
  public Account getAccountFromAccountName(String accountName) {
    return AccountUtilities.findAccountByName(context, accountName);
  }
}
