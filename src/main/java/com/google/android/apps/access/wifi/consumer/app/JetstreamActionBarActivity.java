package com.google.android.apps.access.wifi.consumer.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$LocalConnectionStateListener;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$LocalConnectionCallback;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$GroupStatusListener;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$CheckLocalConnectionStateCallback;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$AppConnectionStateListener;
import com.google.android.apps.access.wifi.consumer.util.DimensionUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.factory.CommonDependencies;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.CheckVersionRequest;
import unnamed.CheckVersionResponse;
import unnamed.CollectionUtils2;
import unnamed.ConfigType;
import unnamed.FilteringPolicy;
import unnamed.Group;
import unnamed.VersionCheckRpc;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;

/**
 * Extension of {@link BaseActivity} with Jetstream specific features.
 *
 * <p>Besides {@link BaseActivity} it adds the following features:<ul>
 * <li>Common initializations needed for all subclasses.</li>
 * <li>Logic to close on invalid group.</li>
 * <li>Boilerplate code for showing logo and title with back button.</li>
 * <li>Activity life cycle callback methods that delegate onResume/onPause events to subclasses.</li>
 * <li>Methods to start/stop refreshes at specified intervals.</li>
 * <li>Methods to set/remove listeners for group list and group status change.</li>
 * </ul>
 *
 * <p>In order to use callback methods, you should create a subclass of this activity which fulfills
 * your needs.
 */
public class JetstreamActionBarActivity extends DaggerAppCompatActivity {

  public static final int REQ_VERSION_CHECK_API_RESULT_RECOVER = -1;

  public static final boolean APP_CONNECTION_ENABLED = true;
  public static final boolean APP_CONNECTION_DISABLED = false;
  public static final boolean GROUP_STATUS_ENABLED = true;
  public static final boolean GROUP_STATUS_DISABLED = false;
  public static final boolean GROUP_LIST_ENABLED = true;
  public static final boolean GROUP_LIST_DISABLED = false;

  /**
   * 20 s, i.e. 20000 ms. This is both the repeat interval of every refresh chain and the first
   * delay when delayedStart is true.
   */
  public static final int REFRESH_DELAY_MS = (int) TimeUnit.SECONDS.toMillis(20);

  public Group group;
  public String groupId;
  public String apId;
  public GroupListManager groupListManager;
  public ConnectivityManager connectivityManager;

  public ConnectivityManager$CheckLocalConnectionStateCallback checkLocalConnectionStateCallback = null;

  public String tag;

  public JetstreamApplication application;
  public WifiManager wifiManager;
  public JetstreamGrpcOperation<CheckVersionRequest, CheckVersionResponse> checkVersionTask;
  public JetstreamGrpcOperation$Factory grpcOperationFactory;
  public InfoBarHelperFactory infoBarHelperFactory;
  public AnalyticsHelper analyticsHelper;

  public InfoBarHelper infoBarHelper;

  /**
   * The no-argument Handler binds to the looper of the thread that creates the activity, the main
   * thread. All refresh runnables and the Wi-Fi reschedule therefore run on the UI thread.
   */
  public final Handler refreshHandler = new Handler();

  // Group status refresh objects
  public ConnectivityManager$AppConnectionStateListener appConnectionRefreshListener = null;
  public ConnectivityManager$GroupStatusListener groupStatusRefreshListener = null;
  public final Runnable groupStatusRefreshRunnable = new Runnable() {
    @Override
    public void run() {
      onGroupStatusRefreshTimer();
    }
  };

  // Group list refresh objects
  public GroupListManager.GroupListRefreshListener groupListRefreshListener = null;
  public final Runnable groupListRefreshRunnable = new Runnable() {
    @Override
    public void run() {
      onGroupListRefreshTimer();
    }
  };

  public ConnectivityManager$LocalConnectionStateListener localConnectionStateListener = null;
  public final Runnable localRefreshRunnable = new Runnable() {
    @Override
    public void run() {
      onLocalRefreshTimer();
    }
  };

  public GroupRefreshCallback groupRefreshCallback = null;

  public BroadcastReceiver broadcastReceiver;
  public boolean shouldRefreshGroupOnResume = false;
  public boolean delayedStart = true;
  public Menu menu;

  public boolean onCreateSucceeded = false;
  public boolean isPeriodicGroupStatusRefreshEnabled = false;
  public boolean isPeriodicLocalRefreshEnabled = false;
  public boolean isPeriodicGroupListRefreshEnabled = false;

  /**
   * Callback for group refresh and online state change events.
   */
  public static class GroupRefreshCallback {
    public void onGroupRefreshed(Group group) {
    }

    public void onSsidChanged(Group group) {
    }

    public void onBridgeModeChanged(Group group) {
    }

    public void onCloudAutoTuneOptInChanged(Group group) {
    }

    public void onDnsConfigChanged(Group group) {
    }

    public void onFirmwareVersionChanged(Group group) {
    }

    public void onPriorityStationChanged(Group group) {
    }

    public void onGroupNotValid() {
    }

    public void onAppOnlineStateChange(boolean isAppOnline) {
    }

    public void onAnyOnlineStateChange(boolean isAppOnline, boolean isGroupOnline) {
    }

    public void onLocalConnectionStateChange(boolean isOnline) {
    }
  }

  /**
   * Dialog displayed when app version is no longer allowed to use the app.
   */
  public static class ForcedUpdateDialogFragment extends DialogFragment {
    public static final String ARG_MESSAGE = "message";

