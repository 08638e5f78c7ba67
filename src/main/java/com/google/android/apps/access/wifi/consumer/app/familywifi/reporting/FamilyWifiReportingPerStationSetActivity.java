/*
 * Displays the activity-record reporting page for one station set of a mesh group and lets the
 * user open a single day from it. onCreateDelegate reads the stationSetId extra, points the
 * injected ActivityRecordDataService at the group and station set, titles the toolbar with the
 * station set's name, and hands the service to the ActivityRecordPageView in STATION_SET mode.
 * Picking a date on the page starts FamilyWifiStationSetPerDeviceReportingActivity with that date
 * and both ids. The page reloads on every resume, and the pending station-activity fetch is
 * stopped on every pause.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.DisclaimerMessageHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.common.base.Strings;

import javax.inject.Inject;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.StationGroup;

/**
 * Shows the reporting info for a particular station set.
 */
public class FamilyWifiReportingPerStationSetActivity extends JetstreamActionBarActivity {

  /**
   * Log tag passed to AppLogger.
   */
  public static final String TAG = FamilyWifiReportingPerStationSetActivity.class.getSimpleName();

  /**
   * Filled by FamilyWifiReportingPerStationSetActivity_MembersInjector, which is why the field is
   * not private; the same instance is shared with the page view.
   */
  @Inject public ActivityRecordDataService activityRecordDataService;

  /**
   * Kept as a field so refreshUi can reach the page on each resume.
   */
  public ActivityRecordPageView activityRecordPageView;
  public String stationSetId;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);
    setDefaultStatusBarColor();
    setContentView(R.layout.activity_family_wifi_reporting_per_station_set);
    setToolbar(R.id.toolbar_actionbar);

    // Verify that stationSetId extra was passed in and set it for the activity record data service.
    Bundle extras = getIntent().getExtras();
    stationSetId = extras.getString("stationSetId");
    // A missing or empty id is logged and the activity finishes and returns before any setup, so
    // every later step can rely on a non-empty stationSetId.
    if (Strings.isNullOrEmpty(stationSetId)) {
      AppLogger.wtf(TAG, "stationSetId was null");
      finish();
      return;
    }

    // The service is told which group and station set to query before the page view is given the
    // service.
    activityRecordDataService.setGroupId(groupId);
    activityRecordDataService.setStationSetId(stationSetId);

    // The group is looked up once and used both for the station set's name in the title and for
    // the disclaimer text.
    final Group mesh = groupListManager.getGroupById(groupId);
    final StationGroup stationSet = GroupHelper.getStationSet(mesh, stationSetId);
    getSupportActionBar().setTitle(stationSet.getGroupName());

    activityRecordPageView = (ActivityRecordPageView) findViewById(R.id.view_activity_record_page);
    activityRecordPageView.setActivityRecordDataService(activityRecordDataService);
    // STATION_SET mode shows the whole station set; the per-day screen uses DAY mode for one date
    // instead.
    activityRecordPageView.setPageType(ActivityRecordPageView.PageType.STATION_SET);
    // The callback gets the chosen day as epoch milliseconds and forwards it with groupId and
    // stationSetId under the keys the per-day screen reads, so that screen can repeat this same
    // service setup.
    activityRecordPageView.setCallback(
        dateTimeMs -> {
          Intent intent =
              new Intent(
                  FamilyWifiReportingPerStationSetActivity.this,
                  FamilyWifiStationSetPerDeviceReportingActivity.class);
          intent.putExtra("date_time_ms", dateTimeMs);
          intent.putExtra("groupId", groupId);
          intent.putExtra("stationSetId", stationSetId);
          startActivity(intent);
        });

    TextView disclaimerTextView = (TextView) findViewById(R.id.textview_disclaimer);
    DisclaimerMessageHelper.setupReportingMessage(
        application, this, mesh, stationSet.getGroupName(), disclaimerTextView);
  }

  @Override
  protected void onPauseDelegate() {
    super.onPauseDelegate();
    // Stops the in-flight station-activity request so no result is delivered to the page while the
    // screen is paused.
    activityRecordDataService.stopGetStationActivityOperation();
  }

  @Override
  protected void onResumeDelegate() {
    super.onResumeDelegate();
    // Runs on every resume, including the first one right after onCreateDelegate, so the initial
    // load happens here rather than in onCreateDelegate.
    refreshUi();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar's Up button behaves exactly like Back.
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /** Refreshes the activity record page. */
  private void refreshUi() {
    // Delegates to the page view, which reads from the service configured in onCreateDelegate.
    activityRecordPageView.refreshPage();
  }
}
