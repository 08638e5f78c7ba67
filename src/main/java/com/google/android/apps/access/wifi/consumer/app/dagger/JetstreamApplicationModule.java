/*
 * Supplies application-wide objects from the Application passed to the constructor: the
 * Application and Context themselves, resources, account data, analytics, logging, and network and
 * Wi-Fi connection helpers. Several providers cast the Application to JetstreamApplication and
 * return objects it holds, some keyed by group id, while others build a new instance on each call.
 * The Account feeds the account name, which can feed the ClearcutLogger, and a group id feeds the
 * connectivity and mesh test managers. provideAnalyticsService picks among three analytics
 * services using Config flags.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.util.LruCache;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.ClearcutAnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.CombinedAnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.GoogleAnalyticsService;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordCacheProvider;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.ApplicationSettings;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.MeshTestResultManager;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.api.services.accesspoints.v2.AccessPoints;

import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.AuditClient;
import unnamed.AuditClientFactory;
import unnamed.ClearcutLogger;
import unnamed.ConnectionHelper;
import unnamed.WifiConnectionManager;

/**
 * The application module.
 */
public class JetstreamApplicationModule {
  public static final String TAG = "JetstreamApplicationModule";
  /**
   * Entry count for provideImageCache. With LruCache's default size of one per entry, the cache
   * holds at most ten bitmaps.
   */
  public static final int IMAGE_CACHE_MAX_SIZE = 10; // ten images
  // The pause for the network to settle when changing networks
  public static final long NETWORK_SWITCH_SETTTLE_MS = TimeUnit.SECONDS.toMillis(10);

  /**
   * Returned as both Context and Application, so both bindings resolve to the same object.
   */
  public final Application application;

  public JetstreamApplicationModule(Application application) {
    this.application = application;
  }


  Context provideContext() {
    return application;
  }

  Application provideApplication() {
    return application;
  }

  /**
   * Returns lru-cache for images.
   */
  static LruCache<String, Bitmap> provideImageCache() {
    // Each call builds a new, empty cache, which evicts the least recently used bitmap once an
    // eleventh key is added.
    return new LruCache<>(IMAGE_CACHE_MAX_SIZE);
  }

  /**
   * Selection by the two Config flags: both true gives the combined service, only Google Analytics
   * gives that service, and only Clearcut gives Clearcut. For example, enableGoogleAnalytics false
   * and enableClearcutAnalytics true returns clearcutAnalyticsService.
   */
  static AnalyticsService provideAnalyticsService(GoogleAnalyticsService googleAnalyticsService,
      ClearcutAnalyticsService clearcutAnalyticsService, CombinedAnalyticsService combinedAnalyticsService) {
    //Return the appropriate AnalyticsService depending on which AnalyticsServices are enabled.
    if (Config.enableGoogleAnalytics && Config.enableClearcutAnalytics) {
      return combinedAnalyticsService;
    } else if (Config.enableGoogleAnalytics) {
      return googleAnalyticsService;
    } else if (Config.enableClearcutAnalytics) {
      return clearcutAnalyticsService;
    } else {
      // If no analytics services are enabled, default to Google Analytics.
      // This is unexpected so we log wtf.
      AppLogger.wtf(TAG, "At least one analytics service should be enabled.");
      // With both flags false, it logs at wtf level and still returns the Google Analytics
      // service, so injection does not fail here.
      return googleAnalyticsService;
    }
  }

  /**
   * Exposes the concrete service under the AnalyticsService type with no Config check, as
   * provideClearcutAnalyticsService does below.
   */
  static AnalyticsService provideGoogleAnalyticsService(GoogleAnalyticsService googleAnalyticsService) {
    return googleAnalyticsService;
  }

  static AnalyticsService provideClearcutAnalyticsService(ClearcutAnalyticsService clearcutAnalyticsService) {
    return clearcutAnalyticsService;
  }

  static AnalyticsHelper provideAnalyticsHelper(Application application) {
    // Reuses the existing AnalyticsHelper when getInstance is non-null; otherwise a new one is
    // built from the application.
    if (AnalyticsHelper.getInstance() == null) {
      return new AnalyticsHelper(application);
    } else {
      return AnalyticsHelper.getInstance();
    }
  }

  static AccessPoints provideAccessPoints(Application application) {
    // Returns the service object held by JetstreamApplication; the factory rejects null with
    // NullPointerException.
    return ((JetstreamApplication) application).getAccesspointsService();
  }

  static Resources provideResources(Application application) {
    return application.getResources();
  }

  static ActivityRecordCacheProvider provideActivityRecordCacheService() {
    return new ActivityRecordCacheProvider();
  }

  /**
   * Reads getCurrentlySelectedGroupId, unlike GroupModule's method of the same name, which reads
   * the id from application settings.
   */
  static String providesCurrentGroupId(Application application) {
    return ((JetstreamApplication) application).getCurrentlySelectedGroupId();
  }

  static String providesSelectedAccountId(Application application) {
    return AccountSelection.getSelectedAccountId(application);
  }

  static String providesSelectedAccountName(Account account) {
    // Reads the name field, so a null Account throws NullPointerException here.
    return account.name;
  }

  @SuppressLint("RestrictedApi")
  static AuditClient providesAuditClient(Context context) {
    return AuditClientFactory.create(context);
  }

  static ClearcutLogger providesClearcutLogger(Context context, String accountName) {
    // Each call builds a new logger tagged with the given account name; the log source string and
    // the byte argument are passed as fixed values.
    return new ClearcutLogger(context, "GOOGLE_WIFI_LOG", accountName, (byte) 0);
  }

  static Account providesAccount(Context context) {
    // Returns the currently selected account from AccountUtilities; providesSelectedAccountName
    // reads its name.
    return AccountUtilities.getSelectedAccount(context);
  }

  static ConnectivityManager providesConnectivityManager(Application application, String groupId) {
    // Per-group lookup: the application returns the connectivity manager for the given group id,
    // and providesMeshTestResultManager below does the same for mesh test results.
    return ((JetstreamApplication) application).getConnectivityManager(groupId);
  }

  static ApplicationSettings providesApplicationSettings(Application application) {
    return ((JetstreamApplication) application).getApplicationSettings();
  }

  static MeshTestResultManager providesMeshTestResultManager(Application application, String groupId) {
    return ((JetstreamApplication) application).getMeshTestResultManager(groupId);
  }

  static FeedbackHelper providesFeedbackHelper() {
    return new FeedbackHelper();
  }

  static ConnectionHelper providesWifiConnectionManager(Context context) {
    // Gets the WifiManager through the application context, passes a settle pause of 10,000 ms
    // (ten seconds) and the setup connection timeout, and returns the result as a
    // ConnectionHelper.
    return new WifiConnectionManager(context, (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
        NETWORK_SWITCH_SETTTLE_MS, SetupUtilities.WIFI_CONNECTION_TIMEOUT_MS);
  }
}
