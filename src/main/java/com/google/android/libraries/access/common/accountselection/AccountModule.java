/*
 * Supplies the currently selected account name and a credential for that account, limited to a
 * single OAuth scope.
 */
package com.google.android.libraries.access.common.accountselection;

import android.content.Context;

import java.util.Collections;

import unnamed.AccountCredential;

/**
 * A module to provide credential.
 */
public class AccountModule {
  @AccountName String provideAccountName(Context context) {
    return AccountSelection.getSelectedAccountName(context);
  }

  AccountCredential provideCredential(Context context, @AccountName String accountName) {
    AccountCredential credential = AccountCredential.usingScopes(context, Collections.singleton("https://www.googleapis.com/auth/clouddevices"));
    // The credential is tied to whichever name the caller passes in.
    credential.setSelectedAccountName(accountName);
    return credential;
  }
}
