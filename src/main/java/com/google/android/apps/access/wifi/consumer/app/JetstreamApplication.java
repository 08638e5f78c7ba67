/*
 * The Application object. In onCreate it builds the Dagger component, receives its injected
 * fields, and hands the gRPC operation factory to DependencyFactory. Any context reaches it
 * through the static get methods. Most managers are built the first time they are asked for and
 * then cached in fields. The group usage manager and network info helper live in the GroupModule
 * that the component is built with, so injected code and these getters share them.
 * onAccountChanged calls clearCachedData, which stops and drops those caches, clears the selected
 * group and resets the connectivity manager, so later getters rebuild for the new account.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.app.dagger.DaggerJetstreamApplicationComponent;
import com.google.android.apps.access.wifi.consumer.app.dagger.GroupModule;
import com.google.android.apps.access.wifi.consumer.app.dagger.GroupModule_ProvidesNetworkInfoHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.dagger.GroupModule_ProvidesUsageManagerFactory;
import com.google.android.apps.access.wifi.consumer.app.dagger.JetstreamApplicationModule;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.push.PushRegistrationHelper;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.ApplicationSettings;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.util.UserState;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.api.services.accesspoints.v2.AccessPoints;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import unnamed.AppLogger;
import unnamed.GoogleAccountDataServiceClient;
import unnamed.Group;
import unnamed.Primes;

/**
 * The application: builds the object graph, injects the screens through it and keeps the managers
 * that outlive a screen (group list, connectivity, usage, settings) for the selected account.
 */
