/*
 * Runs the home screen for the signed-in user: the account switcher drawer, the three-tab view of
 * the selected group, and the splash, loading, setup and privacy screens shown in its place. An
 * account choice goes from the AccountSwitchHelper through onAccountSelected, a background unicorn
 * account check and accountSelected into the AccountSelectionManager and GroupSelectionManager,
 * whose listeners call back into this activity. updateDisplayedFragment then picks the screen from
 * a few shared flags and the current group, and group changes are relayed to registered fragments.
 * Selection listeners and the local connection callback are attached in onResumeDelegate and
 * detached in onPauseDelegate; the managers are disposed of in onDestroyDelegate.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.AppShortcutManager;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.push.PushRegistrationHelper;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker_Factory;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$CheckLocalConnectionStateCallback;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.DimensionUtilities;
import com.google.android.apps.access.wifi.consumer.util.EmailOptInDeferredSettingHelper;
import com.google.android.apps.access.wifi.consumer.util.Endpoints;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.IdlingResourceHelper;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.gms.people.accountswitcherview.AccountSwitcherView;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.common.accountswitchhelper.AccountSelectedListener;
import com.google.android.libraries.access.common.accountswitchhelper.AccountSwitchHelper;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppLogger;
import unnamed.BlockingSchedule;
import unnamed.CollectionUtils2;
import android.support.v4.app.FragmentTransaction;
import unnamed.Group;
import unnamed.InsetsListener;
import unnamed.Owner;
import unnamed.ScrimDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.app.Fragment;

/** Home activity that contains the navigation drawer and currently selected group fragment. */
public class AccountActivity extends JetstreamActionBarActivity
    implements NavigationDrawerFragment$NavigationDrawerCallback,
        NewGroupPrivacySettingsFragment$Callback,
        AccountSelectedListener {

  /** Forwards local connection state changes to the registered listeners. */
  public final ConnectivityManager$CheckLocalConnectionStateCallback localConnectionStateCallback =
      new AccountActivity$1(this);

  public static final String TAG = AccountActivity.class.getSimpleName();

  // Minimum time to display the splash screen.
  public static final long SPLASH_MIN_DURATION_MS = 750;

  /**
   * Key for the selected tab in saved state and also as an intent extra; onCreateDelegate lets the
   * extra take precedence.
   */
  public static final String STATE_SELECTED_TAB = "selected_tab";
  public static final String STATE_IS_OPTIONS_MENU_VISIBLE = "is_options_menu_visible";
  public static final String STATE_IS_USER_SETTING_UP_DEVICE = "is_user_setting_up_group";
  public static final String STATE_HAS_SHOWN_SPLASH = "has_shown_splash";
  public static final String STATE_HAS_LAUNCHED_SETUP_FROM_NEARBY_INTENT =
      "has_launched_setup_from_nearby_intent";
  // Alpha of unselected tab icon in multiple pane.
  public static final int MULTIPLE_PANE_TAB_UNSELECTED_ICON_ALPHA = 153; // 60%
  // Alpha of selected tab icon in multiple pane.
  public static final int MULTIPLE_PANE_TAB_SELECTED_ICON_ALPHA = 255; // 100%

  // Id of request to retry push registration after a recovery attempt.
  public static final int REQ_PUSH_REG_API_RESULT_RECOVER = 2;
  // Id of request to open onboarding.
  public static final int REQ_ONBOARD = 3;

  /**
   * Tag under which the navigation drawer fragment is added, replaced on a configuration change
   * and looked up when a group is selected.
   */
  public static final String TAG_NAVIGATION_DRAWER_FRAGMENT = "NavigationDrawerFragment";
  public static final String TAG_UNICORN_ACCOUNT_WARNING_DIALOG_FRAGMENT =
      "tag_unicorn_account_warning_dialog_fragment";
  public static final String TAG_LOADING_ACCOUNTS_FAILED_DIALOG_FRAGMENT =
      "tag_loading_accounts_failed_dialog_fragment";

  /**
   * Becomes true when the splash timer finishes, when onPauseDelegate cancels a pending timer, or
   * when resuming with no selected group id; it is saved across recreation so the splash shows
   * once.
   */
  public boolean hasShownSplash;
  /**
   * True between onResumeDelegate and onPauseDelegate; the owners-loaded callback shows its error
   * dialog only while this is set.
   */
  public boolean isResumed;
  /**
   * Non-null exactly while a splash timer is posted; displaySplash checks it, so repeated calls
   * post only one timer.
   */
  public Runnable splashCompletedRunnable;
  /**
   * Applied to every menu item by onPrepareOptionsMenu; starts true and is saved across
   * recreation.
   */
  public boolean isOptionsMenuVisible = true;
  /**
   * While true, updateDisplayedFragment shows the getting started screen ahead of any group; a
   * group click, the back button or an onboarding result clears it.
   */
  public boolean isUserSettingUpDevice;
  /**
   * True when saved state exists but group is still null at creation; displayGroup reads it when
   * it installs an adapter.
   */
  public boolean processRestarted;
  /**
   * Saved across recreation, so setup from the notification intent starts at most once for this
   * activity.
   */
  public boolean hasLaunchedSetupFromNearbyIntent;

  /**
   * Created in onCreateDelegate on the main thread and used to post the splash timer there.
   */
  public Handler handler;

  public GroupSelectionManager groupSelectionManager;
  public GroupSelectionManager$Listener groupSelectionListener;

  public AccountSelectionManager accountSelectionManager;
  public AccountSelectionManager$Listener accountSelectionListener;

  /**
   * Group update listeners, mostly fragments. The relays iterate over copies so a listener may
   * unregister while being called, and onStop empties the list.
   */
  public final List<AccountActivity$GroupUpdateListener> listeners = new ArrayList<>();

  /**
   * Local connection listeners; localConnectionStateCallback iterates this list directly, in the
   * order listeners were added.
   */
  public final List<ConnectivityManager$CheckLocalConnectionStateCallback> localStateUpdateListeners =
      new ArrayList<>();

  /**
   * Index of the shown tab: 0 insights, 1 network map, 2 actions; 1 is the fallback everywhere.
   */
  public int selectedTab = 1;
  public ViewPager insightPager;
  public SlidingTabLayout slidingTabLayout;
  /**
   * Kept so onPauseDelegate can cancel a pending check before it applies a selection.
   */
  public AsyncTask<Void, Void, Boolean> checkUnicornAccountTask;

  // Limits the number of access points.
  public AccessPointsLimitChecker accessPointsLimitChecker;

  public AccountSwitchHelper accountSwitchHelper;
  /**
   * Marked done when an account selection completes and again when the activity stops.
   */
  public IdlingResourceHelper.JetstreamIdlingResource accountSwitchIdlingResource;
  // Indicates whether the latest account switch is initiated explicitly by the user via selecting
  // from the account switcher.
  public boolean isExplicitAccountSelection = false;
  /**
   * Makes the first accountSelected call after creation reset the group selection instead of
   * requesting one.
   */
  public boolean isFirstAccountSelectionAfterLaunch = true;
  /**
   * Set by an onboarding result or a selected group with blocked stations; the next change to a
   * different group moves to tab 0 and clears it.
   */
  public boolean shouldOpenInsightsTab = false;
  public PushRegistrationHelper pushRegistrationHelper;
  public AnalyticsService analyticsService;

  /**
   * Without a group this activity stays open; updateDisplayedFragment then shows the loading
   * spinner or the getting started screen.
   */
  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  /**
   * Builds the screen in a fixed order: restored flags and the tab first, then the account and
   * group selection managers with listeners that are attached only in onResumeDelegate, the
   * background refresh callback, the layout, the drawer and the pager, and last the
   * notification-launched setup and push registration. The pager starts without an adapter;
   * displayGroup installs one once a group is known.
   */
  @TargetApi(Build.VERSION_CODES.N_MR1)
  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      isOptionsMenuVisible = savedInstanceState.getBoolean(STATE_IS_OPTIONS_MENU_VISIBLE);
      hasShownSplash = savedInstanceState.getBoolean(STATE_HAS_SHOWN_SPLASH);
      isUserSettingUpDevice = savedInstanceState.getBoolean(STATE_IS_USER_SETTING_UP_DEVICE);
      hasLaunchedSetupFromNearbyIntent =
          savedInstanceState.getBoolean(STATE_HAS_LAUNCHED_SETUP_FROM_NEARBY_INTENT);
    }

    // Saved state without a group marks a restart, which displayGroup handles when it first
    // installs an adapter.
    processRestarted = savedInstanceState != null && group == null;

    // Initialize the selected tab.
    if (getIntent() != null && getIntent().hasExtra(STATE_SELECTED_TAB)) {
      // An intent extra wins over saved state, so a launch that names a tab overrides the tab
      // shown before recreation; a missing value falls back to 1.
      selectedTab = getIntent().getIntExtra(STATE_SELECTED_TAB, 1);
    } else if (savedInstanceState != null) {
      selectedTab = savedInstanceState.getInt(STATE_SELECTED_TAB, 1);
    } else {
      selectedTab = 1;
    }

    // Must run before accountSwitchHelper.onCreate below, which uses the helper this creates.
    setupAccountSwitchHelper();

    accountSwitchIdlingResource =
        IdlingResourceHelper.createIdlingResource("accountSwitcherIdleRes");
    accountSelectionManager = new AccountSelectionManager(application);
    // Created now but attached to the manager only in onResumeDelegate.
    accountSelectionListener = new AccountActivity$2(this);
    handler = new Handler();

    // Update the app shortcuts for the current group.
    AppShortcutManager.updateShortcuts(
        getBaseContext(), application.getShortcutManager(), group);

    // As with the account manager, its listener is attached in onResumeDelegate and detached in
    // onPauseDelegate.
    groupSelectionManager =
        new GroupSelectionManager(
            application.getApplicationSettings(),
            application::getCurrentUserState,
            analyticsHelper,
            this);
    groupSelectionListener = new AccountActivity$3(this);

    setDelayedStartBackgroundRefreshes(false);
    // Refresh results reach the group update listeners through the AccountActivity$4 callback.
    enableBackgroundRefreshes(true, true, true, new AccountActivity$4(this));

    setContentView(R.layout.activity_account);
    setToolbar(R.id.toolbar_actionbar);
    getSupportActionBar().setTitle((CharSequence) null);
    // The white action bar with the drawer locked closed is the look until updateDisplayedFragment
    // picks a screen.
    setWhiteActionBar(false);

    AccountSwitcherView accountSwitcherView =
        (AccountSwitcherView) findViewById(R.id.accountswitcherview);
    // Setup navigation drawer
    FrameLayout drawerContainer = new FrameLayout(this);
    // The drawer fragment lives in a container built in code and handed to
    // accountSwitchHelper.onCreate; commit only queues the transaction, so the fragment attaches
    // later.
    drawerContainer.setId(R.id.navigation_drawer_container);
    NavigationDrawerFragment navigationDrawer = new NavigationDrawerFragment();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.add(R$id.navigation_drawer_container, navigationDrawer, TAG_NAVIGATION_DRAWER_FRAGMENT);
    transaction.commit();

    ApiClient googleApiClient = DependencyFactory.get().createGoogleApiClient(this);
    accountSwitchHelper.onCreate(
        accountSwitcherView, drawerContainer, googleApiClient);
    this.insightPager = (ViewPager) findViewById(R.id.view_pager);
    // Keep the two pages beside the current one alive.
    insightPager.setOffscreenPageLimit(2);
    insightPager.addOnPageChangeListener(new AccountActivity$5(this));
    // Starts with no adapter and no linked pager; displayGroup installs both once a group is
    // shown.
    insightPager.setAdapter((PagerAdapter) null);
    slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
    slidingTabLayout.setDistributeEvenly(true);
    // Initialize the tab textviews.
    slidingTabLayout.setCustomTabView(R.layout.view_insight_tab, R.id.insight_tab_text);
    slidingTabLayout.setViewPager(null);

    // Launch the setup process if the Nearby notification was clicked.
    String uriString = getIntent().getStringExtra("launchIntentUri");
    // A missing extra gives a null Uri, which the check below rejects.
    Uri launchUri = uriString != null ? Uri.parse(uriString) : null;

    // A URI with scheme google_wifi and host setup_google_wifi matches; the saved flag stops a
    // recreated activity from starting setup again.
    if (!hasLaunchedSetupFromNearbyIntent
        && launchUri != null
        && "google_wifi".equals(launchUri.getScheme())
        && "setup_google_wifi".equals(launchUri.getHost())) {
      AppLogger.info(null, "Launching setup from Nearby notification");
      hasLaunchedSetupFromNearbyIntent = true;
      // Only the flag is set here; the setup screen appears when onResumeDelegate calls
      // updateDisplayedFragment.
      isUserSettingUpDevice = true;
    }

    // Register for push notifications.
    registerForPushNotifications();

    // Status bar view that is visible on API 21+.
    fixStatusBar(accountSwitcherView, drawerContainer);
  }

  /**
   * Sets the flag to open the insights tab when the group has blocked stations or blocking
   * schedules.
   */
  final void updateOpenInsightsTabFlag(Group updatedGroup) {
    // Only ever sets the flag; a group with neither blocked stations nor blocking schedules leaves
    // an earlier true value in place.
    ArrayMap<String, Long> blockedStations =
        GroupHelper.extractBlockedStationExpiries(updatedGroup, true);
    List<BlockingSchedule> blockingSchedules = GroupHelper.extractBlockingSchedules(updatedGroup);
    if (!blockedStations.isEmpty() || !blockingSchedules.isEmpty()) {
      shouldOpenInsightsTab = true;
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    boolean resetToDefaultTab = intent.getBooleanExtra("resetToDefaultTab", false);
    if (resetToDefaultTab) {
      selectedTab = 1;
      refreshTitles();
    }
  }

  /**
   * On Lollipop and later the filler view takes the status bar height, and the account switcher
   * draws under the status bar with matching extra top padding, a scrim foreground and window
   * insets from the drawer container; older versions get the default status bar color and a filler
   * of zero height.
   */
  private void fixStatusBar(AccountSwitcherView accountSwitcherView, View drawerContainer) {
    View statusBarFiller = findViewById(R.id.status_bar_filler);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      int statusBarHeight = DimensionUtilities.getStatusBarHeight(getResources());
      statusBarFiller.setLayoutParams(
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
      accountSwitcherView.drawsUnderStatusBar = true;
      int paddingTop = accountSwitcherView.getPaddingTop();
      if (accountSwitcherView.drawsUnderStatusBar && paddingTop > 0) {
        accountSwitcherView.setHeaderPaddingTop(paddingTop);
      }
      if (AccountSwitcherView.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
        final boolean fitsSystemWindows = ViewCompat.getFitsSystemWindows(drawerContainer);
        if (fitsSystemWindows || accountSwitcherView.drawsUnderStatusBar) {
          accountSwitcherView.setForegroundGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP);
          accountSwitcherView.scrim = new ScrimDrawable();
          accountSwitcherView.setForeground(accountSwitcherView.scrim);
        }
        // An earlier insets view that fits system windows loses its listener before the drawer
        // container takes its place.
        if (accountSwitcherView.insetsView != null &&
            ViewCompat.getFitsSystemWindows(accountSwitcherView.insetsView)) {
          accountSwitcherView.insetsView .setOnApplyWindowInsetsListener(null);
          accountSwitcherView.insetsView = null;
        }
        if (fitsSystemWindows && drawerContainer != null) {
          accountSwitcherView.insetsView = drawerContainer;
          accountSwitcherView.insetsView.setOnApplyWindowInsetsListener(
              new InsetsListener(accountSwitcherView));
        }
      }
      // Adds the status bar height to the current top padding: 8 px plus a 24 px status bar gives
      // 32 px.
      accountSwitcherView.setPadding(accountSwitcherView.getPaddingLeft(),
                 accountSwitcherView.getPaddingTop() + statusBarHeight,
                 accountSwitcherView.getPaddingRight(),
                 accountSwitcherView.getPaddingBottom());
    } else {
      setDefaultStatusBarColor();
      statusBarFiller.setLayoutParams(
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
    }
  }

  /** Creates the AccountSwitchHelper for this activity. */
  private void setupAccountSwitchHelper() {
    // Owner loading results and failures go to AccountActivity$6.
    AccountActivity$6 ownersLoadedCallback = new AccountActivity$6(this);
    this.accountSwitchHelper =
        DependencyFactory.get()
            .createAccountSwitchHelper(this, this, ownersLoadedCallback);
  }

  /**
   * Does not select yet: the owner is committed only after the background unicorn check in
   * AccountActivity$7 comes back negative, and a positive result shows the warning dialog instead.
   */
  @Override
  public void onAccountSelected(Owner owner, boolean isExplicitSelection) {
    // Avoid selecting unicorn accounts.
    checkUnicornAccountTask = new AccountActivity$7(this, isExplicitSelection, owner);

    AppLogger.info(TAG, "Checking if current account is unicorn.");
    checkUnicornAccountTask.execute();
  }

  /**
   * Completes a selection. It records whether the user made it, tells the account selection
   * manager, then resets or requests the group selection using the groupId intent extra.
   * checkState is given the condition that the AccountSelection store already holds a selected
   * account name.
   */
  final void accountSelected(String accountName, boolean isExplicitSelection) {
    if (accountSwitchIdlingResource != null) {
      accountSwitchIdlingResource.done();
    }

    isExplicitAccountSelection = isExplicitSelection;

    accountSelectionManager.notifyAccountSelection(accountName);

    String groupId = getIntent().getStringExtra("groupId");
    // The extra is used once, so later selections do not jump back to the group the activity was
    // launched for.
    getIntent().removeExtra("groupId");

    ErrorUtils.checkState(AccountSelection.getSelectedAccountName(this) != null,
        "Invalid account selected");
    // True when the selected account differs from the most recent previous one. If the selected
    // account is a and the previous one is b, it counts as a switch and the group selection is
    // reset.
    boolean isOverrideBackupFlag = !AccountSelection.getSelectedAccountName(this).equals(
        AccountSelection.getRecent1AccountName(this));

    // Resets the selected group id when 1. it is the first time user launches the app. 2. user
    // switches to an different account.
    if (isFirstAccountSelectionAfterLaunch || isOverrideBackupFlag) {
      groupSelectionManager.resetSelectedGroup(groupId);
    } else {
      groupSelectionManager.requestGroupSelection(groupId);
    }

    // Later calls request a selection unless the account changed.
    isFirstAccountSelectionAfterLaunch = false;
    ((AccountSwitcherView) findViewById(R.id.accountswitcherview)).setNavigationMode(0);
    analyticsHelper.sendEvent("NavigationDrawer", "Account Selection", null);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    AppLogger.debug(null, "AccountActivity is being destroyed");
    outState.putBoolean(STATE_IS_OPTIONS_MENU_VISIBLE, isOptionsMenuVisible);
    outState.putBoolean(STATE_HAS_SHOWN_SPLASH, hasShownSplash);
    outState.putBoolean(STATE_IS_USER_SETTING_UP_DEVICE, isUserSettingUpDevice);
    outState.putInt(STATE_SELECTED_TAB, selectedTab);
    outState.putBoolean(
        STATE_HAS_LAUNCHED_SETUP_FROM_NEARBY_INTENT, hasLaunchedSetupFromNearbyIntent);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    for (int i = 0; i < menu.size(); i++) {
      menu.getItem(i).setVisible(isOptionsMenuVisible);
    }

    MenuItem apiConfigMenuItem = menu.findItem(R.id.action_change_api_configuration);
    if (apiConfigMenuItem != null) {
      apiConfigMenuItem.setVisible(Config.enableApiSwitching && isOptionsMenuVisible);
    }

    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.account, menu);
    return true;
  }

  /**
   * Invalidates the menu only on a real change, so repeated screen updates do not rebuild it.
   */
  private void setOptionsMenuVisibility(boolean isVisible) {
    if (isOptionsMenuVisible != isVisible) {
      isOptionsMenuVisible = isVisible;
      invalidateOptionsMenu();
    }
  }

  @Override
  protected void onPauseDelegate() {
    isResumed = false;
    if (checkUnicornAccountTask != null) {
      checkUnicornAccountTask.cancel(/* mayInterruptIfRunning= */ true);
      checkUnicornAccountTask = null;
    }
    accountSwitchHelper.onStop();
    // Stop listening to group and account selection changes while paused. The
    // GroupSelectionManager itself is disposed of in onDestroyDelegate().
    groupSelectionManager.removeListener(groupSelectionListener);
    accountSelectionManager.removeListener(accountSelectionListener);

    // If we're currently showing a splash screen timer then cancel it so that
    // updateDisplayedFragment() is not called while this activity is in the background.
    if (splashCompletedRunnable != null) {
      AppLogger.debug(null, "Cancelling splash screen timer");
      handler.removeCallbacks(splashCompletedRunnable);
      splashCompletedRunnable = null;
      // With the splash marked as shown, resuming goes straight to the next screen instead of
      // restarting the splash.
      hasShownSplash = true;
    }

    // Prevent local-only connection checks from happening when this activity is no longer
    // running or visible.
    setCheckLocalConnectionStateCallback(null);
  }

  @Override
  public void onResumeDelegate() {
    isResumed = true;

    // A selection made while paused was missed by the detached listener, so it is replayed here by
    // hand.
    if (!GroupHelper.areSameGroups(group, groupSelectionManager.getSelectedGroup())) {
      // Invoke the listener with the most up-to-date group for this account.
      groupSelectionListener.onGroupSelected(groupSelectionManager.getSelectedGroup());
    }
    // Start listening to group selection changes, and update the current state based on what is
    // the latest group selection at this time.
    groupSelectionManager.addListener(groupSelectionListener);
    accountSelectionManager.addListener(accountSelectionListener);

    accountSwitchHelper.onStart();

    if (!hasShownSplash) {
      String groupId = application.getApplicationSettings().getSelectedGroupId();
      if (groupId != null) {
        // Refresh the last selected group while the splash screen is shown.
        groupListManager.refreshGroup(groupId, null, false);
      } else {
        // Without a selected group there is nothing to refresh, so skip the splash screen.
        hasShownSplash = true;
      }
    }

    // Content descriptions of the tabs for accessibility.
    slidingTabLayout.setContentDescription(
        0, getString(R.string.insights_tab_title_talkback));
    slidingTabLayout.setContentDescription(
        1, getString(R.string.network_map_tab_title_talkback));
    slidingTabLayout.setContentDescription(
        2, getString(R.string.actions_tab_title_talkback));

    // Re-enables the local connection checks that onPauseDelegate turned off, sending them to
    // localStateUpdateListeners.
    setCheckLocalConnectionStateCallback(localConnectionStateCallback);

    // Reacquire the group here in case it got updated while we were away. Note that the group
    // selection listener takes care of the case when the selected group changes.
    if (group != null) {
      group = groupListManager.getGroupById(group.getId());
    }
    updateDisplayedFragment();
  }

  @Override
  protected void onStop() {
    if (accountSwitchIdlingResource != null) {
      accountSwitchIdlingResource.done();
    }
    listeners.clear();
    super.onStop();
  }

  @Override
  protected void onDestroyDelegate() {
    // Tear down the GroupSelectionManager which must be done after this activity has been
    // paused (and thus removed from the listeners list).
    groupSelectionManager.dispose();

    if (accountSelectionManager != null) {
      accountSelectionManager.dispose();
    }

    if (pushRegistrationHelper != null) {
      pushRegistrationHelper.cancel();
      pushRegistrationHelper = null;
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    AppLogger.warning(null, "Handling configuration change");
    super.onConfigurationChanged(newConfig);
    Fragment fragment = getSupportFragmentManager().findFragmentById(R$id.container);
    if (fragment instanceof GettingStartedFragment) {
      fragment.onConfigurationChanged(newConfig);
    }
    // Replace the navigation drawer with a new fragment.
    getSupportFragmentManager().beginTransaction()
        .replace(R$id.navigation_drawer_container, new NavigationDrawerFragment(),
            TAG_NAVIGATION_DRAWER_FRAGMENT)
        .commitAllowingStateLoss();
  }

  @Override
  public void onActivityResult(final int requestCode, final int result, Intent data) {
    if (requestCode == REQ_ONBOARD) {
      isUserSettingUpDevice = false;
      if (data != null) {
        // If the new group ID was set, then update the selected group in the group selection
        // manager.
        String newGroupId = data.getStringExtra("groupId");
        if (!Strings.isNullOrEmpty(newGroupId)) {
          SharedPreferences sp = application.getApplicationSettings().getSharedPreferences();
          SharedPreferences.Editor editor = sp.edit();
          // The preference defaults to true, so the first onboarding that returns a group opens
          // the drawer and stores false, and later ones leave the drawer alone.
          boolean isFindMyHomeOOBE = sp.getBoolean("open_drawer_after_oobe", true);

          // The first time onboarding completes, open the navigation drawer. This should only
          // happen one time.
          if (isFindMyHomeOOBE) {
            editor.putBoolean("open_drawer_after_oobe", false);
            editor.apply();
            DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            View drawerView = findViewById(R.id.accountswitcherview);
            if (!drawerLayout.isDrawerOpen(drawerView)) {
              drawerLayout.openDrawer(drawerView);
            }
          }

          AppLogger.info(null, "Onboarding complete - select the new group when available");
          groupSelectionManager.requestGroupSelection(newGroupId);
        }
      }
      AppLogger.info(null, "Returned from OOBE - refreshing group list");
      // Runs whether or not a group id came back, including when data is null.
      groupListManager.refreshGroups(null, true);

      shouldOpenInsightsTab = true;
    } else if (requestCode == REQ_PUSH_REG_API_RESULT_RECOVER) {
      // Retry the push registration if the recovery succeeded.
      if (result == Activity.RESULT_OK) {
        registerForPushNotifications();
      }
    } else {
      AppLogger.warning(null, "Unprocessed request code: %d", requestCode);
    }
  }

  @Override
  public void onBackPressed() {
    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    View drawerView = findViewById(R.id.accountswitcherview);
    AppLogger.debug(null, "Displaying loading spinner screen");
    if (drawerLayout.isDrawerOpen(drawerView)) {
      drawerLayout.closeDrawer(drawerView);
    } else if (isDisplayingTabs() && selectedTab != 1) {
      selectedTab = 1;
      updateDisplayedFragment();
    } else if (isUserSettingUpDevice) {
      isUserSettingUpDevice = false;
      updateDisplayedFragment();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * All the fragments attached to the activity should call this method to start receiving the
   * updated group through the onGroupUpdated callback.
   */
  public void addGroupUpdateListener(AccountActivity$GroupUpdateListener listener) {
    CollectionUtils2.checkNotNull(listener);
    AppLogger.debug(null, "Adding group update listener: %s", listener.toString());
    listeners.add(listener);
  }

  /**
   * Fragments call this method to stop receiving the updated group through the onGroupUpdated
   * callback.
   */
  public void removeGroupUpdateListener(AccountActivity$GroupUpdateListener listener) {
    // Removes one occurrence; removing a listener that was never added changes nothing.
    AppLogger.debug(null, "Removing group update listener: %s", listener.toString());
    listeners.remove(listener);
  }

  /** Add callback to listener that gets triggered when local connection is established. */
  public void addCheckLocalConnectionStateCallback(
      ConnectivityManager$CheckLocalConnectionStateCallback localConnectionStateUpdateListener) {
    // Also not deduplicated; callbacks reach listeners in the order they were added.
    localStateUpdateListeners.add(localConnectionStateUpdateListener);
  }

  /** Remove callback that was added earlier to listener of local connection. */
  public void removeCheckLocalConnectionStateCallback(
      ConnectivityManager$CheckLocalConnectionStateCallback localConnectionStateUpdateListener) {
    localStateUpdateListeners.remove(localConnectionStateUpdateListener);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handles only the API configuration item; every other item goes to the base class.
    if (item.getItemId() == R.id.action_change_api_configuration) {
      Endpoints.showApiConfigurationDialog(this);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /** Returns the account selection manager associated with this activity. */
  public AccountSelectionManager getAccountSelectionManager() {
    return this.accountSelectionManager;
  }

  /** The limit checker counts the networks of the account now selected, as the manager does. */
  @Override
  protected void onAccountSwitched() {
    super.onAccountSwitched();
    accessPointsLimitChecker = AccessPointsLimitChecker_Factory.newInstance(
        groupListManager, AccountUtilities.getSelectedAccountName(this));
  }

  @Override
  public void onGroupClicked(String groupId) {
    isUserSettingUpDevice = false;
    groupSelectionManager.requestGroupSelection(groupId);
  }

  @Override
  public void onSetupGroupClicked() {
    // Setup opens only while the limit checker reports a free slot; otherwise a dialog shows the
    // maximum count, and the drawer closes in both cases.
    if (accessPointsLimitChecker.hasRemainingAccessPointSlots()) {
      isUserSettingUpDevice = true;
      displayGettingStarted();
    } else {
      InfoButtonBuilder.FeedbackDialogFragment.newInstance(
              getString(
                  R.string.max_ap_count_exceeded_fmt,
                  accessPointsLimitChecker.maximumNumberOfAccessPoints()),
              "9130892",
              AccountUtilities.getSelectedAccount(this))
          .show(getSupportFragmentManager(), null);
    }
    closeDrawer();
  }

  /**
   * The default and setup action bars differ only in background color; both show the menu icon and
   * leave the drawer unlocked.
   */
  private void setDefaultActionBar() {
    getSupportActionBar().setBackgroundDrawable(
        new ColorDrawable(
            getResources().getColor(R.color.jetstream_toolbar_background)));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.quantum_ic_menu_white_24);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
  }

  private void setGettingStartedActionBar() {
    getSupportActionBar().setBackgroundDrawable(
        new ColorDrawable(
            getResources().getColor(R.color.jetstream_setup_background)));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.quantum_ic_menu_white_24);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
  }

  /**
   * With showDrawerToggle false the up icon is hidden and the drawer is locked closed, as on the
   * splash screen.
   */
  private void setWhiteActionBar(boolean showDrawerToggle) {
    getSupportActionBar().setBackgroundDrawable(
        new ColorDrawable(
            getResources().getColor(R.color.jetstream_white_toolbar_background)));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.quantum_ic_menu_black_24);
    getSupportActionBar().setDisplayHomeAsUpEnabled(showDrawerToggle);
    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    drawerLayout.setDrawerLockMode(
        showDrawerToggle ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
  }

  /**
   * Helper method to show or hide tabs UI.
   *
   * @param displayTabs whether to display the tabs UI.
   */
  private void displayTabs(boolean displayTabs) {
    // Shows one content area at a time, the tab container or the single-fragment container. Hiding
    // the tabs also detaches the pager adapter, so the next displayGroup builds a fresh one.
    View container = findViewById(R.id.container_with_tabs);
    if (container != null) {
      container.setVisibility(displayTabs ? View.VISIBLE : View.GONE);
      if (!displayTabs) {
        insightPager.setAdapter((PagerAdapter) null);
      }
    }

    // Hide any existing single-pane fragments that may still exist. If they don't exist, then the
    // single-pane view should still be hidden.
    container = findViewById(R.id.container);
    if (container != null) { // The view may not be inflated yet.
      if (displayTabs) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R$id.container);
        // The old single-pane fragment is removed so it is not left attached behind the tabs.
        if (fragment != null) {
          getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        container.setVisibility(View.GONE);
      } else {
        container.setVisibility(View.VISIBLE);
      }
    }
  }

  /** Returns true if the tabs UI is displayed instead of a single fragment. */
  private boolean isDisplayingTabs() {
    return findViewById(R.id.container_with_tabs).getVisibility() == View.VISIBLE;
  }

  /**
   * Needs a non-null group. The current adapter is kept only when both its account name and group
   * id match; otherwise a new one is installed and linked to the tab layout, and the pager then
   * moves to selectedTab before the tabs are shown.
   */
  private void displayGroup() {
    AppLogger.debug(null, "Displaying group details screen for group: %s", group.getId());
    setDefaultStatusBarColor();
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle((CharSequence) null);
      setDefaultActionBar();
      setOptionsMenuVisibility(true);
    }

    AccountActivity$InsightsPagerAdapter adapter =
        (AccountActivity$InsightsPagerAdapter) insightPager.getAdapter();
    String accountName = AccountUtilities.getSelectedAccountName(application);

    // For example, switching from group A to group B under the same account fails the id check, so
    // B gets a new adapter and new fragments.
    if (adapter == null
        || !adapter.getAccountName().equals(accountName)
        || !adapter.getGroupId().equals(group.getId())) {
      adapter = new AccountActivity$InsightsPagerAdapter(
          this, getSupportFragmentManager(), group.getId(), accountName);

      insightPager.setAdapter(adapter);
      if (processRestarted) {
        AccountActivity$InsightsPagerAdapter firstAdapter =
            new AccountActivity$InsightsPagerAdapter(this, getSupportFragmentManager(), group.getId(),
                accountName);
        insightPager.setAdapter(firstAdapter);
      }

      slidingTabLayout.setViewPager(insightPager);
    }

    insightPager.setCurrentItem(selectedTab);
    displayTabs(true);
  }

  private void displayLoadingSpinner() {
    // Leaves a visible splash screen in place; otherwise it sets the loading title and puts a
    // spinner in the single container, adding one only if no spinner is there yet.
    AppLogger.debug(null, "Displaying loading spinner screen");
    // Keep the splash screen instead of replacing it with a loading spinner.
    Fragment existingFragment = getSupportFragmentManager().findFragmentById(R$id.container);
    if (existingFragment instanceof AccountActivity$SplashFragment) {
      AppLogger.debug(null, "Don't replace the splash screen with a loading spinner");
      return;
    }

    setDefaultStatusBarColor();
    if (getSupportActionBar() != null) {
      setActionBarTitle(R.string.title_fragment_device_loading);
      setDefaultActionBar();
      setOptionsMenuVisibility(true);
    }
    if (!(existingFragment instanceof LoadingSpinnerFragment)) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R$id.container, new LoadingSpinnerFragment())
          .commit();
    }
    displayTabs(false);
  }

  private void displaySplash() {
    // Shows the splash with a white action bar, a locked drawer and a hidden menu, and posts the
    // AccountActivity$8 timer, which calls onSplashCompleted after SPLASH_MIN_DURATION_MS (750
    // ms).
    AppLogger.debug(null, "Displaying splash screen");
    setDefaultStatusBarColor();
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle((CharSequence) null);
      setWhiteActionBar(false);
      setOptionsMenuVisibility(false);
    }
    if (!(getSupportFragmentManager().findFragmentById(R$id.container) instanceof AccountActivity$SplashFragment)) {
      AppLogger.debug(null, "Showing splash screen");
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R$id.container, new AccountActivity$SplashFragment())
          .commit();
    }
    // Calls made while the timer is pending do not restart it, so the 750 ms run from the first
    // call.
    if (splashCompletedRunnable == null) {
      splashCompletedRunnable = new AccountActivity$8(this);
      handler.postDelayed(splashCompletedRunnable, SPLASH_MIN_DURATION_MS);
    }
    displayTabs(false);
  }

  private void displayGettingStarted() {
    // Uses the setup colors for the status and action bars and hides the menu; an existing
    // GettingStartedFragment is kept rather than replaced.
    AppLogger.debug(null, "Displaying getting started screen (user-triggered)");
    setSetupStatusBarColor();
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle((CharSequence) null);
      setGettingStartedActionBar();
      setOptionsMenuVisibility(false);
    }
    if (!(getSupportFragmentManager().findFragmentById(R$id.container) instanceof GettingStartedFragment)) {
      GettingStartedFragment fragment = new GettingStartedFragment();
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R$id.container, fragment)
          .commit();
    }
    displayTabs(false);
  }

  private void displaySavingPrivacySettingsSpinner() {
    // Needs a non-null group, whose id goes to NewGroupPrivacySettingsFragment; when saving
    // completes, onPrivacySettingsSaved moves on to the group view.
    AppLogger.debug(null, "Displaying saving privacy settings screen");
    if (getSupportActionBar() != null) {
      setActionBarTitle(R.string.title_fragment_device_loading);
      setDefaultActionBar();
      setOptionsMenuVisibility(true);
    }
    if (!(getSupportFragmentManager().findFragmentById(R$id.container)
        instanceof NewGroupPrivacySettingsFragment)) {
      Fragment fragment = new NewGroupPrivacySettingsFragment();
      Bundle args = new Bundle();
      args.putString("groupId", group.getId());
      fragment.setArguments(args);
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R$id.container, fragment)
          .commit();
    }
    displayTabs(false);
  }

  private void setActionBarTitle(int titleId) {
    String title = getString(titleId);
    getSupportActionBar().setTitle(title);
    // The window state event makes accessibility services notice the new title.
    getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
  }

  /** Helper to update the current screen being displayed within the activity container view. */
  final void updateDisplayedFragment() {
    // Picks exactly one screen by priority: the splash until it has been shown, then setup mode,
    // then the group (after any pending privacy or email opt-in save), then the spinner while the
    // group list loads, and getting started when the loaded list gives no group. With the splash
    // done, no setup, group null and a loaded list, getting started is shown.
    if (!hasShownSplash) {
      displaySplash();
    } else if (isUserSettingUpDevice) {
      displayGettingStarted();
    } else if (group != null) {
      if (shouldSavePrivacySettings() || shouldSaveEmailOptIn()) {
        displaySavingPrivacySettingsSpinner();
      } else {
        displayGroup();
      }
    } else if (!groupSelectionManager.hasLoadedList()) {
      displayLoadingSpinner();
    } else {
      displayGettingStarted();
    }
  }

  private boolean shouldSavePrivacySettings() {
    // Called only from updateDisplayedFragment, after group was checked to be non-null.
    return NewGroupPrivacySettingsHelper.shouldSavePrivacyOptInsToCloud(this, group.getId());
  }

  private boolean shouldSaveEmailOptIn() {
    return EmailOptInDeferredSettingHelper.shouldSaveEmailOptInToCloud(this);
  }

  @Override
  public void onPrivacySettingsSaved(String groupId) {
    // Goes straight to the group view without checking the other screens again, including the
    // email opt-in save.
    AppLogger.debug(null, "Privacy settings saved for new group");
    displayGroup();
  }

  /** Helper method used once the initial splash screen is being hidden. */
  final void onSplashCompleted() {
    // The flag is set before the update, so updateDisplayedFragment moves past the splash.
    this.hasShownSplash = true;
    AppLogger.debug(null, "Splash screen minimum display time completed");
    updateDisplayedFragment();
  }

  public void closeDrawer() {
    // Used after an explicit account switch to an account with at most one group, and after the
    // setup button.
    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    drawerLayout.closeDrawer((AccountSwitcherView) findViewById(R.id.accountswitcherview));
  }

  private void registerForPushNotifications() {
    // Creating the helper and triggering registration immediately.
    pushRegistrationHelper = application.getPushRegistrationHelper();
    pushRegistrationHelper.executeOnThreadPool();
  }

  public void refreshTitles() {
    // Reads each tab's title from the current adapter again, so icon opacity follows selectedTab;
    // tab views without the text view are skipped.
    PagerAdapter adapter = insightPager.getAdapter();
    List<View> tabViews = slidingTabLayout.getTabViews();
    for (int i = 0; i < tabViews.size(); i++) {
      View tabView = tabViews.get(i);
      TextView tabText = (TextView) tabView.findViewById(R.id.insight_tab_text);
      if (tabText != null) {
        CharSequence text = adapter.getPageTitle(i);
        tabText.setText(text);
      }
    }
  }
}
