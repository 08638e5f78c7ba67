package com.google.android.apps.access.wifi.consumer.util;

import android.app.Activity;
import android.content.Context;
import android.util.LruCache;
import android.widget.FrameLayout;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.libraries.access.common.accountswitchhelper.AccountSelectedListener;
import com.google.android.libraries.access.common.accountswitchhelper.AccountSwitchHelper;
import com.google.android.libraries.access.common.accountswitchhelper.AccountSwitchHelper$OwnersLoadedCallback;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.wificonfig.Wificonfig;

import java.net.Socket;
import java.util.concurrent.Executor;

import unnamed.GoogleAccountDataServiceClient;
import unnamed.ApiClient;
import unnamed.PersonInfo;

/**
 * Common place for creating dependency instances.
 *
 * <p>A static instance of the {@code DependencyFactory} is kept to retrieve every dependency. It is
 * initialized by default to a {@code DefaultDependencyFactory}. The instance can be changed
 * temporarily by calling the {@code pushInstance} method. Calling {@code popInstance} then restores
 * the previous factory. Popping the default factory is an illegal state and will throw an
 * {@code IllegalStateException}.
 */
public class DependencyFactory {
  public static final int SOCIAL_CLIENT_APP_ID = 80;
  /**
   * Application name used to identify the application to the APIs we are using.
   */
  public static final String APPLICATION_NAME = "Google-JetstreamAndroidClient/1.0";
  /**
   * This default factory is the bottom of the stack. It is the only factory with no parent,
   * because pushInstance always links a new factory to the current one.
   */
  public static DependencyFactory instance = new DefaultDependencyFactory();

  /**
   * The base class never reads this field. Its gRPC accessors delegate to the parent, so only
   * DefaultDependencyFactory stores a value here.
   */
  public JetstreamGrpcOperation$Factory grpcFactory;
  /**
   * Every base method forwards to this parent. A pushed subclass can override only what it needs
   * and inherit the rest from the factory below it.
   */
  public DependencyFactory parent = null;

  protected DependencyFactory() {}

  public static DependencyFactory get() {
    return instance;
  }

  /**
   * Pushes a new factory instance as a temporary substitute of the current
   * {@code DependencyFactory}. The parent of the newly pushed factory is set to the previous
   * instance, which allows to fall back on the original implementation.
   */
  public static void pushInstance(DependencyFactory newInstance) {
    // The parent link must be set before instance is replaced, or the previous factory could no
    // longer be restored.
    newInstance.setParent(instance);
    instance = newInstance;
  }

  /**
   * Pops the current dependency factory instance and restores its parent.
   */
  public static DependencyFactory popInstance() {
    // A null parent marks the default factory, so the stack can never be popped empty.
    if (instance.getParent() == null) {
      throw new IllegalStateException("Cannot pop default factory");
    }
    DependencyFactory current = instance;
    instance = instance.getParent();
    return current;
  }

  /**
   * Resets the current factory to the default one and removes all the custom factories pushed in
   * the process. This method will not fail if it is called when the current factory is already the
   * default one.
   */
  public static void reset() {
    // The loop ends only through the exception that popInstance throws once the default factory is
    // current.
    try {
      while (true) {
        popInstance();
      }
    } catch (IllegalStateException e) {
      // Thrown once the default factory is the current one.
    }
  }

  private void setParent(DependencyFactory parent) {
    this.parent = parent;
  }

  private DependencyFactory getParent() {
    return parent;
  }

  /**
   * DefaultDependencyFactory overrides every forwarding method below, so delegation always ends
   * there.
   */
  public Executor getExecutor() {
    return parent.getExecutor();
  }

  public FetchJetstreamUrl createFetchJetstreamUrl() {
    return parent.createFetchJetstreamUrl();
  }

  public Mp4Player createMp4Player(FrameLayout videoView, Context context) {
    return parent.createMp4Player(videoView, context);
  }

  public TextureViewVideoPlayer createTextureViewVideoPlayer(Context context, FrameLayout videoView,
      TextureViewVideoPlayer.Listener listener) {
    return parent.createTextureViewVideoPlayer(context, videoView, listener);
  }

  public ContactFetcher createContactFetcher() {
    return parent.createContactFetcher();
  }

  public LruCache<String, PersonInfo> createPersonCache() {
    return parent.createPersonCache();
  }

  public GroupListManager createGroupListManager(Context context, AnalyticsHelper analyticsHelper,
      JetstreamGrpcOperation$Factory grpcFactory, String accountName) {
    return parent.createGroupListManager(context, analyticsHelper, grpcFactory, accountName);
  }

  public ConnectivityManager getConnectivityManager(Context context, String accountName) {
    return parent.getConnectivityManager(context, accountName);
  }

  public Clock getClock() {
    return parent.getClock();
  }

  public Socket createSocket() {
    return parent.createSocket();
  }

  public GoogleAccountDataServiceClient createGoogleAccountDataServiceClient(Context context) {
    return parent.createGoogleAccountDataServiceClient(context);
  }

  public AccessPoints createAccesspointsService(Context context) {
    return parent.createAccesspointsService(context);
  }

  /**
   * A pushed factory that does not override this stores the value on the factory below it. The
   * value then survives popping back to that factory.
   */
  public void setGrpcFactory(JetstreamGrpcOperation$Factory grpcFactory) {
    parent.setGrpcFactory(grpcFactory);
  }

  public JetstreamGrpcOperation$Factory getGrpcFactory() {
    return parent.getGrpcFactory();
  }

  public Wificonfig createWificonfig(Context context, String accountName) {
    return parent.createWificonfig(context, accountName);
  }

  public WifiUtilities createWifiUtilities(Context context) {
    return parent.createWifiUtilities(context);
  }

  public AccountSwitchHelper createAccountSwitchHelper(Activity owningActivity,
      AccountSelectedListener accountSelectedListener, AccountSwitchHelper$OwnersLoadedCallback ownersLoadedCallback) {
    return parent.createAccountSwitchHelper(owningActivity, accountSelectedListener,
        ownersLoadedCallback);
  }

  public ApiClient createGoogleApiClient(Context context) {
    return parent.createGoogleApiClient(context);
  }
}
