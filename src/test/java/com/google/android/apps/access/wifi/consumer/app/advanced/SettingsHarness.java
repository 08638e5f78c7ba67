package com.google.android.apps.access.wifi.consumer.app.advanced;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.StationsRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import standin.cloud.CloudStandIn;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.ListGroupsResponse;

/**
 * The app as the settings screens find it: the cloud stand-in serving cloud.json, the owner signed
 * in, the group list loaded and the network seen online, as the home screen leaves the app before
 * a settings screen opens.
 */
final class SettingsHarness {
  static final String OWNER = "owner@example.com";
  static final String GROUP_ID = "home-1";

  final CloudStandIn cloud;
  final JetstreamApplication app;

  SettingsHarness() throws Exception {
    cloud = CloudStandIn.start();
    cloud.applyFlags();
    // A fresh process: no connectivity manager left by an earlier test's app and its cloud.
    DependencyFactory.pushInstance(new DependencyFactory() {
      ConnectivityManager connectivity;

      @Override
      public ConnectivityManager getConnectivityManager(Context context, String groupId) {
        if (connectivity == null) {
          connectivity = new ConnectivityManager(context, groupId);
        }
        return connectivity;
      }
    });
    app = (JetstreamApplication) RuntimeEnvironment.getApplication();
    cloud.applySettings(app);
    shadowOf(AccountManager.get(app)).addAccount(new Account(OWNER, "com.google"));
    AccountSelection.setSelectedAccountName(app, OWNER);
    boolean[] loaded = new boolean[1];
    app.getGroupListManager().refreshGroups(new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {
      @Override public void onOk(ListGroupsResponse response) { loaded[0] = true; }
      @Override public void onError(Exception error) { throw new AssertionError(error); }
    }, true);
    await(() -> loaded[0]);
    app.getApplicationSettings().setSelectedGroupId(GROUP_ID);
    // The home screen has read the network's status before a settings screen opens,
    ConnectivityManager connectivity = app.getConnectivityManager(GROUP_ID);
    connectivity.refreshGroupStatus();
    Group group = app.getGroupListManager().getGroupById(GROUP_ID);
    await(() -> connectivity.isGroupOnline(group));
    // and the devices on the network.
    StationsRetrievalHelper stations =
        new StationsRetrievalHelper(GROUP_ID, app.getUsageManager(GROUP_ID));
    stations.getStationList();
    await(() -> !stations.isInProgress());
  }

  void close() {
    DependencyFactory.reset();
    cloud.close();
  }

  /** Opens a settings screen of the group, as the screen before it starts it. */
  <T extends Activity> T open(Class<T> screen, Intent extras) {
    Intent intent = new Intent(app, screen).putExtra("groupId", GROUP_ID);
    if (extras != null) {
      intent.putExtras(extras);
    }
    ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller.get();
  }

  /** The group as the cloud holds it now, read through the app's group refresh. */
  Group readGroup() throws InterruptedException {
    Group[] group = new Group[1];
    app.getGroupListManager().refreshGroup(GROUP_ID, new JetstreamGrpcOperation$Callback<GroupResponse>() {
      @Override public void onOk(GroupResponse response) { group[0] = response.getGroup(); }
      @Override public void onError(Exception error) { throw new AssertionError(error); }
    }, true);
    await(() -> group[0] != null);
    return group[0];
  }

  /** The intent of the screen the activity started last. */
  static Intent nextStarted(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Taps the row of a list that shows the text. */
  static void tapRow(RecyclerView list, int textViewId, String text) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      TextView label = row.findViewById(textViewId);
      if (label != null && text.equals(label.getText().toString())) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("No row shows " + text);
  }

  /** The texts a list shows in one of its rows' views. */
  static List<String> rowTexts(RecyclerView list, int textViewId) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView label = list.getChildAt(i).findViewById(textViewId);
      if (label != null) {
        texts.add(label.getText().toString());
      }
    }
    return texts;
  }

  /** Taps a toolbar action of the screen. */
  static void tapAction(Activity activity, int id) {
    MenuItem item = new RoboMenuItem(id);
    activity.onOptionsItemSelected(item);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets the main thread and the app's background calls run until the condition holds. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(5);
    }
    assertTrue(condition.getAsBoolean());
  }
}
