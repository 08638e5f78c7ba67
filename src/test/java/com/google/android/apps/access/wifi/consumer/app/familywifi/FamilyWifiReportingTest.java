/*
 * Checks the activity report screens against a single hour of tablet activity placed yesterday.
 * cloudData rewrites the base data before sign-in, so every screen reads that one record. The
 * first test goes from the label list to the Kids week, taps yesterday's row and opens the day
 * screen from the intent that the week started. The second test puts one day screen through a
 * pause and a resume while its first load is still pending. The record and active helpers read
 * rows of a graph container whose last child is the row of hours, not a record.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.ActivityRecordView;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingPerStationSetActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiStationSetPerDeviceReportingActivity;
import java.time.LocalDate;
import java.time.ZoneId;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Activity: the Kids label's week shows yesterday's hour of its tablet, and so does that day. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FamilyWifiReportingTest extends FamilyWifiTestBase {

  /** cloud.json with the tablet online from 10:00 to 11:00 yesterday, and at no other time. */
  @Override
  String cloudData() throws Exception {
    // Starts from the base data with usage already moved to recent days, so only the activity
    // record and the connection flags differ from the other tests.
    JSONObject data = new JSONObject(super.cloudData());
    JSONObject home = data.getJSONArray("groups").getJSONObject(0);
    // The times are built in the system zone, so the hour lands on yesterday's local date in any
    // zone: 10:00 to 11:00 local time fills exactly one hour slot.
    LocalDate yesterday = LocalDate.now().minusDays(1);
    home.put("activity", new JSONArray().put(new JSONObject().put("stationId", "st-tablet")
        .put("from", yesterday.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant())
        .put("to", yesterday.atTime(11, 0).atZone(ZoneId.systemDefault()).toInstant())));
    // Every station is marked as not connected so that no live connection adds activity today; the
    // yesterday record is the only activity left.
    JSONArray stations = home.getJSONArray("stations");
    for (int i = 0; i < stations.length(); i++) {
      stations.getJSONObject(i).put("connected", false);
    }
    return data.toString();
  }

  @Test
  public void theKidsLabelsWeekAndDayShowYesterdaysHourOfItsTablet() throws Exception {
    FamilyWifiReportingActivity labels = launch(FamilyWifiReportingActivity.class);
    tapRow(labels.recyclerView, "Kids");
    FamilyWifiReportingPerStationSetActivity week = Robolectric.buildActivity(
        FamilyWifiReportingPerStationSetActivity.class,
        shadowOf(labels).getNextStartedActivity()).setup().get();
    ViewGroup days = week.findViewById(R.id.graph_container);
    // More than one child means at least one day row has been added besides the row of hours.
    await(() -> days.getChildCount() > 1);
    // The graph takes the page's width below its title bar.
    assertTrue(days.getWidth() > 0);
    // One row per day, oldest first from six days ago, then the row of hours. Yesterday is the
    // sixth row: today's row follows only once today has a whole hour.
    int rows = days.getChildCount() - 1;
    for (int i = 0; i < rows; i++) {
      // Rows start six days ago at index 0, so yesterday is index 5, and only that row may have an
      // active slot.
      assertEquals("day " + i, i == 5, active((ActivityRecordView) days.getChildAt(i)));
    }

    days.getChildAt(5).performClick();
    // The intent that the week started is reused as it is, so the day screen opens for what the
    // week asked for.
    Intent yesterday = shadowOf(week).getNextStartedActivity();
    FamilyWifiStationSetPerDeviceReportingActivity day = Robolectric.buildActivity(
        FamilyWifiStationSetPerDeviceReportingActivity.class, yesterday).setup().get();
    ViewGroup devices = day.findViewById(R.id.graph_container);
    await(() -> devices.getChildCount() > 1);
    // record throws when the row is missing, so this also checks that the tablet has a row.
    ActivityRecordView tablet = record(devices, "Tablet");
    assertTrue(active(tablet));
    // The game console has a row with no active slot, since the only activity record is the
    // tablet's.
    assertFalse(active(record(devices, "Game console")));
  }

  @Test
  public void aDayLeftWhileLoadingLoadsWhenTheScreenComesBack() throws Exception {
    // The day is given as now minus 86,400,000 ms, which is one day in milliseconds, so it is this
    // time yesterday.
    Intent intent = new Intent(app, FamilyWifiStationSetPerDeviceReportingActivity.class)
        .putExtra("groupId", GROUP).putExtra("stationSetId", "set-kids")
        .putExtra("date_time_ms", System.currentTimeMillis() - 86_400_000L);
    // Left and back before the answer to the first load is handled.
    ActivityController<FamilyWifiStationSetPerDeviceReportingActivity> day =
        Robolectric.buildActivity(FamilyWifiStationSetPerDeviceReportingActivity.class, intent)
            .create().start().resume().pause().resume().visible();
    // This passes only once rows appear, so the load cut off by the pause must still end in rows
    // after the resume.
    ViewGroup devices = day.get().findViewById(R.id.graph_container);
    await(() -> devices.getChildCount() > 1);
  }

  private static ActivityRecordView record(ViewGroup graph, String label) {
    // Stops one short of the child count, which leaves out the last child, the row of hours.
    for (int i = 0; i < graph.getChildCount() - 1; i++) {
      ActivityRecordView record = (ActivityRecordView) graph.getChildAt(i);
      if (record.labelView.getText().toString().equals(label)) {
        return record;
      }
    }
    throw new AssertionError("no row " + label);
  }

  private static boolean active(ActivityRecordView record) {
    // Each time slot is a boolean, and a single true slot makes the row active.
    return record.activityBar.activityTimeSlots.contains(true);
  }
}
