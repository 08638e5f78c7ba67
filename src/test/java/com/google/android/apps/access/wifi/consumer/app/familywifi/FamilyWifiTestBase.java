package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.cloud.CloudStandIn;
import unnamed.Group;
import unnamed.ListGroupsResponse;

/**
 * The family Wi-Fi screens run against the cloud stand-in (cloud.json: the network home-1 with the
 * labels Kids and Work and a bedtime schedule) with its owner signed in and the group list loaded,
 * as the start leaves them.
 */
public abstract class FamilyWifiTestBase {
  static final String OWNER = "owner@example.com";
  static final String GROUP = "home-1";
  CloudStandIn cloud;
  JetstreamApplication app;

  @Before
  public void startTheCloudAndLoadTheNetwork() throws Exception {
    // The app keeps its per-network managers in the process-wide dependency factory; each test
    // starts the app afresh, against its own cloud.
    resetDependencyFactory();
    cloud = CloudStandIn.start(cloudData());
    // The app makes its gRPC channels when it starts, so the flags come first.
    cloud.applyFlags();
    app = (JetstreamApplication) RuntimeEnvironment.getApplication();
    cloud.applySettings(app);
    shadowOf(AccountManager.get(app)).addAccount(new Account(OWNER, "com.google"));
    AccountSelection.setSelectedAccountName(app, OWNER);
    refreshGroups();
  }

  /**
   * cloud.json with the devices' usage moved to the last days before today: the screens list a
   * label's devices by their usage of the last two days.
   */
  String cloudData() throws Exception {
    JSONObject data = new JSONObject(new String(
        CloudStandIn.class.getResourceAsStream("cloud.json").readAllBytes(),
        StandardCharsets.UTF_8));
    JSONArray usage = data.getJSONArray("groups").getJSONObject(0).getJSONArray("usage");
    // The file's usage runs up to the day before 2026-12-17.
    long days = ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 17), LocalDate.now(ZoneOffset.UTC));
    for (int i = 0; i < usage.length(); i++) {
      JSONArray records = usage.getJSONObject(i).getJSONArray("usageRecords");
      for (int j = 0; j < records.length(); j++) {
        JSONObject record = records.getJSONObject(j);
        record.put("timestamp",
            Instant.parse(record.getString("timestamp")).plus(days, ChronoUnit.DAYS).toString());
      }
    }
    return data.toString();
  }

  @After
  public void stopTheCloud() throws Exception {
    cloud.close();
    resetDependencyFactory();
  }

  private static void resetDependencyFactory() throws Exception {
    Constructor<?> defaultFactory =
        Class.forName(DependencyFactory.class.getName().replace(".DependencyFactory",
            ".DefaultDependencyFactory")).getDeclaredConstructor();
    defaultFactory.setAccessible(true);
    DependencyFactory.instance = (DependencyFactory) defaultFactory.newInstance();
  }

  /** Reads the groups again from the cloud, as the screens do after a change. */
  void refreshGroups() throws InterruptedException {
    boolean[] loaded = {false};
    app.getGroupListManager().refreshGroups(
        new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {
          @Override
          public void onOk(ListGroupsResponse response) {
            loaded[0] = true;
          }

          @Override
          public void onError(Exception e) {
            throw new AssertionError(e);
          }
        },
        true);
    await(() -> loaded[0]);
  }

  Group group() {
    return app.getGroupListManager().getGroupById(GROUP);
  }

  <T extends Activity> T launch(Class<T> screen, String... extras) {
    Intent intent = new Intent(app, screen).putExtra("groupId", GROUP);
    for (int i = 0; i < extras.length; i += 2) {
      intent.putExtra(extras[i], extras[i + 1]);
    }
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    idle();
    return activity;
  }

  /** Taps the row of a list that shows {@code text}. */
  static void tapRow(RecyclerView list, String text) throws InterruptedException {
    View row = rowOf(list, text);
    assertNotNull("no row " + text, row);
    row.performClick();
    idle();
  }

  static View rowOf(RecyclerView list, String text) {
    idle();
    list.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 5000));
    for (int i = 0; i < list.getChildCount(); i++) {
      if (find(list.getChildAt(i), text) != null) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  static View find(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The app's calls run on its thread pool and answer on the main thread. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }
}
