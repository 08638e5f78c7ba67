package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Intent;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.SignedInApp;
import com.google.android.apps.access.wifi.consumer.app.Ui;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.accesspoint.AccessPointServer;
import standin.cloud.CloudStandIn;

/**
 * The state in which the home screens leave the app when the user opens a network check: the
 * cloud and access point stand-ins started from their data files, the owner signed in and
 * selected, the group list loaded and the network's status fetched.
 */
final class NetworkCheckRule extends ExternalResource {
  static final String GROUP = SignedInApp.GROUP_ID;

  private final String cloudData;
  private SignedInApp signedIn;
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
    accessPoint = AccessPointServer.start();
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = accessPoint.getRouterName();
    // The phone's sockets on the access point's network.
    DependencyFactory.pushInstance(new DependencyFactory() {
      @Override
      public Socket createSocket() {
        return accessPoint.createSocket();
      }
    });
    signedIn = new SignedInApp(cloudData);
    cloud = signedIn.cloud;
    app = signedIn.app;
    // The clips play for 100 ms each.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));

    signedIn.loadGroups(false);
    connectivity = app.getConnectivityManager(GROUP);
    connectivity.switchGroup(GROUP);
    AtomicBoolean online = new AtomicBoolean();
    connectivity.addGroupStatusListener(online::set);
    connectivity.refreshGroupStatus();
    await(online::get);
  }

  @Override
  protected void after() {
    signedIn.close();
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
    Ui.await(3000, 100, 5, condition);
  }
}
