// Stand-in for Play services' SelectedAccountNavigationView (play-services-people, not served):
// the header of the account switcher with the selected account. Field names are the obfuscated
// ones the code sets: c client, d header binder, e account list, f selected and recent owners.
package com.google.android.gms.people.accountswitcherview;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import unnamed.AccountListAdapter;
import unnamed.ApiClient;
import unnamed.Owner;
import unnamed.SelectedAccountAdapter;

public class SelectedAccountNavigationView extends TextView {
    public ApiClient c;
    public SelectedAccountAdapter d;
    public AccountListAdapter e;
    public List<Owner> f;

    public SelectedAccountNavigationView(Context context) {
        super(context);
    }

    void setOwners(List<Owner> selectedAndRecent) {
        f = selectedAndRecent;
        if (d != null) {
            d.bind(this, selectedAndRecent.isEmpty() ? null : selectedAndRecent.get(0));
        }
    }
}
