package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.accesspoint.AccessPointServer;
import standin.cloud.CloudStandIn;
import unnamed.ListGroupsResponse;

/**
 * The state in which the home screens leave the app when the user opens a network check: the
 * cloud and access point stand-ins started from their data files, the owner signed in and
 * selected, the group list loaded and the network's status fetched.
 */
final class NetworkCheckRule extends ExternalResource {
  static final String OWNER = "owner@example.com";
  static final String GROUP = "home-1";

  private final String cloudData;
  CloudStandIn cloud;
  AccessPointServer accessPoint;
  JetstreamApplication app;
  ConnectivityManager connectivity;

  /** With {@code cloudData} null the cloud starts from cloud.json. */
  NetworkCheckRule(String cloudData) {
    this.cloudData = cloudData;
  }

  @Override
  protected void before() throws Throwable {
    cloud = cloudData == null ? CloudStandIn.start() : CloudStandIn.start(cloudData);
    accessPoint = AccessPointServer.start();
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = accessPoint.getRouterName();
    // The app makes its gRPC channels when it starts, so the flags come first.
    cloud.applyFlags();
    // A connectivity manager of this run, and the phone's sockets on the access point's network.
    DependencyFactory.pushInstance(new DependencyFactory() {
      ConnectivityManager manager;

      @Override
      public ConnectivityManager getConnectivityManager(Context context, String groupId) {
        if (manager == null) {
          manager = new ConnectivityManager(context, groupId);
        }
        return manager;
      }

      @Override
      public Socket createSocket() {
        return accessPoint.createSocket();
      }
    });
    app = (JetstreamApplication) RuntimeEnvironment.getApplication();
    cloud.applySettings(app);
    shadowOf(AccountManager.get(app)).addAccount(new Account(OWNER, "com.google"));
    AccountSelection.setSelectedAccountName(app, OWNER);
    // The clips play for 100 ms each.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));

    AtomicBoolean loaded = new AtomicBoolean();
    app.getGroupListManager().refreshGroups(new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {
      @Override
      public void onOk(ListGroupsResponse response) {
        loaded.set(true);
      }

      @Override
      public void onError(Exception e) {
        throw new AssertionError(e);
      }
    }, false);
    await(loaded::get);
    connectivity = app.getConnectivityManager(GROUP);
    connectivity.switchGroup(GROUP);
    AtomicBoolean online = new AtomicBoolean();
    connectivity.addGroupStatusListener(online::set);
    connectivity.refreshGroupStatus();
    await(online::get);
  }

  @Override
  protected void after() {
    DependencyFactory.reset();
    cloud.close();
    try {
      accessPoint.close();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  Intent intent(Class<?> screen) {
    return new Intent(app, screen).putExtra("groupId", GROUP);
  }

  /** Lets the main thread and the app's background work run until {@code condition} holds. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(5);
    }
    assertTrue(condition.getAsBoolean());
  }
}
