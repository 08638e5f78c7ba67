package com.google.android.apps.access.wifi.consumer.app;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.cloud.CloudStandIn;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.ListGroupsResponse;

/**
 * The app signed in to the cloud stand-in with the owner's account of cloud.json, as the
 * launcher's account choice leaves it; the parts' harnesses and test bases start from it. Tests
 * using it run with a lazy application (the app makes its gRPC channels when it starts, so the
 * stand-in's flags come first).
 */
public class SignedInApp implements Closeable {
  public static final String OWNER = "owner@example.com";
  public static final String GROUP_ID = "home-1";

  public final CloudStandIn cloud;
  public final JetstreamApplication app;

  /** The owner signed in to the cloud started from {@code cloudData} (null: cloud.json). */
  public SignedInApp(String cloudData) throws IOException {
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
    cloud = startCloud(cloudData);
    app = (JetstreamApplication) RuntimeEnvironment.getApplication();
    AccountSelection.setSelectedAccountName(app, OWNER);
  }

  /**
   * Starts the cloud from {@code cloudData} (null: cloud.json) and sets the app to it, with the
   * owner's account on the phone, not yet chosen.
   */
  public static CloudStandIn startCloud(String cloudData) throws IOException {
    CloudStandIn cloud = cloudData == null ? CloudStandIn.start() : CloudStandIn.start(cloudData);
    cloud.applyFlags();
    JetstreamApplication app = (JetstreamApplication) RuntimeEnvironment.getApplication();
    cloud.applySettings(app);
    shadowOf(AccountManager.get(app)).addAccount(new Account(OWNER, "com.google"));
    return cloud;
  }

  /** cloud.json, for a test to change before the cloud starts from it. */
  public static JSONObject cloudJson() throws IOException, JSONException {
    try (InputStream in = CloudStandIn.class.getResourceAsStream("cloud.json")) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  /** The owner's network selected, loaded and seen online, as the launcher's path leaves it. */
  static SignedInApp start() throws Exception {
    return start(null);
  }

  /** The same, on the cloud started from {@code cloudData}. */
  static SignedInApp start(String cloudData) throws Exception {
    SignedInApp signedIn = new SignedInApp(cloudData);
    signedIn.app.getApplicationSettings().setSelectedGroupId(GROUP_ID);
    // The clips of the screens' animations play for 100 ms each.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    signedIn.loadGroups(true);
    // The screens check that the network is online before they wait for an update to finish.
    signedIn.awaitOnline();
    return signedIn;
  }

  /** Reads the groups from the cloud, as the start and the screens after a change do. */
  public void loadGroups(boolean restart) throws InterruptedException {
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
    }, restart);
    Ui.await(loaded::get);
  }

  /** Fetches the network's status, as the home screen does, until it shows the network online. */
  public void awaitOnline() throws InterruptedException {
    ConnectivityManager connectivity = app.getConnectivityManager(GROUP_ID);
    connectivity.refreshGroupStatus();
    Group group = app.getGroupListManager().getGroupById(GROUP_ID);
    Ui.await(() -> connectivity.isGroupOnline(group));
  }

  /** The network as the cloud holds it now, read the way the screens refresh it. */
  public Group readGroup() throws InterruptedException {
    Group[] group = new Group[1];
    app.getGroupListManager().refreshGroup(GROUP_ID,
        new JetstreamGrpcOperation$Callback<GroupResponse>() {
          @Override
          public void onOk(GroupResponse response) {
            group[0] = response.getGroup();
          }

          @Override
          public void onError(Exception error) {
            throw new AssertionError(error);
          }
        }, true);
    Ui.await(() -> group[0] != null);
    return group[0];
  }

  /** Loads the network's devices into the app's usage manager, as the device screens do. */
  public UsageManager loadStations() throws InterruptedException {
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
    Ui.await(loaded::get);
    return usageManager;
  }

  /** {@link Ui#await(int, long, long, BooleanSupplier)} in steps of 100 ms, for five minutes. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    Ui.await(3000, 100, 5, condition);
  }

  @Override
  public void close() {
    DependencyFactory.reset();
    cloud.close();
  }
}
