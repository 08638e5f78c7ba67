// Stand-in for Play services' SelectedAccountNavigationView (play-services-people, not served):
// the header of the account switcher with the selected account.
package com.google.android.gms.people.accountswitcherview;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import unnamed.AccountListAdapter;
import unnamed.ApiClient;
import unnamed.Owner;
import unnamed.SelectedAccountAdapter;

public class SelectedAccountNavigationView extends TextView {
    public ApiClient client;
    public SelectedAccountAdapter selectedAccountAdapter;
    public AccountListAdapter accountListAdapter;
    public List<Owner> selectedAndRecentOwners;

    public SelectedAccountNavigationView(Context context) {
        super(context);
    }

    void setOwners(List<Owner> selectedAndRecent) {
        selectedAndRecentOwners = selectedAndRecent;
        if (selectedAccountAdapter != null) {
            selectedAccountAdapter.bind(this, selectedAndRecent.isEmpty() ? null : selectedAndRecent.get(0));
        }
    }
}
