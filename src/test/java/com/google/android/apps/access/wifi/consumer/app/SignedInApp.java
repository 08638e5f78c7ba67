package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import java.io.Closeable;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.cloud.CloudStandIn;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.ListGroupsResponse;

/**
 * The app signed in to the cloud stand-in with the owner's account of cloud.json, the owner's
 * network selected and loaded as the launcher's path leaves it. Tests using it run with a lazy
 * application (the app makes its gRPC channels when it starts, so the stand-in's flags come first).
 */
final class SignedInApp implements Closeable {
  static final String OWNER = "owner@example.com";
  static final String GROUP_ID = "home-1";

  final CloudStandIn cloud;
  final JetstreamApplication app;

  private SignedInApp(CloudStandIn cloud, JetstreamApplication app) {
    this.cloud = cloud;
    this.app = app;
  }

  static SignedInApp start() throws Exception {
    CloudStandIn cloud = CloudStandIn.start();
    cloud.applyFlags();
    JetstreamApplication app = (JetstreamApplication) RuntimeEnvironment.getApplication();
    cloud.applySettings(app);
    // The default factory keeps the first connectivity manager it makes, with that app's gRPC
    // calls; each test's app gets its own.
    DependencyFactory.pushInstance(new DependencyFactory() {
      private ConnectivityManager connectivityManager;

      @Override
      public ConnectivityManager getConnectivityManager(Context context, String groupId) {
        if (connectivityManager == null) {
          connectivityManager = new ConnectivityManager(context, groupId);
        }
        return connectivityManager;
      }
    });
    shadowOf(AccountManager.get(app)).addAccount(new Account(OWNER, "com.google"));
    AccountSelection.setSelectedAccountName(app, OWNER);
    app.getApplicationSettings().setSelectedGroupId(GROUP_ID);
    // The clips of the screens' animations play for 100 ms each.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    SignedInApp signedIn = new SignedInApp(cloud, app);
    AtomicBoolean loaded = new AtomicBoolean();
    app.getGroupListManager().refreshGroups(new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {
      @Override
      public void onOk(ListGroupsResponse response) {
        loaded.set(true);
      }

      @Override
      public void onError(Exception error) {
        throw new AssertionError(error);
      }
    }, true);
    await(loaded::get);
    // The screens check that the network is online before they wait for an update to finish.
    ConnectivityManager connectivity = app.getConnectivityManager(GROUP_ID);
    connectivity.refreshGroupStatus();
    await(() -> connectivity.isGroupOnline(app.getCurrentlySelectedGroup()));
    return signedIn;
  }

  /** The network as the cloud holds it now, read the way the screens refresh it. */
  Group refreshGroup() throws InterruptedException {
    AtomicBoolean loaded = new AtomicBoolean();
    app.getGroupListManager().refreshGroup(GROUP_ID,
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onOk(GroupResponse response) {
            loaded.set(true);
          }

          @Override
          public void onError(Exception error) {
            throw new AssertionError(error);
          }
        }, true);
    await(loaded::get);
    return app.getGroupListManager().getGroupById(GROUP_ID);
  }

  /** Loads the network's devices into the app's usage manager, as the device screens do. */
  UsageManager loadStations() throws InterruptedException {
    UsageManager usageManager = app.getUsageManager(GROUP_ID);
    StationsRetrievalHelper stations = new StationsRetrievalHelper(GROUP_ID, usageManager);
    AtomicBoolean loaded = new AtomicBoolean();
    stations.registerCallback(new StationsRetrievalHelper.Callback() {
      @Override
      public void onListStationsSuccess() {
        loaded.set(true);
      }

      @Override
      public void onListStationsError(Exception error) {
        throw new AssertionError(error);
      }
    });
    stations.getStationList();
    await(loaded::get);
    return usageManager;
  }

  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(5);
    }
    assertTrue(condition.getAsBoolean());
  }

  @Override
  public void close() {
    DependencyFactory.reset();
    cloud.close();
  }
}
