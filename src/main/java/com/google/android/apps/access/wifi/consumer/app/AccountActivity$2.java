package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;

import java.util.List;

import unnamed.Group;

/**
 * Registered in onResumeDelegate and removed in onPauseDelegate, so it only sees switches while
 * the activity is resumed.
 */
class AccountActivity$2 implements AccountSelectionManager$Listener {

    public final AccountActivity accountActivity;

    AccountActivity$2(AccountActivity activity) {
        accountActivity = activity;
    }

    @Override
    public void onAccountSwitched(Account account) {
        accountActivity.onAccountSwitched();

        // If the account selection was initiated explicitly by the user and if the user has zero
        // or one groups under the selected account, simply close the account switcher view.
        if (accountActivity.isExplicitAccountSelection) {
            List<Group> groups = accountActivity.groupListManager.getLatestGroupList();
            // A null list leaves the drawer open.
            if (groups != null && groups.size() <= 1) {
                accountActivity.closeDrawer();
            }
        }
    }
}
