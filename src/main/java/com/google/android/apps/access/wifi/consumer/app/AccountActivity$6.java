/*
 * Handles the account switcher's owner list. A one-time account id passed in the launching intent
 * selects the owner with a matching id. A loading failure shows an error dialog, but only while
 * the activity is resumed, and that dialog ends the activity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.common.accountswitchhelper.AccountSwitchHelper$OwnersLoadedCallback;

import java.util.ArrayList;

import unnamed.Owner;

class AccountActivity$6 implements AccountSwitchHelper$OwnersLoadedCallback {
public final AccountActivity accountActivity;
        
        AccountActivity$6(AccountActivity activity) {
            accountActivity = activity;
        }
        @Override
public void onOwnersLoaded(ArrayList<Owner> accountOwners) {
String obfuscatedGaiaId =
accountActivity.getIntent().getStringExtra("obfuscatedGaiaId");

if (obfuscatedGaiaId != null) {
// The extra is removed before matching, so a later reload of owners cannot select that account
// again; when nothing matches, the selection is left unchanged.
accountActivity.getIntent().removeExtra("obfuscatedGaiaId");
for (Owner owner : accountOwners) {
if (obfuscatedGaiaId.equals(owner.getObfuscatedGaiaId())) {
AccountSelection.setSelectedAccountName(accountActivity.getApplication(), owner.getName());
}
}
}
}
        @Override
public void onError() {
if (accountActivity.isResumed) {
                new AccountActivity$LoadingAccountsFailedDialogFragment()
.show(accountActivity.getFragmentManager(), AccountActivity.TAG_LOADING_ACCOUNTS_FAILED_DIALOG_FRAGMENT);
}
}
}
