// Stand-in for Play services' AccountSwitcherView (play-services-people, not served): a drawer
// with the selected account on top, the other accounts to switch to, "add account" and "manage
// accounts", and the app's content below. Field and method names are the obfuscated ones the code
// uses: a/b/c listeners, d content frame, e header, f presenter, g client, h account list, i
// content, j scrim, k draws under the status bar, l view whose insets it takes.
package com.google.android.gms.people.accountswitcherview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountListAdapter;
import unnamed.AccountSwitcherListener;
import unnamed.AccountSwitcherPresenter;
import unnamed.AddAccountListener;
import unnamed.ApiClient;
import unnamed.ManageAccountsListener;
import unnamed.Owner;

public class AccountSwitcherView extends FrameLayout {
    public AccountSwitcherListener a;
    public ManageAccountsListener b;
    public AddAccountListener c;
    public final FrameLayout d;
    public final SelectedAccountNavigationView e;
    public final AccountSwitcherPresenter f = new AccountSwitcherPresenter();
    public ApiClient g;
    public AccountListAdapter h;
    public View i;
    public Drawable j;
    public boolean k;
    public View l;
    private final ListView accountList;
    private final LinearLayout accountActions;
    private List<Owner> owners = new ArrayList<>();

    public AccountSwitcherView(Context context) {
        this(context, null);
    }

    public AccountSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        e = new SelectedAccountNavigationView(context);
        accountList = new ListView(context);
        accountList.setOnItemClickListener((parent, view, position, id) -> {
            if (a != null && h != null) {
                // The tapped account becomes the selected one; the ones shown before are recents.
                Owner tapped = h.getItem(position);
                List<Owner> recents = new ArrayList<>(e.f);
                recents.remove(tapped);
                a(owners, tapped, recents.isEmpty() ? null : recents.get(0),
                        recents.size() > 1 ? recents.get(1) : null);
                a.onAccountSelected(tapped);
            }
        });
        Button addAccount = new Button(context);
        addAccount.setText("Add account");
        addAccount.setOnClickListener(view -> {
            if (c != null) {
                c.onAddAccountSelected();
            }
        });
        Button manageAccounts = new Button(context);
        manageAccounts.setText("Manage accounts");
        manageAccounts.setOnClickListener(view -> {
            if (b != null) {
                b.onManageAccountsSelected();
            }
        });
        accountActions = new LinearLayout(context);
        accountActions.setOrientation(LinearLayout.VERTICAL);
        accountActions.addView(accountList);
        accountActions.addView(addAccount);
        accountActions.addView(manageAccounts);
        d = new FrameLayout(context);
        column.addView(e);
        column.addView(accountActions);
        column.addView(d, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        e.setOnClickListener(view -> a(accountActions.getVisibility() == VISIBLE ? 0 : 1));
        a(0);
    }

    /** Mode 1 shows the accounts to switch to under the header, mode 0 hides them again. */
    public void a(int navigationMode) {
        accountActions.setVisibility(navigationMode == 1 ? VISIBLE : GONE);
    }

    /** Whether the device runs at least the given SDK version. */
    public static boolean b(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }

    /** Moves the header down by the status bar's height when drawing under it. */
    public void c(int paddingTop) {
        e.setPadding(e.getPaddingLeft(), paddingTop, e.getPaddingRight(), e.getPaddingBottom());
    }

    /** Shows the accounts: the selected one in the header, every other one in the list. */
    public void a(List<Owner> owners, Owner selected, Owner recent1, Owner recent2) {
        this.owners = owners;
        List<Owner> selectedAndRecent = new ArrayList<>();
        for (Owner owner : new Owner[] {selected, recent1, recent2}) {
            if (owner != null) {
                selectedAndRecent.add(owner);
            }
        }
        e.setOwners(selectedAndRecent);
        List<Owner> others = new ArrayList<>(owners);
        others.remove(selected);
        if (h != null) {
            h.setOwners(others);
            accountList.setAdapter(h);
        }
    }
}
