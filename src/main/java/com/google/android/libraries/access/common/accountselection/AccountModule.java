package com.google.android.libraries.access.common.accountselection;

import android.content.Context;

import java.util.Collections;

import unnamed.bbl;

/**
 * A module to provide credential.
 */
public class AccountModule {
  @AccountName String provideAccountName(Context context) {
    return AccountSelection.getSelectedAccountName(context);
  }

  bbl provideCredential(Context context, @AccountName String accountName) {
    // Requests only the clouddevices OAuth scope, then binds the credential to the given account
    // before returning it.
    bbl credential = bbl.a(context, Collections.singleton("https://www.googleapis.com/auth/clouddevices"));
    credential.a(accountName);
    return credential;
  }
}
