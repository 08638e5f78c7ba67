/*
 * Connects an activity's account switcher view to a People API client, loads the device owners
 * once connected, and picks which owner is selected. Calls must come in order: onCreate, then
 * onStart to connect. onConnected then triggers loadOwners, whose result goes to gotOwners, into
 * ownerHelper, the optional OwnersLoadedCallback and onOwnersLoaded. onOwnersLoaded matches owners
 * against the names saved by AccountSelection and reports the choice to the
 * AccountSelectedListener; user picks in the view come back through onAccountSelected and are
 * saved the same way. onStop cancels the pending task, disconnects and releases the avatar loader.
 */
package com.google.android.libraries.access.common.accountswitchhelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.accountswitcherview.AccountSwitcherView;
import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountListAdapter;
import unnamed.AccountSwitcherListener;
import unnamed.AccountSwitcherPresenter;
import unnamed.AddAccountListener;
import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.ApiOptions;
import unnamed.ApiOptionsBuilder;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.ManageAccountsListener;
import unnamed.Owner;
import unnamed.OwnersRequest;
import unnamed.OwnersResult;
import unnamed.PeopleApi;
import unnamed.GooglePlayServicesUtils;
import unnamed.ResultCallback;
import unnamed.SelectedAccountAdapter;

/**
 * Given an activity, this class handles the account switcher
 * {@link com.google.android.gms.people.accountswitcherview.AccountSwitcherView}: connecting the API client,
 * loading owners, setting the owners list, and selecting the account that was already selected or picking one
 * by default.
 */
