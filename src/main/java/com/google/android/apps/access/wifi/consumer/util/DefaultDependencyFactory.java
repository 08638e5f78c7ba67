/*
 * Supplies the real implementations behind DependencyFactory, whose static instance starts as one
 * of these. Its parent stays null, so it ends the delegation chain that pushed factories fall back
 * to. Most methods build a fresh object on each call. The person cache and the connectivity
 * manager, however, are created on first request and then returned to every later caller. The gRPC
 * factory is only stored here, so getGrpcFactory returns null until setGrpcFactory has been
 * called. Both REST service builders follow one pattern: an https root URL plus OAuth scopes bound
 * to an account credential.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.LruCache;
import android.widget.FrameLayout;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.common.accountswitchhelper.AccountSelectedListener;
import com.google.android.libraries.access.common.accountswitchhelper.AccountSwitchHelper;
import com.google.android.libraries.access.common.accountswitchhelper.AccountSwitchHelper$OwnersLoadedCallback;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.wificonfig.Wificonfig;

import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.AccountCredential;
import unnamed.GoogleAccountDataServiceClient;
import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.ApiOptions;
import unnamed.ApiOptionsBuilder;
import unnamed.PeopleApi;
import unnamed.PersonInfo;

class DefaultDependencyFactory extends DependencyFactory {
  /**
   * Upper bound for the person LruCache; with LruCache's default size of one per entry, this caps
   * it at 100 entries and evicts the least recently used beyond that.
   */
  public static final int PERSON_CACHE_MAX_SIZE = 100;

  /**
   * Created lazily by createPersonCache and then shared by every ContactFetcher this factory
   * builds.
   */
  public LruCache<String, PersonInfo> personCache;
  /**
   * Created on the first getConnectivityManager call; the context and account name from that first
   * call are kept, and later arguments are ignored.
   */
  public ConnectivityManager connectivityManager;
  /**
   * One shared instance. getCurrentTime is wall-clock time, which can jump when the system time is
   * changed. getElapsedRealtimeMs counts from boot, includes deep sleep and only moves forward, so
   * it suits measuring intervals.
   */
  public final Clock clock = new Clock() {
    @Override
    public long getCurrentTime() {
      return System.currentTimeMillis();
    }

    @Override
    public long getElapsedRealtimeMs() {
      return SystemClock.elapsedRealtime();
    }
  };

  @Override
  public Executor getExecutor() {
    // Returns the process-wide pool that every AsyncTask in the app also uses.
    return AsyncTask.THREAD_POOL_EXECUTOR;
  }

  @Override
  public FetchJetstreamUrl createFetchJetstreamUrl() {
    return new FetchJetstreamUrl();
  }

  @Override
  public Mp4Player createMp4Player(FrameLayout videoView, Context context) {
    return new Mp4Player(videoView, context);
  }

  @Override
  public TextureViewVideoPlayer createTextureViewVideoPlayer(Context context, FrameLayout videoView,
      TextureViewVideoPlayer.Listener listener) {
    return new TextureViewVideoPlayer(context, videoView, listener);
  }

  @Override
  public ContactFetcher createContactFetcher() {
    // Goes through createPersonCache so that all fetchers share one cache rather than each holding
    // its own.
    return new ContactFetcher(createPersonCache());
  }

  @Override
  public LruCache<String, PersonInfo> createPersonCache() {
    if (null == personCache) {
      personCache = new LruCache<>(
          PERSON_CACHE_MAX_SIZE);
    }
    return personCache;
  }

  @Override
  public GroupListManager createGroupListManager(Context context, AnalyticsHelper analyticsHelper,
      JetstreamGrpcOperation$Factory grpcFactory, String accountName) {
    return new GroupListManager(context, analyticsHelper, grpcFactory, accountName);
  }

  @Override
  public ConnectivityManager getConnectivityManager(Context context, String accountName) {
    if (null == connectivityManager) {
      connectivityManager = new ConnectivityManager(context, accountName);
    }
    return connectivityManager;
  }

  @Override
  public Clock getClock() {
    return clock;
  }

  @Override
  public Socket createSocket() {
    return new Socket();
  }

  @Override
  public GoogleAccountDataServiceClient createGoogleAccountDataServiceClient(Context context) {
    return new GoogleAccountDataServiceClient(context);
  }

  @Override
  public AccessPoints createAccesspointsService(Context context) {
    // The credential here is bound to the account currently selected in AccountSelection, not to a
    // passed-in name as in createWificonfig.
    String accesspointsApiHostname = Endpoints.getAccesspointsApiHostname(context);
    String rootUrlFormat = "https://";
    String accesspointsApiHostnameString = String.valueOf(accesspointsApiHostname);
    String rootUrl = (accesspointsApiHostnameString.length() != 0)
        ? rootUrlFormat.concat(accesspointsApiHostnameString) : new String(rootUrlFormat);
    // Both scopes are requested together on the same credential.
    List<String> scopes = Arrays.asList(
        "https://www.googleapis.com/auth/accesspoints",
        "https://www.googleapis.com/auth/clouddevices");
    AccessPoints accesspointsService = new AccessPoints.Builder(new NetHttpTransport(),
        GsonFactory.getDefaultInstance(), getCredentialsByScope(context, scopes))
        .setApplicationName(DependencyFactory.APPLICATION_NAME).setRootUrl(
        rootUrl).build();
    return accesspointsService;
  }

  @Override
  public JetstreamGrpcOperation$Factory getGrpcFactory() {
    // Returns the field inherited from DependencyFactory, which is null until setGrpcFactory is
    // called.
    return grpcFactory;
  }

  @Override
  public void setGrpcFactory(JetstreamGrpcOperation$Factory grpcFactory) {
    // Stored on this factory; a pushed factory that does not override this method forwards the
    // call through its parent chain, so the value lands here.
    this.grpcFactory = grpcFactory;
  }

  /**
   * Builds a credential for the given scopes and binds it to the account that
   * AccountUtilities.findAccountByName returns for the name AccountSelection reports as selected.
   */
  private AccountCredential getCredentialsByScope(Context context, List<String> scopes) {
    AccountCredential credentialManager = AccountCredential.usingScopes(context, scopes);
    String selectedAccountName = AccountSelection.getSelectedAccountName(context);
    credentialManager.setSelectedAccount(
        AccountUtilities.findAccountByName(context, selectedAccountName));
    return credentialManager;
  }

  @Override
  public Wificonfig createWificonfig(Context context, String accountName) {
    String wifiConfigApiHostname = Endpoints.getWifiConfigApiHostname(context);
    String rootUrlFormat = "https://";
    String wifiConfigApiHostnameString = String.valueOf(wifiConfigApiHostname);
    String rootUrl = (wifiConfigApiHostnameString.length() != 0)
        ? rootUrlFormat.concat(wifiConfigApiHostnameString) : new String(rootUrlFormat);
    // Only the wifi device config scope is requested, and the account comes from the accountName
    // argument rather than from the global selection.
    Set<String> scopes = Collections.singleton("https://www.googleapis.com/auth/wifi_device_config");
    AccountCredential credentials = AccountCredential.usingScopes(context, scopes);
    Account account = AccountUtilities.findAccountByName(context, accountName);
    credentials.setSelectedAccount(account);
    Wificonfig.Builder requestBuilder = new Wificonfig.Builder(new NetHttpTransport(),
        GsonFactory.getDefaultInstance(), credentials)
        .setApplicationName(DependencyFactory.APPLICATION_NAME).setRootUrl(rootUrl);
    return requestBuilder.build();
  }

  @Override
  public WifiUtilities createWifiUtilities(Context context) {
    // The WifiManager comes from CommonDependencies, so substituting that factory changes the
    // manager this wraps.
    return new WifiUtilities(CommonDependencies.get().getWifiManager(context), context);
  }

  @Override
  public AccountSwitchHelper createAccountSwitchHelper(Activity owningActivity,
      AccountSelectedListener accountSelectedListener, AccountSwitchHelper$OwnersLoadedCallback ownersLoadedCallback) {
    return new AccountSwitchHelper(
        owningActivity, accountSelectedListener, ownersLoadedCallback);
  }

  @Override
  public ApiClient createGoogleApiClient(Context context) {
    ApiOptionsBuilder options = new ApiOptionsBuilder();
    // The People API is registered with options whose appId is SOCIAL_CLIENT_APP_ID.
    options.appId = DependencyFactory.SOCIAL_CLIENT_APP_ID;
    ApiOptions optionsBuild = options.build();
    ApiClientBuilder googleApiClientBuilder = new ApiClientBuilder(context);
    googleApiClientBuilder.addApi(PeopleApi.API, optionsBuild);
    ApiClient googleApiClient = googleApiClientBuilder.build();
    return googleApiClient;
  }
}
