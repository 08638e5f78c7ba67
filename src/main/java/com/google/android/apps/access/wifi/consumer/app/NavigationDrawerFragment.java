package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.Endpoints;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.SetupBackendSettings;
import com.google.android.apps.access.wifi.consumer.util.SetupScanSettings;

import dagger.android.support.DaggerFragment;

import java.util.List;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.PrimesPublicApi;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;

/**
 * Handles the rendering and interactions with the navigation drawer.
 */
public class NavigationDrawerFragment extends DaggerFragment
    implements ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnGroupExpandListener {

  /**
   * Set by the members injector; it is not read anywhere in this class.
   */
  public PrimesPublicApi primes;

  public GroupListAdapter groupListAdapter;
  /**
   * Set by the Help and Feedback menu items and read in onDrawerClosed. Help is checked first, and
   * each close launches at most one of them, clearing only that one's flag.
   */
  public boolean launchFeedbackOnDrawerClosed = false;
  public boolean launchHelpOnDrawerClosed = false;

  /** Per-host-activity callback, when an item in the navigation drawer is selected. */
  public NavigationDrawerFragment$NavigationDrawerCallback callback;

  /** Listens for the group list refresh notifications */
  public GroupListManager.GroupListRefreshListener groupListRefreshListener;

  /** Listens for account changes */
  public AccountSelectionManager$Listener accountSelectionListener;

  public DrawerLayout drawerLayout;
  public ExpandableListView groupListView;
  public ProgressBar deviceLoadingProgressBar;
  public ActionBarDrawerToggle drawerToggle;

  /** Helper component that makes it easy to track user actions. */
  public AnalyticsHelper analyticsHelper;

  public FeedbackHelper feedbackHelper;

  public JetstreamApplication application;

  public View drawerView;

  public AccountSelectionManager accountSelectionManager;

  /**
   * A single instance is used for every refreshGroups call, so unRegisterForGroupListRefresh can
   * remove the same object with removeOperationCallback.
   */
  public NavigationDrawerFragment$ListGroupsResponseCallback listGroupsResponseCallback =
      new NavigationDrawerFragment$ListGroupsResponseCallback();

  /** True while the refresh listener and operation callback are registered. */
  private boolean registeredForGroupListRefresh = false;

  /**
   * The host activity is cast to NavigationDrawerCallback here. A host that does not implement it
   * fails with a ClassCastException at creation, not on the first click.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This is safe as long as the application class is a JetstreamApplication.
    application = (JetstreamApplication) getActivity().getApplication();
    analyticsHelper = application.getAnalyticsHelper();
    feedbackHelper = application.getFeedbackHelper();
    callback = (NavigationDrawerFragment$NavigationDrawerCallback) getActivity();

    groupListAdapter = new GroupListAdapter(getActivity());
    groupListRefreshListener =
        new GroupListManager.GroupListRefreshListener() {
          @Override
          public void onGroupListUpdated(List<Group> groupList) {
            AppLogger.debug(null, "Group list refresh listener called");
            displayGroupList(groupList);
          }
        };
    accountSelectionListener =
        new AccountSelectionManager$Listener() {
          @Override
          public void onAccountSwitched(Account switchedAccount) {
            // The selected account has changed, so the group data of the
            // new account is displayed and fetched again.
            displayLatestGroupList();
            registerForGroupListRefresh();
          }
        };
  }

  /**
   * Shows the cached list. A null list means nothing has loaded yet, so the progress bar is shown
   * instead.
   */
  final void displayLatestGroupList() {
    List<Group> latestGroupList =
        application.getGroupListManager().getLatestGroupList();
    AppLogger.debug(
        null,
        "Latest group count (%s)",
        latestGroupList == null ? "null" : Integer.toString(latestGroupList.size()));
    displayGroupList(latestGroupList);
  }

  /**
   * A null list leaves the adapter's previous data alone and only switches to the progress bar. A
   * non-null list replaces the adapter data. This may be called before onCreateView, and the
   * adapter is still updated then.
   */
  final void displayGroupList(List<Group> groupList) {
    if (groupList != null) {
      groupListAdapter.setAccesspointGroupList(groupList);
    }
    // The group list view may be null if it has not been inflated yet.
    if (groupListView != null) {
      if (groupList == null) {
        // The progress bar is assumed non-null whenever groupListView is, because onCreateView
        // assigns both.
        deviceLoadingProgressBar.setVisibility(View.VISIBLE);
        groupListView.setVisibility(View.GONE);
      } else {
        deviceLoadingProgressBar.setVisibility(View.GONE);
        groupListView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    drawerView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

    deviceLoadingProgressBar =
        (ProgressBar) drawerView.findViewById(R.id.device_loading_progressbar);
    groupListView =
        (ExpandableListView) drawerView.findViewById(R.id.expandable_list_view_device_list);
    // The adapter was created in onCreate, so it already holds any list delivered before the view
    // existed.
    groupListView.setAdapter(groupListAdapter);
    groupListView.setOnGroupExpandListener(this);
    groupListView.setOnGroupClickListener(this);
    groupListView.setOnChildClickListener(this);

    // Updates that arrive before inflation only reach the adapter, so the visibility of the list
    // and progress bar is set here.
    displayLatestGroupList();

    return drawerView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Indicate that this fragment would like to influence the set of actions in the
    // action bar.
    setHasOptionsMenu(true);

    // For hosts that are not an AccountActivity this stays null, and onResume and onPause then
    // skip the account listener.
    if (getActivity() instanceof AccountActivity) {
      this.accountSelectionManager = ((AccountActivity) getActivity()).getAccountSelectionManager();
    }
    this.drawerLayout =
        (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
    DrawerLayout drawerLayout = this.drawerLayout;
    // Replaces the field with the root view returned from onCreateView.
    drawerView = getView();

    // Set the shadow drawn by the drawer.
    drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

    // The drawer toggle ties together the interactions between the sliding
    // drawer and the action bar app icon.
    drawerToggle =
        new ActionBarDrawerToggle(
            getActivity(), /* host Activity */
            drawerLayout, /* DrawerLayout object */
            R.string.navigation_drawer_open, /* "open drawer" description for accessibility */
            R.string.navigation_drawer_close) { /* "close drawer" description for accessibility */
          @Override
          public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            // Now that the drawer is fully closed, it's safe to handle item clicks.
            if (launchHelpOnDrawerClosed || launchFeedbackOnDrawerClosed) {
              if (launchHelpOnDrawerClosed) {
                launchHelpOnDrawerClosed = false;
                feedbackHelper.startHelpAndFeedback(
                    (AppCompatActivity) getActivity(),
                    application.getSelectedAccount(),
                    application.getCurrentlySelectedGroup());
                analyticsHelper.sendEvent("NavigationDrawer", "Help", null);
              } else {
                launchFeedbackOnDrawerClosed = false;
                feedbackHelper.startFeedback(
                    (AppCompatActivity) getActivity(),
                    application.getSelectedAccount(),
                    application.getCurrentlySelectedGroup(),
                    application.getConnectivityManager(
                        application.getCurrentlySelectedGroupId()));
                analyticsHelper.sendEvent("NavigationDrawer", "Send Feedback", null);
              }
            }
          }

          @Override
          public void onDrawerOpened(View drawerView) {
            AppLogger.info(null, "Refreshing group list on drawer open.");
            // Shows the cached list at once, then asks for a fresh one. The callback passed here
            // only handles errors; new lists reach the drawer through groupListRefreshListener.
            displayLatestGroupList();
            application.getGroupListManager().refreshGroups(listGroupsResponseCallback, false);
            super.onDrawerOpened(drawerView);
            getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
          }
        };
    // Sync the toggle's indicator with the drawer state.
    drawerToggle.syncState();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The toggle is attached here and detached in onPause, so it receives no drawer events while
    // the fragment is paused.
    this.drawerLayout.setDrawerListener(drawerToggle);
    if (!AccountUtilities.checkValidAccount(getContext())) {
      // Without a valid account there is no group list to register for.
      return;
    }
    displayLatestGroupList();
    registerForGroupListRefresh();
    if (accountSelectionManager != null) {
      this.accountSelectionManager.addListener(accountSelectionListener);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    this.drawerLayout.setDrawerListener(null);
    if (registeredForGroupListRefresh) {
      // Only unregister if a listener was registered.
      unRegisterForGroupListRefresh();
    }
    if (accountSelectionManager != null) {
      this.accountSelectionManager.removeListener(accountSelectionListener);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clearing the callback keeps clicks after detach from reaching the old activity. The click
    // handlers null-check it for this reason.
    groupListAdapter.invalidateAccesspointGroupList();
    callback = null;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Forward the new configuration to the drawer toggle component.
    drawerToggle.onConfigurationChanged(newConfig);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // We don't have anything specific to show for the ActionBar in the drawer.
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toggle sees the item first, so the app icon opens and closes the drawer before other
    // handling.
    if (drawerToggle.onOptionsItemSelected(item)) {
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Keeps at most one accesspoint group expanded. Expanding a fixed menu row leaves the other
   * groups as they are.
   */
  @Override
  public void onGroupExpand(int groupPosition) {
    // Only collapse if the group is an accesspoint group.
    if (groupListAdapter.isAccesspointGroupPosition(groupPosition)) {
      collapseAllGroupsExcept(groupPosition);
    }
  }

  /**
   * Returning true consumes the click, so the list does not toggle expansion. Returning false lets
   * it expand the group, which then calls onGroupExpand. Fixed menu rows are always consumed.
   */
  @Override
  public boolean onGroupClick(
      ExpandableListView parent, View view, int groupPosition, long id) {

    // Close the drawer
    drawerLayout.closeDrawer(Gravity.LEFT);

    if (groupListAdapter.isAccesspointGroupPosition(groupPosition)) {
      String groupId = groupListAdapter.getAccesspointGroupId(groupPosition);
      if (callback != null) {
        callback.onGroupClicked(groupId);
      }
      if (groupListView.isGroupExpanded(groupPosition)) {
        // Consume the click so that the expansion state of the
        // already expanded group is not toggled.
        return true;
      }
      return false;
    } else {
      // Fixed ids 0 to 7 map to the actions below. Ids 4 to 7 do nothing unless their Config flag
      // is on, and any other id is ignored.
      int fixedItemId = groupListAdapter.getFixedMenuId(groupPosition);
      switch (fixedItemId) {
        case 0:
          onClickSetupNewGroup();
          break;
        case 1:
          onClickContactSupport();
          break;
        case 2:
          onClickFeedback();
          break;
        case 3:
          onClickHelp();
          break;
        case 4:
          if (Config.enableApiSwitching) {
            onClickApiConfiguration();
          }
          break;
        case 5:
          if (Config.enableSetupScanSettings) {
            onClickSetupScanSettings();
          }
          break;
        case 6:
          if (Config.enableSetupBackendSettings) {
            onClickSetupBackendSettings();
          }
          break;
        case 7:
          if (Config.enablePrimesDbgActivity) {
            onClickPrimesDevIntegration();
          }
          break;
      }
    }
    return true;
  }

  /**
   * Returns false so the list still handles child clicks in its default way.
   */
  @Override
  public boolean onChildClick(
      ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
    // Close the drawer
    drawerLayout.closeDrawer(Gravity.LEFT);

    // The clicked menu id is looked up but not used.
    int menuItemId =
        callback != null ? ((Integer) groupListAdapter.getChild(groupPosition, childPosition)) : 0;
    return false;
  }

  private void onClickSetupNewGroup() {
    // Passing null asks for no group to be selected. If null matches no position, every group is
    // collapsed and none is expanded.
    showGroupAsSelected(null);
    if (callback != null) {
      callback.onSetupGroupClicked();
    }
    analyticsHelper.sendEvent("NavigationDrawer", "Set Up New Device", null);
  }

  private void onClickContactSupport() {
    Intent intent = new Intent(getActivity(), ContactSupportActivity.class);
    String selectedGroupId =
        application.getCurrentlySelectedGroup() == null
            ? null
            : application.getCurrentlySelectedGroup().getId();
    // The "groupId" extra is added only when a group is selected, so ContactSupportActivity may
    // receive no group id.
    if (selectedGroupId != null) {
      intent.putExtra("groupId", selectedGroupId);
    }
    startActivity(intent);
  }

  private void onClickHelp() {
    // Only sets the flag. Help opens in onDrawerClosed, after the drawer has fully closed.
    launchHelpOnDrawerClosed = true;
    drawerLayout.closeDrawer(Gravity.LEFT);
  }

  private void onClickFeedback() {
    launchFeedbackOnDrawerClosed = true;
    drawerLayout.closeDrawer(Gravity.LEFT);
  }

  private void onClickApiConfiguration() {
    Endpoints.showApiConfigurationDialog(getActivity());
  }

  private void onClickSetupScanSettings() {
    SetupScanSettings.showDialog(getActivity());
  }

  private void onClickSetupBackendSettings() {
    SetupBackendSettings.showDialog(getActivity());
  }

  private void onClickPrimesDevIntegration() {
    PrimesPublicApi.openDeveloperTools(getContext());
  }

  /**
   * Shows a particular location selected in the drawer, collapsing the existing one and expanding
   * this one.
   *
   * @param groupId the group id to show as selected in the drawer.
   */
  public void showGroupAsSelected(String groupId) {
    // -1 means no accesspoint group has this id. In that case every group is collapsed and none is
    // expanded.
    int groupPosition = groupListAdapter.getAccesspointGroupPosition(groupId);
    // Clear all existing selections, even the ones in a collapsed state.
    // The one exception is the group that got selected, because it'll
    // immediately get expanded and reselected.
    collapseAllGroupsExcept(groupPosition);
    if (groupPosition != -1 && !groupListView.isGroupExpanded(groupPosition)) {
      groupListView.expandGroup(groupPosition);
    }
  }

  /**
   * Collapse all group selections except for the one passed in.
   * @param groupPosition The index of the group in the adapter
   */
  private void collapseAllGroupsExcept(int groupPosition) {
    final int groupCount = groupListAdapter.getGroupCount();
    // Covers every position, fixed menu rows included; groupId here is a list position, not a
    // group id.
    for (int groupId = 0; groupId < groupCount; groupId++) {
      if (groupListView.isGroupExpanded(groupId) && groupId != groupPosition) {
        groupListView.collapseGroup(groupId);
      }
    }
  }

  /**
   * The listener is added before the refresh is requested, so the result of this fetch reaches it.
   * This runs from onResume and on every account switch.
   */
  final void registerForGroupListRefresh() {
    AppLogger.debug(null, "Adding listener and refreshing group list");
    GroupListManager groupListManager = application.getGroupListManager();
    groupListManager.addGroupListRefreshListener(groupListRefreshListener);
    registeredForGroupListRefresh = true;
    groupListManager.refreshGroups(listGroupsResponseCallback, false);
  }

  private void unRegisterForGroupListRefresh() {
    AppLogger.debug(null, "Removing listener and group list callback");
    GroupListManager groupListManager = application.getGroupListManager();
    groupListManager.removeGroupListRefreshListener(groupListRefreshListener);
    // Also drops the pending operation callback, so a refresh still running does not call back
    // into the paused fragment.
    groupListManager.removeOperationCallback(listGroupsResponseCallback);
    registeredForGroupListRefresh = false;
  }
}