public class AccountSwitchHelper implements ConnectionCallbacks, ConnectionFailedListener,
        DialogInterface.OnCancelListener, AddAccountListener, ManageAccountsListener, AccountSwitcherListener,
        AccountSelectedListener {
  public static final String TAG = AccountSwitchHelper.class.getSimpleName();

  /**
   * These values also appear as literals in onConnectionFailed: 9001 for the error dialog and 9000
   * for the resolution intent.
   */
  public static final int REQUEST_CODE_RESOLVE_ERR = 9000;
  public static final int REQUEST_CODE_DIALOG_RESULT = 9001;
  public static final int SOCIAL_CLIENT_APP_ID = 80;
  /**
   * Failed owner loads are retried up to this many times. Counting from zero, the third
   * consecutive failure reaches onError, so at most three requests are made.
   */
  public static final int MAX_RETRIES = 2;

  public Activity activity;
  public AccountSelectedListener accountSelectedListener;

  public ApiClient mClient;
  public com.google.android.gms.people.accountswitcherview.AccountSwitcherView mAccountSwitcherView;
  public Dialog mConnectionFailureDialog;

  /**
   * If set, this task is cancelled and cleared in onStop.
   */
  public AsyncTask<Void, Void, Iterable<Owner>> checkUnicornAccountTask;
  public AccountSwitchHelper$OwnersLoadedCallback ownersLoadedCallback;

  /**
   * Counts consecutive failed owner loads; it is reset on each connection and on each successful
   * load.
   */
  public int retries = 0;

  public OwnerHelper ownerHelper;

  public AccountSwitchHelper(Activity activity, AccountSelectedListener accountSelectedListener, AccountSwitchHelper$OwnersLoadedCallback ownersLoadedCallback) {
    this.ownerHelper = new OwnerHelper();
    this.activity = activity;
    this.accountSelectedListener = accountSelectedListener;
    this.ownersLoadedCallback = ownersLoadedCallback;
  }

  /**
   * Must run before onStart, because it stores the client that onStart connects and registers this
   * helper for that client's connection callbacks.
   */
  public void onCreate(com.google.android.gms.people.accountswitcherview.AccountSwitcherView accountSwitcherView, View contentView, ApiClient apiClient) {
    apiClient.registerConnectionCallbacks(this);
    apiClient.registerConnectionFailedListener(this);
    mClient = apiClient;
    mAccountSwitcherView = accountSwitcherView;
    // Hand the API client to the switcher view and its adapters.
    mAccountSwitcherView.client = mClient;
    {
      SelectedAccountNavigationView navigationView = mAccountSwitcherView.selectedAccountView;
      navigationView.client = mAccountSwitcherView.client;
      // The selected-account adapter is built only when a client exists, whereas the account list
      // adapter below is built regardless.
      if(navigationView.client != null) {
        navigationView.selectedAccountAdapter = new SelectedAccountAdapter(navigationView.getContext(), navigationView.client);
      }
    }
    mAccountSwitcherView.accountListAdapter = new AccountListAdapter(mAccountSwitcherView.getContext(), mAccountSwitcherView.client);
    mAccountSwitcherView.selectedAccountView.accountListAdapter = mAccountSwitcherView.accountListAdapter;
    // Replace the switcher's content with the given view.
    if(mAccountSwitcherView.contentFrame.getChildCount() > 0) {
      mAccountSwitcherView.contentFrame.removeAllViews();
    }
    mAccountSwitcherView.contentFrame.addView(contentView);
    mAccountSwitcherView.content = contentView;
    mAccountSwitcherView.contentFrame.setClipToPadding(false);
    // setNestedScrollingEnabled exists only from Lollipop on, hence the version check.
    if(mAccountSwitcherView.content != null && com.google.android.gms.people.accountswitcherview.AccountSwitcherView.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
      mAccountSwitcherView.content.setNestedScrollingEnabled(false);
      mAccountSwitcherView.contentFrame.setNestedScrollingEnabled(false);
      mAccountSwitcherView.setNestedScrollingEnabled(false);
    }

    // Registers this helper to receive the view's add, manage and selection events.
    mAccountSwitcherView.addAccountListener = this;
    mAccountSwitcherView.manageAccountsListener = this;
    mAccountSwitcherView.accountSelectedListener = this;
  }

  /**
   * Builds a People API client on the application context with the fixed app id, then delegates to
   * the three-argument onCreate.
   */
  public void onCreate(AccountSwitcherView accountSwitcherView, View contentView) {
    ApiOptionsBuilder optionsBuilder = new ApiOptionsBuilder();
    optionsBuilder.appId = SOCIAL_CLIENT_APP_ID;
    ApiOptions apiOptions = optionsBuilder.build();
    ApiClient enableAutoManage = (new ApiClientBuilder(activity.getApplicationContext())).addApi(PeopleApi.API, apiOptions).build();

    this.onCreate(accountSwitcherView, contentView, enableAutoManage);
  }

  public void onStart() {
    if(this.mClient != null) {
      // Connects only when neither connected nor connecting, so repeated onStart calls do not
      // start a second connection.
      if(!this.mClient.isConnected() && !this.mClient.isConnecting()) {
        this.mClient.connect();
      }

    }
  }

  public void onStop() {
    // cancel(true) may interrupt the running task; clearing the reference keeps a later onStop
    // from cancelling it again.
    if(this.checkUnicornAccountTask != null) {
      this.checkUnicornAccountTask.cancel(true);
      this.checkUnicornAccountTask = null;
    }

    if(this.mClient != null && (this.mClient.isConnected() || this.mClient.isConnecting())) {
      this.mClient.disconnect();
    }

    // The switcher view is dereferenced here without a null check, so onStop requires a prior
    // onCreate.
    if(this.mAccountSwitcherView.presenter != null) {
      AccountSwitcherPresenter presenter = this.mAccountSwitcherView.presenter;
      if(presenter.avatarLoader != null) {
        presenter.avatarLoader.release();
      }
    }

  }

  @Override
  public void onAddAccountSelected() {
    // Opens a system settings screen and awaits no result.
    activity.startActivity(new Intent("android.settings.ADD_ACCOUNT_SETTINGS"));
  }

  @Override
  public void onManageAccountsSelected() {
    activity.startActivity(new Intent("android.settings.SYNC_SETTINGS"));
  }

  @Override
  public void onAccountSelected(Owner owner) {
    // Selections made in the view pass true as the flag, while the automatic choice in
    // onOwnersLoaded passes false.
    onAccountSelected(owner, true);
  }

  /**
   * Rebuilds the view from the stored owner list, using the view's current first entry as selected
   * and its second as recent1; recent2 is passed as null.
   */
  public void switchToPreviousSelection() {
    List owners = this.mAccountSwitcherView.selectedAccountView.selectedAndRecentOwners;
    Owner selected = owners != null && !owners.isEmpty()?(Owner)owners.get(0):null;
    Owner recent1 = owners != null && owners.size() > 1?(Owner)owners.get(1):null;
    this.mAccountSwitcherView.setAccounts(this.ownerHelper.getOwnerList(), selected, recent1, null);
  }

  @Override
  public void onAccountSelected(Owner owner, boolean fire) {
    String accountName = owner.getName();
    // The name is saved before the listener is notified, so the listener already sees it as
    // selected, with the previous selection shifted to recent1.
    AccountSelection.setSelectedAccountName(this.activity.getApplication(), accountName);
    this.accountSelectedListener.onAccountSelected(owner, fire);
  }

  @Override
  public void onConnected(Bundle bundle) {
    // A new connection gives owner loading its full set of retries again.
    this.retries = 0;
    this.loadOwners();
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    Activity context = this.activity;
    String resultText = String.valueOf(result);
    // A duration argument of 0 is Toast.LENGTH_SHORT.
    Toast.makeText(context, (new StringBuilder(2 + String.valueOf("Client Connection Failure").length() + String.valueOf(resultText).length())).append("Client Connection Failure").append(": ").append(resultText).toString(), 0).show();
    // A dialog from the services utility takes precedence, and the resolution intent is tried only
    // when no dialog is returned. Cancelling the dialog reaches onCancel, which finishes the
    // activity.
    this.mConnectionFailureDialog = GooglePlayServicesUtils.getErrorDialog(result.errorCode, this.activity, 9001, this);
    if(this.mConnectionFailureDialog != null) {
      this.mConnectionFailureDialog.show();
    } else {
      if(result.hasResolution()) {
        try {
          Activity activity = this.activity;
          if(result.hasResolution()) {
            activity.startIntentSenderForResult(result.resolution.getIntentSender(), 9000, null, 0, 0, 0);
          }
        } catch (IntentSender.SendIntentException e) {
          // If the resolution intent cannot be sent, connecting again restarts the flow, which can
          // land back in this method.
          this.mClient.connect();
          return;
        }

      }
    }
  }

  @Override
  public void onConnectionSuspended(int cause) {
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    this.activity.finish();
  }

  final void loadOwners() {
    OwnersRequest ownersRequest = new OwnersRequest();
    ownersRequest.includeAll = false;
    PeopleApi.people.getOwners(this.mClient, ownersRequest).setResultCallback(new ResultCallback<OwnersResult>() {
      @Override
      public void onResult(OwnersResult result) {
        // This runs asynchronously when the request completes. On success the retry count is reset
        // before the owners are handed over.
        if(result.getStatus().isSuccess()) {
          retries = 0;
          AccountSwitchHelper.this.gotOwners(result.getOwners());
        } else {
          // Each retry issues a fresh request that completes through this same callback.
          if(retries < MAX_RETRIES) {
            retries++;
            loadOwners();
          } else if(ownersLoadedCallback != null) {
            ownersLoadedCallback.onError();
          }
        }
      }
    });
  }

  /**
   * Copies the owners into a new list held by ownerHelper, and gives the callback its own separate
   * list. Changes the callback makes to its list therefore leave the stored one alone, though both
   * lists share the same Owner objects.
   */
  public void gotOwners(Iterable<Owner> iterable) {
    ArrayList array = new ArrayList();

    for(Owner owner : iterable) {
      array.add(owner);
    }

    this.ownerHelper.setOwnerList(array);

    if (ownersLoadedCallback != null) {
      ArrayList<Owner> cloned = new ArrayList<Owner>();
      cloned.addAll(array);
      ownersLoadedCallback.onOwnersLoaded(cloned);
    }
    // The callback runs before the selection is made, so at that point the listener has not yet
    // been told which owner is selected.
    this.onOwnersLoaded();
  }

  private void onOwnersLoaded() {
    ArrayList<Owner> ownerList = this.ownerHelper.getOwnerList();
    // At least one owner is required. The first owner is the fallback selection when no stored
    // name matches. An empty list is reported through the callback's onError instead.
    if(ownerList.isEmpty()) {
      if(ownersLoadedCallback != null) {
        ownersLoadedCallback.onError();
      }
      return;
    }
    Owner selectedOwner = ownerList.get(0);
    Owner recent1 = null;
    Owner recent2 = null;

    // Owner names must be non-null, since equals is called on them. Stored names are re-read for
    // each owner, and with duplicate names the last match wins. Example: with owners A and B and
    // stored selected B, B is chosen; if nothing matches, A stays selected and both recent slots
    // stay null.
    for(Owner owner : ownerList) {
      if(owner.getName().equals(AccountSelection.getSelectedAccountName(this.activity.getApplication()))) {
        selectedOwner = owner;
      }

      if(owner.getName().equals(AccountSelection.getRecent1AccountName(this.activity.getApplication()))) {
        recent1 = owner;
      }

      if(owner.getName().equals(AccountSelection.getRecent2AccountName(this.activity.getApplication()))) {
        recent2 = owner;
      }
    }

    // The view receives its own copy of the list. Reporting the choice also saves it: if it was
    // already the stored selection the trio is unchanged, but if the first owner was picked by
    // default it becomes selected and the older names shift down.
    this.mAccountSwitcherView.setAccounts(new ArrayList(ownerList), selectedOwner, recent1, recent2);
    this.onAccountSelected(selectedOwner, false);
  }
}
