/*
 * Displays one day's activity records for a station set, reached from the station-set reporting
 * screen with date_time_ms, groupId and stationSetId extras. onCreateDelegate points the injected
 * ActivityRecordDataService at the group and station set, sets the ActivityRecordPageView to DAY
 * mode for the given date, loads it at once, then sets up the disclaimer from the group and the
 * station set's name. The reloadOnResume flag links pause and resume: a pause stops the pending
 * station-activity fetch and sets the flag, and the next resume clears it and reloads, so the
 * first resume after creation does not load the page twice.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordDataService;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.DisclaimerMessageHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import javax.inject.Inject;

import unnamed.AppLogger;
import org.joda.time.DateTime;
import unnamed.CollectionUtils;
import unnamed.Group;
import unnamed.StationGroup;

/**
 * Shows the per-device reporting info of a particular station set for one day.
 */
public class FamilyWifiStationSetPerDeviceReportingActivity extends JetstreamActionBarActivity {
  public static final String TAG =
      FamilyWifiStationSetPerDeviceReportingActivity.class.getSimpleName();

  @Inject public ActivityRecordDataService activityRecordDataService;

  /**
   * Chosen day as epoch milliseconds, taken from the date_time_ms extra.
   */
  public Long dateTimeMs;

  public String stationSetId;

  /**
   * Kept as a field after DisclaimerMessageHelper has configured it.
   */
  public TextView disclaimerTextView;

  /**
   * Starts false, so only a resume that follows a pause reloads the page.
   */
  private boolean reloadOnResume;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);
    setDefaultStatusBarColor();
    setContentView(R.layout.activity_family_wifi_station_set_per_device_reporting);
    setToolbar(R.id.toolbar_actionbar);
    // Remove the action bar title.
    getSupportActionBar().setTitle((CharSequence) null);

    // Verify the Date time extra was passed in.
    Bundle extras = getIntent().getExtras();
    // Read under the same key the station-set screen writes; Bundle.getLong returns a primitive
    // that is boxed into the Long field.
    dateTimeMs = extras.getLong("date_time_ms");
    if (dateTimeMs == null) {
      AppLogger.wtf(TAG, "dateTimeMs was null");
      finish();
    }

    // Verify that stationSetId extra was passed in and set it for the activity record data service.
    stationSetId = getIntent().getExtras().getString("stationSetId");
    if (CollectionUtils.isNullOrEmpty(stationSetId)) {
      AppLogger.wtf(TAG, "stationSetId was null");
    }

    // Both ids go to the service before the page view receives it, so its queries target this
    // station set.
    activityRecordDataService.setGroupId(groupId);
    activityRecordDataService.setStationSetId(stationSetId);

    final Group mesh = groupListManager.getGroupById(groupId);
    final StationGroup stationSet = GroupHelper.getStationSet(mesh, stationSetId);

    ActivityRecordPageView activityRecordPageView =
        (ActivityRecordPageView) findViewById(R.id.view_activity_record_page);
    activityRecordPageView.setActivityRecordDataService(activityRecordDataService);
    activityRecordPageView.setPageType(ActivityRecordPageView.PageType.DAY);
    // Joda's DateTime converts the epoch milliseconds into a date-time in the default time zone;
    // for example, the value chosen on the previous screen becomes the single day shown here.
    activityRecordPageView.setReportingDate(new DateTime(dateTimeMs));
    // Loaded here, and loaded again on resume after a pause.
    activityRecordPageView.refreshPage();

    disclaimerTextView = (TextView) findViewById(R.id.textview_disclaimer);
    DisclaimerMessageHelper.setupReportingMessage(
        application, this, mesh, stationSet.getGroupName(), disclaimerTextView);
  }

  @Override
  protected void onPauseDelegate() {
    activityRecordDataService.stopGetStationActivityOperation();
    // Set after stopping the request, so the next resume reloads the data that the stopped request
    // would have supplied.
    reloadOnResume = true;
  }

  @Override
  protected void onResumeDelegate() {
    super.onResumeDelegate();
    // Only true after a pause; the flag is cleared before reloading so a later resume without a
    // pause does nothing.
    if (reloadOnResume) {
      reloadOnResume = false;
      // The page view is looked up again because this class does not keep it in a field.
      ActivityRecordPageView activityRecordPageView =
          (ActivityRecordPageView) findViewById(R.id.view_activity_record_page);
      activityRecordPageView.refreshPage();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
        // Respond to the action bar's Up/Home button
      case android.R.id.home:
        // Up behaves exactly like Back, returning to the station-set screen beneath.
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