    /**
     * A null message is allowed; the dialog then shows R.string.message_forced_update.
     */
    public static ForcedUpdateDialogFragment newInstance(String message) {
      ForcedUpdateDialogFragment fragment = new ForcedUpdateDialogFragment();
      Bundle arguments = new Bundle();
      arguments.putString(ARG_MESSAGE, message);
      fragment.setArguments(arguments);
      return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
      String message = getArguments().getString(ARG_MESSAGE);
      // Back and outside touches cannot dismiss the dialog, so the user is left with the update
      // button.
      setCancelable(false);
      final AlertDialog dialog =
          new AlertDialog.Builder(getActivity())
              .setMessage(message != null ? message : getString(R.string.message_forced_update))
              .setPositiveButton(R.string.button_update_now, null)
              .create();
      dialog.setOnShowListener(
          new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
              dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                  new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      final Intent intent = new Intent(Intent.ACTION_VIEW);
                      String packageName = getActivity().getPackageName();
                      intent.setData(Uri.parse("market://details?id=".concat(packageName)));
                      startActivity(intent);
                    }
                  });
            }
          });
      return dialog;
    }
  }

  /**
   * Override this to do extra stuff in onCreate after common initializing done in new onCreate.
   *
   * <p>Do *not* override onCreate method, override this instead.
   *
   * <p>Remember to call {@code super.onCreateDelegate(bundle)}.
   *
   * @param savedInstanceState passes savedInstanceState object onwards from onCreate method.
   */
  protected void onCreateDelegate(Bundle savedInstanceState) {}

  /**
   * Final, so every subclass runs the account, group and version checks before its
   * onCreateDelegate. onCreateSucceeded is set only when all of them pass. onResume, onPause and
   * onDestroy use it to skip their delegates after an early finish().
   */
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tag = getClass().getName();

    application = (JetstreamApplication) getApplication();
    if (application == null) {
      AppLogger.error(tag, "Invalid application object");
      finish();
      return;
    }

    if (!AccountUtilities.checkValidAccount(this)) {
      AppLogger.error(tag, "Invalid account selected");
      finish();
      return;
    }

    groupListManager = application.getGroupListManager();
    analyticsHelper = application.getAnalyticsHelper();

    // Sets groupId as a side effect, which the next step needs for getConnectivityManager.
    // groupListManager must be assigned before this call. If a subclass keeps running without a
    // group, groupId may still be null here.
    group = getGroupFromIntentExtras();
    if (group == null && shouldFinishOnGroupNotFound()) {
      AppLogger.warning(tag, "Group is not valid, finishing activity");
      finish();
      return;
    }

    // Get objects
    connectivityManager = application.getConnectivityManager(groupId);
    wifiManager = CollectionUtils2.checkNotNull(CommonDependencies.get().getWifiManager(this));

    // Check client version
    checkClientVersion();

    // callDelegate
    onCreateSucceeded = true;
    AppLogger.debug(tag, "Calling delegate activity");
    onCreateDelegate(savedInstanceState);
  }

  /**
   * Subclasses that return false keep running with a null group. The refresh timers then skip
   * their requests until a group id exists.
   */
  protected boolean shouldFinishOnGroupNotFound() {
    return true;
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();

    // Disposed even when onCreate finished early, since the version check may have started before
    // that point.
    if (checkVersionTask != null) {
      checkVersionTask.dispose();
      checkVersionTask = null;
    }

    if (onCreateSucceeded) {
      onDestroyDelegate();
    } else {
      AppLogger.info(tag, "Activity was not properly created, skipping onDestroyDelegate");
    }
  }

  /** Override this to do stuff in place of onDestroy */
  protected void onDestroyDelegate() {}

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK reruns the check. Any other result leaves the version state as it was.
    if (requestCode == REQ_VERSION_CHECK_API_RESULT_RECOVER) {
      if (resultCode == Activity.RESULT_OK) {
        // Client version check now should work
        checkClientVersion();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Override this to alter creation of default menu to this screen.
   *
   * @return whether help and feedback menu items should be included
   */
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    // Also decides whether the toolbar gets the Help and Feedback accessibility actions.
    return true;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    AppLogger.debug(tag, "Creating options menu");

    super.onCreateOptionsMenu(menu);
    if (automaticallyIncludeHelpAndFeedbackMenu()) {
      getMenuInflater().inflate(R.menu.feedback, menu);
      getMenuInflater().inflate(R.menu.helpandfeedback, menu);
    }
    // Kept so getMenu() can return it; it is null until the options menu has been created.
    this.menu = menu;
    return true;
  }

  /** Selects individual menu items */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (executeHelpAndFeedbackMenuAction(item.getItemId())) {
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  final boolean executeHelpAndFeedbackMenuAction(int menuId) {
    if (menuId == R.id.action_help_and_feedback) {
      AppLogger.info(tag, "Launching help and feedback from menu");
      if (application != null) {
        application.getFeedbackHelper().startHelpAndFeedback(this,
            application.getSelectedAccount(),
            group,
            FeedbackHelper.MAIN_PAGE_HELP_CONTEXT);
      }
      // The item counts as handled even when application is null, so the superclass never sees
      // these ids.
      return true;
    } else if (menuId == R.id.action_feedback) {
      AppLogger.info(tag, "Launching feedback from menu");
      if (application != null) {
        application.getFeedbackHelper().startFeedback(this,
            application.getSelectedAccount(),
            group,
            connectivityManager);
      }
      return true;
    }
    return false;
  }

  /**
   * Gets group and groupId via intent extra
   *
   * @return a group related to intent extras
   */
  protected Group getGroupFromIntentExtras() {
    AppLogger.info(tag, "Getting group & id via intent extra");
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      groupId = extras.getString("groupId");
      return groupListManager.getGroupById(groupId);
    }
    AppLogger.debug(tag, "No intent extra");
    return null;
  }

  /**
   * Gets ap via intent extra. Also sets apId
   *
   * @return an ap related to intent extras
   */
  protected AccessPointRequest getApFromIntentExtras() {
    AppLogger.info(tag,"Getting ap via intent extra");
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      apId = extras.getString("apId");
      // Uses groupId from getGroupFromIntentExtras, so call this only after onCreate has read the
      // group extras.
      return groupListManager.getApById(groupId, apId);
    }
    AppLogger.debug(tag,"No intent extra");
    return null;
  }

  public Menu getMenu() {
    return menu;
  }

  /**
   * Override this to do extra stuff in onResume after common initializing done in new onResume.
   *
   * <p>Do *not* override onResume method, override this instead.
   *
   * <p>Remember to call {@code super.onResumeDelegate()}.
   */
  protected void onResumeDelegate() {}

  @Override
  protected final void onResume() {
    super.onResume();

    // Rebuilt on every resume against the current content view. It runs before the
    // onCreateSucceeded check, so the updateInfoBar methods have a helper even when the delegates
    // are skipped.
    infoBarHelper = infoBarHelperFactory.create(this, findViewById(android.R.id.content));

    if (!onCreateSucceeded) {
      AppLogger.info(tag, "Activity was not properly created, skipping onResumeDelegate");
      return;
    }

    // This activity should be terminated and not display anything if the account is not valid
    if (!AccountUtilities.checkValidAccount(this)) {
      AppLogger.error(tag, "Invalid account selected");
      finish();
      return;
    }

    // Make sure listeners and group status are not stale
    if (group != null && shouldRefreshGroupOnResume) {
      // Reached only when a group was held at the last onPause. onGroupUpdated may already finish
      // the activity here. The check below then returns before any refresh or receiver is started.
      Group refreshedGroup = groupListManager.getGroupById(group.getId());
      onGroupUpdated(refreshedGroup);

      if (shouldFinishOnGroupNotFound() && refreshedGroup == null) {
        if (!isFinishing()) {
          finish();
        }
        return;
      }

      // onGroupUpdated returns early without touching group when no callback is set. This
      // assignment keeps group current in that case too.
      this.group = refreshedGroup;
    }

    // Each start posts a fresh runnable and adds listeners. onPause removes both, so they stay
    // balanced across resume/pause cycles.
    if (isPeriodicGroupListRefreshEnabled) {
      startGroupListRefresh();
    }
    if (isPeriodicLocalRefreshEnabled) {
      startLocalRefresh();
    }
    if (isPeriodicGroupStatusRefreshEnabled) {
      startGroupStatusRefresh();
    }
    if (isPeriodicGroupStatusRefreshEnabled || isPeriodicLocalRefreshEnabled) {
      // Start periodic wifi refreshes
      registerForWifiChanges();
    }

    // Call delegate
    onResumeDelegate();
  }

  /**
   * Override this to do extra stuff in onPause after common initializing done in new onPause.
   *
   * <p>Do *not* override onPause method, override this instead.
   *
   * <p>Remember to call {@code super.onPauseDelegate()}.
   */
  protected void onPauseDelegate() {}

  @Override
  protected final void onPause() {
    super.onPause();

    if (!onCreateSucceeded) {
      AppLogger.info(tag, "Activity was not properly created, skipping onPauseDelegate");
      return;
    }

    // Remembers whether there was a group to refresh, so the next onResume re-fetches it from
    // groupListManager. The refresh timers are stopped below, so the cached group may be stale by
    // then.
    shouldRefreshGroupOnResume = group != null;

    // Stop periodic wifi refreshes
    unregisterForWifiChanges();

    // Stop all periodic refreshes
    stopGroupStatusRefresh();
    stopLocalRefresh();
    stopGroupListRefresh();

    // Call delegate
    onPauseDelegate();
  }

  /** Changes statusbar color to given color */
  public void setStatusBarColor(int color) {
    if (Build.VERSION.SDK_INT >= 21) {
      // setStatusBarColor takes effect only when the window draws the system bar backgrounds.
      // Below API 21 this method does nothing.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().setStatusBarColor(color);
    }
  }

  /** Changes statusbar color to default app color */
  public void setDefaultStatusBarColor() {
    setStatusBarColor(getResources().getColor(R.color.jetstream_status_bar));
  }

  /** Changes statusbar color to setup app color */
  public void setSetupStatusBarColor() {
    setStatusBarColor(getResources().getColor(R.color.jetstream_setup_background));
  }

  /** Changes statusbar color to edit app color */
  public void setEditToolbarStatusBarColor() {
    setStatusBarColor(getResources().getColor(R.color.jetstream_edit_action_bar));
  }

  /** Changes statusbar color to network check color */
  public void setNetworkCheckStatusBarColor() {
    setStatusBarColor(ResourcesCompat.getColor(getResources(), R$color.jetstream_blue,
        null));
  }

  // Enables both network and local group status refreshes
  public void enableBackgroundRefreshes(boolean enableAppConnectionRefresh,
          boolean enableStatusRefresh,
          boolean enableListRefresh,
          GroupRefreshCallback groupRefreshCallback) {
    // This only records which refreshes are wanted; nothing starts until onResume reads the flags.
    // Call it before the first onResume (for example from onCreateDelegate), or the refreshes
    // begin only on the next resume. The enabled listeners call the callback directly, so it must
    // be non-null whenever any flag is passed as true.
    this.groupRefreshCallback = groupRefreshCallback;

    if (enableAppConnectionRefresh) {
      // The app-connection listener is registered and removed together with the group status
      // refresh, so it shares that flag. It has no flag of its own.
      isPeriodicGroupStatusRefreshEnabled = true;
      setupAppConnectionRefreshListener();
    }
    if (enableStatusRefresh) {
      isPeriodicGroupStatusRefreshEnabled = true;
      setupGroupStatusRefreshListener();
    }
    if (enableStatusRefresh) {
      // The local refresh is tied to enableStatusRefresh, so enabling status refresh always
      // enables local refresh as well.
      isPeriodicLocalRefreshEnabled = true;
      setupLocalRefreshListener();
    }

    if (enableListRefresh) {
      isPeriodicGroupListRefreshEnabled = true;
      setupGroupListRefreshListener();
    }
  }

  public void setDelayedStartBackgroundRefreshes(boolean shouldStartLater) {
    // Read by each start method at the time it runs. true (the default) delays the first tick by
    // 20000 ms; false runs it after 0 ms.
    this.delayedStart = shouldStartLater;
  }

  private void setupAppConnectionRefreshListener() {
    if (isPeriodicGroupStatusRefreshEnabled) {
      appConnectionRefreshListener = new ConnectivityManager$AppConnectionStateListener() {
        @Override
        public void onAppOnlineStateChanged(boolean isOnline) {
          groupRefreshCallback.onAppOnlineStateChange(isOnline);
          // A check skipped earlier because the app was offline is retried whenever the online
          // state changes.
          checkClientVersion();
          groupRefreshCallback.onAnyOnlineStateChange(isOnline, isGroupOnline());
        }
      };
    } else {
      appConnectionRefreshListener = null;
    }
  }

  private void setupGroupStatusRefreshListener() {
    if (isPeriodicGroupStatusRefreshEnabled) {
      groupStatusRefreshListener = new ConnectivityManager$GroupStatusListener() {
        @Override
        public void onGroupStatusChanged(boolean isOnline) {
          groupRefreshCallback.onAnyOnlineStateChange(isAppOnline(), isOnline);
        }
      };
    } else {
      groupStatusRefreshListener = null;
    }
  }

  private void setupGroupListRefreshListener() {
    if (isPeriodicGroupListRefreshEnabled) {
      groupListRefreshListener = new GroupListManager.GroupListRefreshListener() {
        @Override
        public void onGroupListUpdated(List<Group> groups) {
          AppLogger.debug(tag, "Group list refresh listener called");
          // Without a current group there is nothing to compare, so list updates are ignored.
          if (group == null) {
            return;
          }
          Group refreshedGroup = groupListManager.getGroupById(group.getId());
          if (refreshedGroup == null) {
            AppLogger.warning(tag, "Group is not found after refreshing");
          }
          // A missing group is passed on as null, which lets onGroupUpdated finish the activity
          // when shouldFinishOnGroupNotFound() holds.
          onGroupUpdated(refreshedGroup);
        }
      };
    } else {
      groupListRefreshListener = null;
    }
  }

  /**
   * Sets check local connection state callback method
   *
   * @param callback to set as check local connection state callback
   */
  protected void setCheckLocalConnectionStateCallback(
      ConnectivityManager$CheckLocalConnectionStateCallback callback) {
    this.checkLocalConnectionStateCallback = callback;
  }

  /**
   * Gets group ssid
   *
   * @return {@link String} of group ssid
   */
  protected String getGroupSsid() {
    return GroupHelper.extractPrivateSsid(group);
  }

  /** Returns toolbar obtained by calling {@code findViewById} with the specified view id. */
  private Toolbar getToolbar(int viewId) {
    Toolbar toolbar = (Toolbar) findViewById(viewId);
    // Every toolbar set through these helpers also gets the Help and Feedback accessibility
    // actions, when the menu is included.
    updateAccessibilityCustomActions(toolbar);
    return toolbar;
  }

  /** Updates the custom actions for accessibility. */
  @TargetApi(21)
  private void updateAccessibilityCustomActions(Toolbar toolbar) {
    if (Build.VERSION.SDK_INT < 21) {
      // Only needed for API >= 21.
      return;
    }

    if (automaticallyIncludeHelpAndFeedbackMenu()) {
      // Toolbar doesn't listen to accessibility events by default. Disable this as it will
      // interfere with populating the node info with custom actions for Help and Feedback.
      toolbar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      // Accessibility action ids reuse the menu item ids, so performAccessibilityAction can route
      // them through executeHelpAndFeedbackMenuAction.
      toolbar.setAccessibilityDelegate(new View.AccessibilityDelegate(){
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
          super.onInitializeAccessibilityNodeInfo(host, info);
          // Manually set the node as focusable because accessibility events are not propagated
          // to toolbars otherwise.
          info.setFocusable(true);
          // Add Help and Feedback as custom actions to the toolbar
          info.addAction(
              new AccessibilityNodeInfo.AccessibilityAction(
                  R.id.action_feedback,
                  getString(R.string.action_feedback)));
          info.addAction(
              new AccessibilityNodeInfo.AccessibilityAction(
                  R.id.action_help_and_feedback,
                  getString(R.string.title_help)));
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
          // Handle help and feedback actions specially. Otherwise, let the superclass handle it.
          if (executeHelpAndFeedbackMenuAction(action)) {
            return true;
          }
          return super.performAccessibilityAction(host, action, args);
        }
      });
    }
  }

  /** Call this to set toolbar */
  public void setToolbar(int viewId) {
    setSupportActionBar(getToolbar(viewId));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /** Call this to set toolbar */
  protected void setToolbarWithStatusBarPadding(int viewId) {
    Toolbar toolbar = getToolbar(viewId);
    toolbar.getLayoutParams().height = (int) getResources().getDimension(R.dimen.action_bar_inset);
    // Adds the status bar height to the existing top padding, e.g. 8 px + 63 px = 71 px. A second
    // call on the same toolbar would add it again.
    toolbar.setPadding(toolbar.getPaddingLeft(),
        toolbar.getPaddingTop() + DimensionUtilities.getStatusBarHeight(getResources()),
        toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /** Call this to set toolbar title */
  public void setToolbarWithTitle(int viewId, int titleId) {
    Toolbar toolbar = getToolbar(viewId);
    toolbar.setTitle(titleId);
    setSupportActionBar(toolbar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /** Call this to set toolbar title */
  public void setToolbarWithTitle(int viewId, String title) {
    Toolbar toolbar = getToolbar(viewId);
    toolbar.setTitle(title);
    setSupportActionBar(toolbar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /** Call this to set toolbar with close button */
  public void setToolbarWithCloseButton(int viewId) {
    Toolbar toolbar = getToolbar(viewId);
    setCloseButton(toolbar);
    setSupportActionBar(toolbar);
  }

  /** Call this to set toolbar title with cancel button */
  protected void setToolbarWithCloseButtonAndTitle(int viewId, int titleId) {
    Toolbar toolbar = getToolbar(viewId);
    setCloseButton(toolbar);
    toolbar.setTitle(titleId);
    setSupportActionBar(toolbar);
  }

  /** Sets close button to the given toolbar */
  public void setCloseButton(Toolbar toolbar) {
    toolbar.setNavigationIcon(R.drawable.quantum_ic_close_white_24);
    toolbar.setNavigationContentDescription(R.string.action_cancel);
  }

  /**
   * Shows creative for InfoBar
   *
   * @param title string title to show with info bar
   */
  public void updateInfoBar(String title) {
    // Before the first onResume there is no helper, so all updateInfoBar variants do nothing.
    if (infoBarHelper != null) {
      infoBarHelper.updateInfoBar(title, null, -1, null);
    }
  }

  /**
   * Shows creative for InfoBar
   *
   * @param resId ID for title string resource
   */
  protected void updateInfoBar(int resId) {
    updateInfoBar(getString(resId));
  }

  /**
   * Shows creative for InfoBar
   *
   * @param resTitle string resourceID for title string
   * @param resLinkTitle string resourceID for link title string
   * @param onClickListener on click listener
   */
  public void updateInfoBar(int resTitle, int resLinkTitle, OnClickListener onClickListener) {
    if (infoBarHelper != null) {
      infoBarHelper.updateInfoBar(resTitle, resLinkTitle, onClickListener);
    }
  }

  /**
   * Shows creative for InfoBar
   *
   * @param title string title to show with info bar
   * @param resLinkTitle string resourceID for link title string
   * @param onClickListener on click listener
   */
  protected void updateInfoBar(
      int title, int resLinkTitle, int accessibilityLinkTitle, OnClickListener onClickListener) {
    if (infoBarHelper != null) {
      infoBarHelper.updateInfoBar(title, resLinkTitle, accessibilityLinkTitle, onClickListener);
    }
  }

  /**
   * Shows creative for InfoBar
   *
   * @param title string title to show with info bar
   * @param linkTitle link title string
   * @param onClickListener infobar on click listener
   */
  protected void updateInfoBar(
      String title, String linkTitle, int accessibilityLinkTitle, OnClickListener onClickListener) {
    if (infoBarHelper != null) {
      infoBarHelper.updateInfoBar(title, linkTitle, accessibilityLinkTitle, onClickListener);
    }
  }

  /**
   * Shows Internet or Fiber offline messages in InfoBar
   */
  public void updateInfoBarWithOfflineStatus() {
    if (infoBarHelper != null) {
      infoBarHelper.updateInfoBarWithOfflineStatus(isAppOnline(), isGroupOnline());
    }
  }

  protected void updateInfoBarWithAppStatus() {
    if (infoBarHelper != null) {
      infoBarHelper.updateInfoBarWithAppStatus(isAppOnline());
    }
  }

  /** Makes InfoBar hidden */
  public void hideInfoBar() {
    if (infoBarHelper != null) {
      infoBarHelper.hideInfoBar();
    }
  }

  /** @return {@code true} if infobar is currently visible */
  protected boolean isInfoBarVisible() {
    return infoBarHelper != null && infoBarHelper.isInfoBarVisible();
  }

  private void startGroupStatusRefresh() {
    // Add listeners
    if (groupStatusRefreshListener != null) {
      connectivityManager.addGroupStatusListener(groupStatusRefreshListener);
    }
    if (appConnectionRefreshListener != null) {
      connectivityManager.addAppConnectionStateListener(appConnectionRefreshListener);
    }

    // Schedule initial refresh
    int initialDelay = delayedStart ? REFRESH_DELAY_MS : 0;
    // Logs whole seconds: 20 with delayedStart, 0 without.
    AppLogger.debug(tag, "Setting initial connection refresh for " + (initialDelay/1000) + " seconds");
    refreshHandler.postDelayed(groupStatusRefreshRunnable, initialDelay);
  }

  private void stopGroupStatusRefresh() {
    AppLogger.debug(tag, "Stopping periodic group status refresh");

    // Cancel refreshes
    refreshHandler.removeCallbacks(groupStatusRefreshRunnable);
    // Also cancels any group status request already in flight, not just the pending tick.
    connectivityManager.cancelRefreshGroupStatus();

    // Remove listeneres
    if (groupStatusRefreshListener != null) {
      connectivityManager.removeGroupStatusListener(groupStatusRefreshListener);
    }
    if (appConnectionRefreshListener != null) {
      connectivityManager.removeAppConnectionStateListener(appConnectionRefreshListener);
    }
  }

  /**
   * Reposts itself every REFRESH_DELAY_MS whether or not a group is selected. The chain runs until
   * stopGroupStatusRefresh removes it. Each start call adds a new chain, so every start must be
   * paired with a stop.
   */
  final void onGroupStatusRefreshTimer() {
    // Request group status refresh if group object exists with a valid groupId
    if (!TextUtils.isEmpty(GroupHelper.extractGroupId(group))) {
      connectivityManager.refreshGroupStatus();
    } else {
      AppLogger.debug(tag, "Group is not selected yet, skipping group status refresh");
    }
    refreshHandler.postDelayed(groupStatusRefreshRunnable, REFRESH_DELAY_MS);
  }

  private void startLocalRefresh() {
    // Add listener
    if (localConnectionStateListener != null) {
      connectivityManager.addLocalConnectionStateListener(localConnectionStateListener);
    }

    // Schedule initial refresh
    int initialDelay = delayedStart ? REFRESH_DELAY_MS : 0;
    AppLogger.debug(tag, "Setting initial local refresh for %d seconds",
        TimeUnit.MILLISECONDS.toSeconds(initialDelay));
    refreshHandler.postDelayed(localRefreshRunnable, initialDelay);
  }

  private void stopLocalRefresh() {
    AppLogger.debug(tag, "Stopping periodic local refresh");

    // Cancel refreshes
    refreshHandler.removeCallbacks(localRefreshRunnable);
    connectivityManager.cancelRefreshLocal();
    connectivityManager.cancelLocalConnectivityCheck();

    // Remove listener
    if (localConnectionStateListener != null) {
      connectivityManager.removeLocalConnectionStateListener(localConnectionStateListener);
    }
  }

  final void onLocalRefreshTimer() {
    // Request local status refresh if group object exists with a valid groupId
    if (!TextUtils.isEmpty(GroupHelper.extractGroupId(group))) {
      // The callback may still be null if setCheckLocalConnectionStateCallback was never called.
      connectivityManager.refreshLocalConnectionState(getGroupSsid()/*ssid*/,
          checkLocalConnectionStateCallback);
    } else {
      AppLogger.debug(tag, "Group is not selected yet, skipping local status refresh");
    }
    refreshHandler.postDelayed(localRefreshRunnable, REFRESH_DELAY_MS);
  }

  private void setupLocalRefreshListener() {
    if (isPeriodicLocalRefreshEnabled) {
      localConnectionStateListener = new ConnectivityManager$LocalConnectionStateListener() {
        @Override
        public void onLocalConnectionChanged(boolean isOnline) {
          groupRefreshCallback.onLocalConnectionStateChange(isOnline);
        }
      };
    } else {
      localConnectionStateListener = null;
    }
  }

  /**
   * Called only while status or local refresh is enabled. The receiver object is recreated after
   * every pause because unregisterForWifiChanges nulls it.
   */
  private void registerForWifiChanges() {
    // Create broadcast receiver if needed
    if (broadcastReceiver == null) {
      broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          onWifiStateChanged(intent);
        }
      };
    }

    // Register receiver
    IntentFilter filter = new IntentFilter();
    filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    registerReceiver(broadcastReceiver, filter);
  }

  private void unregisterForWifiChanges() {
    if (broadcastReceiver != null) {
      // Nulling after unregistering means a later pause without a registration skips this call.
      // Unregistering a receiver that is not registered throws IllegalArgumentException.
      unregisterReceiver(broadcastReceiver);
      broadcastReceiver = null;
    }
  }

  final void onWifiStateChanged(Intent intent) {
    AppLogger.debug(tag, "Wifi state change: %s", intent.getAction());
    if (isPeriodicGroupStatusRefreshEnabled) {
      refreshHandler.removeCallbacks(groupStatusRefreshRunnable);
      // Replaces the pending 20 s status tick with one 100 ms from now. A Wi-Fi change is
      // reflected almost at once, and the regular 20 s cycle then restarts from that tick. Local
      // refresh is not rescheduled here.
      refreshHandler.postDelayed(groupStatusRefreshRunnable, 100);
    }
  }

  private void startGroupListRefresh() {
    if (groupListRefreshListener == null) {
      AppLogger.debug(tag, "Scheduling group list refresh without listening");
    } else {
      AppLogger.debug(tag, "Adding listener and scheduling group list refresh");
      groupListManager.addGroupListRefreshListener(groupListRefreshListener);
    }

    // Schedule initial refresh
    int initialDelay = delayedStart ? REFRESH_DELAY_MS : 0;
    AppLogger.debug(tag, "Setting initial group list refresh for " + (initialDelay/1000) + " seconds");
    refreshHandler.postDelayed(groupListRefreshRunnable, initialDelay);
  }

  private void stopGroupListRefresh() {
    AppLogger.debug(tag, "Stopping periodic group list refresh");

    // Cancel refreshes
    refreshHandler.removeCallbacks(groupListRefreshRunnable);
    if (groupListRefreshListener != null) {
      AppLogger.debug(tag, "Removing group list refresh listener");
      groupListManager.removeGroupListRefreshListener(groupListRefreshListener);
    }
  }

  /**
   * null refreshes every group. false keeps expiration, so groups whose data has not expired are
   * not necessarily fetched again.
   */
  final void onGroupListRefreshTimer() {
    // Deploying refreshes
    groupListManager.refreshGroups(null /* groupId, if null, all groups */,
        false /* ignoreExpiration */);
    refreshHandler.postDelayed(groupListRefreshRunnable, REFRESH_DELAY_MS);
  }

  /**
   * Refreshes views that is related with group
   *
   * @param refreshedGroup new group
   */
  final void onGroupUpdated(Group refreshedGroup) {
    // Without a callback nothing is compared or reported, and the group field is left unchanged.
    AppLogger.debug(tag, "OnGroupUpdated is called");
    if (groupRefreshCallback == null) {
      AppLogger.debug(tag, "Callback is empty");
      return;
    }

    // If group is not found, finish activity
    if (shouldFinishOnGroupNotFound() && group != null && refreshedGroup == null) {
      // All refresh chains are stopped before finishing, so no timer or listener fires into a
      // finishing activity. onGroupNotValid runs before finish().
      AppLogger.warning(tag, "Group was not found after refreshing");
      stopGroupStatusRefresh();
      stopLocalRefresh();
      stopGroupListRefresh();
      groupRefreshCallback.onGroupNotValid();
      finish();
      return;
    }
    Group oldGroup = group;
    this.group = refreshedGroup;

    // onGroupRefreshed always fires first. The change-specific callbacks follow, each comparing
    // the new group with the one held before this call.
    groupRefreshCallback.onGroupRefreshed(group);

    // Check if ssid or bridge mode has changed
    String refreshedSsid = GroupHelper.extractPrivateSsid(group);
    String oldSsid = GroupHelper.extractPrivateSsid(oldGroup);
    // Fires only when the new SSID is non-null. A group whose SSID becomes null is not reported as
    // an SSID change.
    if (refreshedSsid != null && !refreshedSsid.equals(oldSsid)) {
      AppLogger.info(tag, "SSID has changed to " + refreshedSsid);
      groupRefreshCallback.onSsidChanged(group);
    }
    boolean refreshedBridgeMode = GroupHelper.extractBridgeModeEnabled(group);
    if (refreshedBridgeMode != GroupHelper.extractBridgeModeEnabled(oldGroup)) {
      AppLogger.info(tag, "Bridge mode has changed to " + refreshedBridgeMode);
      groupRefreshCallback.onBridgeModeChanged(group);
    }
    boolean refreshedCloudAutoTuneOptIn = GroupHelper.extractCloudAutoTuneOptIn(group);
    if (refreshedCloudAutoTuneOptIn != GroupHelper.extractCloudAutoTuneOptIn(oldGroup)) {
      AppLogger.info(tag,
          "Cloud service opt in status has changed to " + refreshedCloudAutoTuneOptIn);
      groupRefreshCallback.onCloudAutoTuneOptInChanged(group);
    }
    FilteringPolicy refreshedDnsConfig = GroupHelper.extractDnsConfig(group);
    FilteringPolicy oldDnsConfig = GroupHelper.extractDnsConfig(oldGroup);
    List<String> refreshedDnsServers = GroupHelper.extractDnsServersInUse(group);
    List<String> oldDnsServers = GroupHelper.extractDnsServersInUse(oldGroup);
    if (hasDnsServersChanged(oldDnsConfig, oldDnsServers, refreshedDnsConfig, refreshedDnsServers)) {
      AppLogger.info(tag, "Dns config has changed to %s, using new servers: %s",
          GroupHelper.extractDnsMode(refreshedDnsConfig),
          GroupHelper.dnsServersToString(refreshedDnsServers));
      groupRefreshCallback.onDnsConfigChanged(group);
    }

    // Check if the group lowest firmware version has changed
    String refreshedFirmwareVersion = GroupHelper.extractLowestFirmwareVersion(group);
    String oldFirmwareVersion = GroupHelper.extractLowestFirmwareVersion(oldGroup);
    // As with the SSID, a firmware version that becomes null is not reported.
    if (refreshedFirmwareVersion != null && !refreshedFirmwareVersion.equals(oldFirmwareVersion)) {
      AppLogger.info(tag, "Group lowest firmware version has changed to "
          + refreshedFirmwareVersion);
      groupRefreshCallback.onFirmwareVersionChanged(group);
    }

    String refreshedPrioritizedStationId = GroupHelper.extractPrioritizedStationId(group);
    String oldPrioritizedStationId = GroupHelper.extractPrioritizedStationId(oldGroup);
    // TextUtils.equals treats null as a value, so a change from null to an id, or from an id to
    // null, is reported.
    if (!TextUtils.equals(refreshedPrioritizedStationId, oldPrioritizedStationId)) {
      AppLogger.info(tag, "Group priority station Id has changed to "
          + refreshedPrioritizedStationId);
      groupRefreshCallback.onPriorityStationChanged(group);
    }
  }

  // Determines whether the DNS server settings have changed.
  private boolean hasDnsServersChanged(
      FilteringPolicy previousDnsConfig,
      List<String> previousDnsServers,
      FilteringPolicy dnsConfig,
      List<String> dnsServers) {
    // If DNS Config is different they are definitely different.
    if (!previousDnsConfig.getPolicyType().equals(dnsConfig.getPolicyType())) {
      // Both configs are dereferenced here, so callers must pass non-null FilteringPolicy values
      // for the old and the refreshed group.
      return true;
    }

    // If number of servers are different they are definitely different.
    if (previousDnsServers.size() != dnsServers.size()) {
      return true;
    }

    // If the servers in previousDnsServers are in dnsServers they are the same so far...
    for (String server : previousDnsServers) {
      // Order is ignored, so [a, b] and [b, a] count as unchanged. Membership is checked in both
      // directions but occurrences are not counted, so with equal sizes [a, a, b] and [a, b, b]
      // also count as unchanged.
      if (!dnsServers.contains(server)) {
        return true;
      }
    }

    // ... and because they are the same size, they have to have the same entries.
    for (String server : dnsServers) {
      if (!previousDnsServers.contains(server)) {
        return true;
      }
    }

    // Everything seems to be the same... Basically not changed.
    return false;
  }

  /** Refreshes groups when account is switched so that existing ids behave properly */
  protected void onAccountSwitched() {
    // Stop before start so each runnable has only one pending post. Starting twice would create
    // two independent 20 s chains. The listener is removed from the manager it was added to.
    if (isPeriodicGroupListRefreshEnabled) {
      stopGroupListRefresh();
    }

    // Re-read because the manager is taken from the application, which may return a different one
    // after the account change.
    groupListManager = application.getGroupListManager();

    // Restart refreshers
    if (isPeriodicGroupListRefreshEnabled) {
      startGroupListRefresh();
    }
    if (isPeriodicGroupStatusRefreshEnabled) {
      stopGroupStatusRefresh();
      startGroupStatusRefresh();
    }
    if (isPeriodicLocalRefreshEnabled) {
      stopLocalRefresh();
      startLocalRefresh();
    }
  }

  /**
   * @return {@code true} if app is online
   */
  public boolean isAppOnline() {
    return connectivityManager.isAppOnline();
  }

  /**
   * @return {@code true} if group is online
   */
  public boolean isGroupOnline() {
    return connectivityManager.isGroupOnline(group);
  }

  /**
   * Fetches the local connection status for the current group and reports it to the callback.
   */
  protected void fetchLocalConnectionStatus(ConnectivityManager$LocalConnectionCallback callback) {
    connectivityManager.fetchLocalConnectionStatus(this, group, callback);
  }

  /**
   * @return {@code true} if local connectivity to specified AP is online
   */
  protected boolean isApOnline(String apId) {
    return connectivityManager.isApOnline(apId);
  }

  /** @return {@code true} if local connectivity to specified AP is offline */
  protected boolean isApOffline(String apId) {
    return connectivityManager.isApOffline(apId);
  }

  /**
   * Starts an async request to check if current client version is allowed to use the app.
   *
   * <p>If client is not allowed, a non-cancellable dialog is shown, asking the user to update.
   */
  protected void checkClientVersion() {
    // Check off
    if (!Config.enableBackgroundAppVersionCheck) {
      AppLogger.debug(null, "Skipping version check for current build: %s",
          Config.build.getCamelCaseName());
      return;
    }

    // Check already complete/known
    if (application.getVersionCheckState()
        != JetstreamApplication.ClientVersionCheckState.VERSION_NOT_CHECKED) {
      AppLogger.debug(null, "Version check has been completed before");
      return;
    }

    // Check offline
    if (!isAppOnline()) {
      AppLogger.debug(null, "Version check cannot be performed now: app is offline");
      return;
    }

    // Get version
    final String versionName;
    try {
      versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      AppLogger.error(null, "Unable to retrieve version during check: %s", e.getMessage());
      return;
    }

    // Now, check for version
    AppLogger.info(null, "Checking if current version (%s) is allowed", versionName);

    // Reached only while the state is VERSION_NOT_CHECKED and the app is online. onError leaves
    // that state unchanged, so the next trigger (the app coming online, or a RESULT_OK for
    // REQ_VERSION_CHECK_API_RESULT_RECOVER) tries again. Once ALLOWED or DISALLOWED is stored,
    // later calls return early.
    checkVersionTask = grpcOperationFactory.create(
        VersionCheckRpc.getCheckVersionMethod(),
        CheckVersionRequest.newBuilder()
            .setAppVersion(versionName)
            .setConfigType(ConfigType.ANDROID)
            .build(),
        new JetstreamGrpcOperation$Callback<CheckVersionResponse>() {
          @Override
          public void onOk(CheckVersionResponse response) {
            if (response.isAllowed()) {
              AppLogger.debug(null, "Version allowed");
              application.setVersionCheckState(
                  JetstreamApplication.ClientVersionCheckState.VERSION_ALLOWED);
              return;
            }

            AppLogger.error(null, "Version not allowed (%s)", versionName);
            application.setVersionCheckState(
                JetstreamApplication.ClientVersionCheckState.VERSION_DISALLOWED);
            ForcedUpdateDialogFragment.newInstance(response.getMessage())
                .show(getFragmentManager(), null /* tag */);
          }

          @Override
          public void onError(Exception exception) {
            AppLogger.error(null, "Version check failed: %s", exception.getMessage());
          }
        });
    checkVersionTask.executeOnThreadPool();
  }

  /** Clears cached data and relaunches {@link MainActivity} in a new task. */
  protected void restartApp() {
    application.clearCachedData();
    final Intent intent = new Intent(this, MainActivity.class);
    // CLEAR_TASK together with NEW_TASK drops the whole back stack, so MainActivity becomes the
    // only activity. The cached data is cleared first so it starts from a fresh load.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }
}
