/*
 * Checks off the main thread whether the application's selected account is a unicorn account. Back
 * on the main thread it either shows the warning dialog or commits the chosen owner as the
 * selected account. The check reads the application's current selection, not the owner field.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.AsyncTask;

import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import unnamed.Owner;

class AccountActivity$7 extends AsyncTask<Void, Void, Boolean> {
public final AccountActivity accountActivity;
public final boolean isExplicitSelection;
public final Owner owner;
        
        AccountActivity$7(AccountActivity activity, boolean isExplicitSelection, Owner owner) {
            accountActivity = activity;
            this.isExplicitSelection = isExplicitSelection;
            this.owner = owner;
        }
        @Override
protected Boolean doInBackground(Void... params) {
return AccountUtilities.isUnicornAccount(
accountActivity.getApplicationContext(), accountActivity.application.getSelectedAccount().name);
}
        @Override
protected void onPostExecute(Boolean isUnicornAccount) {
// When onPauseDelegate cancels the task, AsyncTask calls onCancelled instead of this method, so
// the selection is never applied.
if (isUnicornAccount) {
                    AccountActivity$UnicornAccountWarningDialogFragment.newInstance(isExplicitSelection)
.show(accountActivity.getFragmentManager(), AccountActivity.TAG_UNICORN_ACCOUNT_WARNING_DIALOG_FRAGMENT);
} else {
AccountSelection.setSelectedAccountId(accountActivity.application, owner.getObfuscatedGaiaId());
accountActivity.accountSelected(owner.getName(), isExplicitSelection);
}
}
}
