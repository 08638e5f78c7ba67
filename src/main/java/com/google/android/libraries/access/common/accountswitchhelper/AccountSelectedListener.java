/*
 * Receives the chosen Owner together with a flag that AccountSwitchHelper passes through
 * unchanged.
 */
package com.google.android.libraries.access.common.accountswitchhelper;

import unnamed.Owner;

public interface AccountSelectedListener {
  public void onAccountSelected(Owner owner, boolean reUseUnicornForChosenAccount);
}
