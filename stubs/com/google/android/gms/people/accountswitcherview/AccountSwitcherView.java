// Stand-in for Play services' AccountSwitcherView (play-services-people, not served): a drawer
// with the selected account on top, the other accounts to switch to, "add account" and "manage
// accounts", and the app's content below.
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
    public AccountSwitcherListener accountSelectedListener;
    public ManageAccountsListener manageAccountsListener;
    public AddAccountListener addAccountListener;
    public final FrameLayout contentFrame;
    public final SelectedAccountNavigationView selectedAccountView;
    public final AccountSwitcherPresenter presenter = new AccountSwitcherPresenter();
    public ApiClient client;
    public AccountListAdapter accountListAdapter;
    public View content;
    public Drawable scrim;
    public boolean drawsUnderStatusBar;
    public View insetsView;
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
        selectedAccountView = new SelectedAccountNavigationView(context);
        accountList = new ListView(context);
        accountList.setOnItemClickListener((parent, view, position, id) -> {
            if (accountSelectedListener != null && accountListAdapter != null) {
                // The tapped account becomes the selected one; the ones shown before are recents.
                Owner tapped = accountListAdapter.getItem(position);
                List<Owner> recents = new ArrayList<>(selectedAccountView.selectedAndRecentOwners);
                recents.remove(tapped);
                setAccounts(owners, tapped, recents.isEmpty() ? null : recents.get(0),
                        recents.size() > 1 ? recents.get(1) : null);
                accountSelectedListener.onAccountSelected(tapped);
            }
        });
        Button addAccount = new Button(context);
        addAccount.setText("Add account");
        addAccount.setOnClickListener(view -> {
            if (addAccountListener != null) {
                addAccountListener.onAddAccountSelected();
            }
        });
        Button manageAccounts = new Button(context);
        manageAccounts.setText("Manage accounts");
        manageAccounts.setOnClickListener(view -> {
            if (manageAccountsListener != null) {
                manageAccountsListener.onManageAccountsSelected();
            }
        });
        accountActions = new LinearLayout(context);
        accountActions.setOrientation(LinearLayout.VERTICAL);
        accountActions.addView(accountList);
        accountActions.addView(addAccount);
        accountActions.addView(manageAccounts);
        contentFrame = new FrameLayout(context);
        column.addView(selectedAccountView);
        column.addView(accountActions);
        column.addView(contentFrame, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        selectedAccountView.setOnClickListener(view -> setNavigationMode(accountActions.getVisibility() == VISIBLE ? 0 : 1));
        setNavigationMode(0);
    }

    /** Mode 1 shows the accounts to switch to under the header, mode 0 hides them again. */
    public void setNavigationMode(int navigationMode) {
        accountActions.setVisibility(navigationMode == 1 ? VISIBLE : GONE);
    }

    /** Whether the device runs at least the given SDK version. */
    public static boolean isSdkAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }

    /** Moves the header down by the status bar's height when drawing under it. */
    public void setHeaderPaddingTop(int paddingTop) {
        selectedAccountView.setPadding(selectedAccountView.getPaddingLeft(), paddingTop,
                selectedAccountView.getPaddingRight(), selectedAccountView.getPaddingBottom());
    }

    /** Shows the accounts: the selected one in the header, every other one in the list. */
    public void setAccounts(List<Owner> owners, Owner selected, Owner recent1, Owner recent2) {
        this.owners = owners;
        List<Owner> selectedAndRecent = new ArrayList<>();
        for (Owner owner : new Owner[] {selected, recent1, recent2}) {
            if (owner != null) {
                selectedAndRecent.add(owner);
            }
        }
        selectedAccountView.setOwners(selectedAndRecent);
        List<Owner> others = new ArrayList<>(owners);
        others.remove(selected);
        if (accountListAdapter != null) {
            accountListAdapter.setOwners(others);
            accountList.setAdapter(accountListAdapter);
        }
    }
}
