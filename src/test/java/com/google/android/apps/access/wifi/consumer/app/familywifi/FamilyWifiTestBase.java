package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.SignedInApp;
import com.google.android.apps.access.wifi.consumer.app.Ui;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import standin.cloud.CloudStandIn;
import unnamed.Group;

/**
 * The family Wi-Fi screens run against the cloud stand-in (cloud.json: the network home-1 with the
 * labels Kids and Work and a bedtime schedule) with its owner signed in and the group list loaded,
 * as the start leaves them.
 */
public abstract class FamilyWifiTestBase extends Ui {
  static final String GROUP = SignedInApp.GROUP_ID;
  private SignedInApp signedIn;
  CloudStandIn cloud;
  JetstreamApplication app;

  @Before
  public void startTheCloudAndLoadTheNetwork() throws Exception {
    signedIn = new SignedInApp(cloudData());
    cloud = signedIn.cloud;
    app = signedIn.app;
    refreshGroups();
  }

  /**
   * cloud.json with the devices' usage moved to the last days before today: the screens list a
   * label's devices by their usage of the last two days.
   */
  String cloudData() throws Exception {
    JSONObject data = SignedInApp.cloudJson();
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
  public void stopTheCloud() {
    signedIn.close();
  }

  /** Reads the groups again from the cloud, as the screens do after a change. */
  void refreshGroups() throws InterruptedException {
    signedIn.loadGroups(true);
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
}