public class JetstreamApplication extends Application
    implements HasActivityInjector, HasSupportFragmentInjector {

  /** Whether the cloud has allowed this app version; checked once per process. */
  public enum ClientVersionCheckState {
    /**
     * Starting state until a result is stored through setVersionCheckState.
     */
    VERSION_NOT_CHECKED,
    VERSION_ALLOWED,
    VERSION_DISALLOWED
  }

  /** Injects the application's own members. */
  public interface Injector {
    /**
     * Fills the injected fields of the application.
     */
    void inject(JetstreamApplication application);
  }

  /**
   * This and the next four fields are set by JetstreamApplication_MembersInjector during onCreate
   * and are null before it runs.
   */
  public DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
  public DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector;
  public Primes primes;
  public JetstreamGrpcOperation$Factory grpcOperationFactory;
  public AnalyticsHelper analyticsHelper;

  /**
   * Null until getApplicationSettings first runs; read it through that getter.
   */
  public ApplicationSettings applicationSettings;
  public FeedbackHelper feedbackHelper;
  /** Built for the account that is selected when first asked for; dropped when it changes. */
  public GroupListManager groupListManager;
  /**
   * Built on first use and dropped by clearCachedData.
   */
  public EmailPreferencesHelper emailPreferencesHelper;
  public UserState currentUserState;
  /**
   * The module the component is built with; it keeps the group's usage manager and network info
   * helper, which the injected screens and the ones that ask the application share.
   */
  public final GroupModule groupModule = new GroupModule();
  /**
   * Cached for a single group id and replaced when another id is asked for.
   */
  public MeshTestResultManager meshTestResultManager;
  /**
   * Kept only in memory, so it is null again in a new process until set.
   */
  public String selectedUsageWindow;
  public boolean hasNetworkMapAnimationShown;
  public ClientVersionCheckState versionCheckState = ClientVersionCheckState.VERSION_NOT_CHECKED;

  /**
   * The cast fails with ClassCastException if the application context is not this class.
   */
  public static JetstreamApplication get(Context context) {
    return (JetstreamApplication) context.getApplicationContext();
  }

  public static JetstreamApplication get(Activity activity) {
    return (JetstreamApplication) activity.getApplication();
  }

  /**
   * The fragment must be attached; getActivity() returns null before attach and after detach.
   */
  public static JetstreamApplication get(android.app.Fragment fragment) {
    return get(fragment.getActivity());
  }

  public static JetstreamApplication get(Fragment fragment) {
    return get(fragment.getActivity());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The component gets the field groupModule instead of a new module, so clearCachedData can
    // reach the objects that the module keeps.
    DaggerJetstreamApplicationComponent.builder()
        .jetstreamApplicationModule(new JetstreamApplicationModule(this))
        .groupModule(groupModule)
        .build()
        .inject(this);
    // Managers created outside the graph (the connectivity manager, helpers of the screens) take
    // the operation factory from here.
    DependencyFactory.get().setGrpcFactory(grpcOperationFactory);
  }

  /**
   * Dagger's activity injection looks up this injector to inject each activity.
   */
  @Override
  public AndroidInjector<Activity> activityInjector() {
    return dispatchingActivityInjector;
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return dispatchingFragmentInjector;
  }

  public Account getSelectedAccount() {
    return AccountUtilities.getSelectedAccount(this);
  }

  /**
   * Built on the first call and reused after that; no other method assigns this field.
   */
  public ApplicationSettings getApplicationSettings() {
    if (applicationSettings == null) {
      applicationSettings = new ApplicationSettings(this);
    }
    return applicationSettings;
  }

  public AnalyticsHelper getAnalyticsHelper() {
    return analyticsHelper;
  }

  public FeedbackHelper getFeedbackHelper() {
    if (feedbackHelper == null) {
      feedbackHelper = new FeedbackHelper();
    }
    return feedbackHelper;
  }

  /**
   * Delegated to DependencyFactory on each call; nothing is cached here.
   */
  public AccessPoints getAccesspointsService() {
    return DependencyFactory.get().createAccesspointsService(this);
  }

  public GoogleAccountDataServiceClient getGoogleAccountDataServiceClient() {
    return DependencyFactory.get().createGoogleAccountDataServiceClient(this);
  }

  public GroupListManager getGroupListManager() {
    if (groupListManager == null) {
      // The selected account name is read once, when the manager is built. The manager keeps it
      // until clearCachedData drops the manager.
      groupListManager = DependencyFactory.get().createGroupListManager(
          this, analyticsHelper, grpcOperationFactory,
          AccountUtilities.getSelectedAccountName(this));
    }
    return groupListManager;
  }

  /** The one connectivity manager; {@code groupId} is its group when it is first created. */
  public ConnectivityManager getConnectivityManager(String groupId) {
    // DependencyFactory holds the instance; this class keeps no reference to it.
    return DependencyFactory.get().getConnectivityManager(this, groupId);
  }

  public String getCurrentlySelectedGroupId() {
    return getApplicationSettings().getSelectedGroupId();
  }

  public Group getCurrentlySelectedGroup() {
    // May build the group list manager. The group is looked up by the id saved in settings.
    return getGroupListManager().getGroupById(getCurrentlySelectedGroupId());
  }

  public UsageManager getUsageManager(String groupId) {
    // Goes through the shared groupModule, whose usageManager field clearCachedData sets to null.
    return GroupModule_ProvidesUsageManagerFactory.providesUsageManager(groupModule, groupId);
  }

  public MeshTestResultManager getMeshTestResultManager(String groupId) {
    // Example: with a manager cached for "g1", asking for "g2" builds a new one, and asking for
    // "g1" again returns the cached one. A null groupId with a manager already cached also builds
    // a new one, because equals(null) is false.
    if (meshTestResultManager == null || !meshTestResultManager.getGroupId().equals(groupId)) {
      meshTestResultManager = new MeshTestResultManager(groupId);
    }
    return meshTestResultManager;
  }

  public NetworkInfoHelper getNetworkInfoHelper(Group group) {
    return GroupModule_ProvidesNetworkInfoHelperFactory.providesNetworkInfoHelper(
        groupModule, this, group);
  }

  /**
   * A new helper is built on every call.
   */
  public ConnectionTypeRetrievalHelper getConnectionTypeRetrievalHelper(Group group) {
    return new ConnectionTypeRetrievalHelper(this, group, grpcOperationFactory);
  }

  public EmailPreferencesHelper getEmailPreferencesHelper() {
    if (emailPreferencesHelper == null) {
      emailPreferencesHelper = new EmailPreferencesHelper(grpcOperationFactory);
    }
    return emailPreferencesHelper;
  }

  public UserState getCurrentUserState() {
    if (currentUserState == null) {
      // May build the group list manager and the email preferences helper as a side effect.
      currentUserState = new UserState(getGroupListManager(), getEmailPreferencesHelper());
    }
    return currentUserState;
  }

  public PushRegistrationHelper getPushRegistrationHelper() {
    return new PushRegistrationHelper(this, getApplicationSettings());
  }

  /** The launcher's shortcut service, or null before API 25. */
  public ShortcutManager getShortcutManager() {
    // ShortcutManager exists only from API 25, N_MR1, so callers must handle null on older
    // devices.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
      return null;
    }
    return getSystemService(ShortcutManager.class);
  }

  public String getSelectedUsageWindow() {
    return selectedUsageWindow;
  }

  public void setSelectedUsageWindow(String usageWindow) {
    this.selectedUsageWindow = usageWindow;
  }

  public boolean hasNetworkMapAnimationShown() {
    return hasNetworkMapAnimationShown;
  }

  public void setHasNetworkMapAnimationShown(boolean shown) {
    this.hasNetworkMapAnimationShown = shown;
  }

  public ClientVersionCheckState getVersionCheckState() {
    return versionCheckState;
  }

  public void setVersionCheckState(ClientVersionCheckState state) {
    this.versionCheckState = state;
  }

  /** Another account was selected: what was loaded for the previous one is dropped. */
  public void onAccountChanged(Account account) {
    AppLogger.info(null, "Account changed, dropping the previous account's data");
    // Logs first, then drops everything loaded for the previous account.
    clearCachedData();
  }

  /** Drops the managers and data loaded so far; they are built again when next asked for. */
  public void clearCachedData() {
    if (groupListManager != null) {
      // The manager is stopped before the reference is dropped, so the old instance does not keep
      // working once it is unreachable from here.
      groupListManager.stop();
      groupListManager = null;
    }
    if (groupModule.networkInfoHelper != null) {
      groupModule.networkInfoHelper.stop();
      groupModule.networkInfoHelper = null;
    }
    currentUserState = null;
    emailPreferencesHelper = null;
    groupModule.usageManager = null;
    meshTestResultManager = null;
    // Clears the selected group, because the id belonged to the previous account.
    getApplicationSettings().setSelectedGroupId(null);
    // Passes null because groupId only matters when the manager is first created; an existing
    // manager is reset.
    getConnectivityManager(null).reset();
  }
}
