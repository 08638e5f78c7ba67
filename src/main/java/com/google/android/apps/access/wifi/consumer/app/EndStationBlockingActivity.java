/*
 * Lets the user choose when blocking of a station or station set ends, or end it now. Creation
 * reads the ID from the intent extras and builds preset end times plus a custom entry. It then
 * wires the list and the button. Each choice saves through UpdateStationBlockingHelper behind a
 * progress dialog, and the helper's callback reports the result and closes the screen.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Button;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.util.ArrayList;
import java.util.Calendar;

public class EndStationBlockingActivity extends JetstreamActionBarActivity {

  /**
   * Sentinel timestamp for the custom row; the click handler and row holder test for -1.
   */
  private static final long CUSTOM_END_TIME = -1L;
  private static final String TAG_CUSTOM_END_TIME_DIALOG_FRAGMENT =
      "tag_custom_end_time_dialog_fragment";
  private boolean isStation;
  private String id;
  private UpdateStationBlockingHelper updateStationBlockingHelper;
  private EndStationBlockingActivity$Adapter adapter;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    enableBackgroundRefreshes(true, true, false, new EndStationBlockingActivity$1(this));
    setContentView(R$layout.activity_end_station_blocking);
    setToolbar(R$id.toolbar_actionbar);

    getSupportActionBar().a((CharSequence) null);

    updateInfoBarWithOfflineStatus();

    // A stationId extra wins over stationSetId, and isStation records which kind of ID was found.
    Bundle args = getIntent().getExtras();
    if (args != null) {
      String stationId = args.getString("stationId");
      String stationSetId = args.getString("stationSetId");
      isStation = (stationId != null);
      id = isStation ? stationId : stationSetId;
    }

    // With neither ID, or no extras at all, the screen closes before the helper and list are
    // built.
    if (id == null) {
      Logger.i("Station or station set ID expected");
      finish();
      return;
    }

    updateStationBlockingHelper =
        new UpdateStationBlockingHelper(this, groupListManager,
            new EndStationBlockingActivity$2(this));

    // The preset timestamps are computed once here, so they stay fixed while the screen is open.
    ArrayList<EndStationBlockingActivity$EndTime> endTimes = new ArrayList<>();
    endTimes.add(new EndStationBlockingActivity$EndTime(getString(R$string.time_duration_1_hour),
        DateUtilities.getHourOffsetTime(1)));
    endTimes.add(new EndStationBlockingActivity$EndTime(getString(R$string.time_duration_2_hours),
        DateUtilities.getHourOffsetTime(2)));
    endTimes.add(new EndStationBlockingActivity$EndTime(getString(R$string.time_duration_4_hours),
        DateUtilities.getHourOffsetTime(4)));
    endTimes.add(new EndStationBlockingActivity$EndTime(
        getString(R$string.time_duration_until_morning), getTomorrowMorningTimestampMs()));
    endTimes.add(new EndStationBlockingActivity$EndTime(getString(R$string.time_duration_custom),
        CUSTOM_END_TIME));

    adapter = new EndStationBlockingActivity$Adapter(this, endTimes);

    RecyclerView recyclerView = (RecyclerView) findViewById(R$id.recycler_view_end_time_selector);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    Button endBlockingButton = (Button) findViewById(R$id.button_end_blocking);
    endBlockingButton.setOnClickListener(new EndStationBlockingActivity$3(this));
  }

  @Override
  protected void onPauseDelegate() {
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    // Dismissing on pause keeps a saving dialog from outliving the visible screen.
    updateStationBlockingHelper.stop();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    if (item.getItemId() == android.R.id.home) {
      finish();
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  /**
   * Uses the same save path as setBlockingEndTime, but passes false in place of an end timestamp.
   * The callback built in onCreateDelegate dismisses this dialog.
   */
  final void stopBlocking() {
    ProgressDialogFragment.showDialog(getFragmentManager(), R$string.message_saving_settings);
    updateStationBlockingHelper.updateStationBlocking(group, isStation, id, false);
  }

  final void setCustomEndTime() {
    // Show timepicker for custom end time.
    final EndStationBlockingActivity$CustomTimeDialogFragment timePicker =
        new EndStationBlockingActivity$CustomTimeDialogFragment();
    // The picker lives in the support fragment manager, while the progress dialog uses the
    // platform one. Its chosen time returns through setBlockingEndTime.
    timePicker.show(getSupportFragmentManager(), TAG_CUSTOM_END_TIME_DIALOG_FRAGMENT);
  }

  final void setBlockingEndTime(long endTimeMs) {
    ProgressDialogFragment.showDialog(getFragmentManager(), R$string.message_saving_settings);
    updateStationBlockingHelper.updateStationBlocking(group, isStation, id, endTimeMs);
  }

  final void onCustomTimeDialogCancelled() {
    // Reset items.
    adapter.resetSelection();
  }

  /**
   * The day is always advanced, so both 22:30 and 02:00 yield 06:00 of the next calendar day.
   */
  private long getTomorrowMorningTimestampMs() {
    Calendar calendar = DateUtilities.getCalendar();

    // Start day from 00:00
    DateUtilities.resetToStartOfDay(calendar);

    // Get the morning entry in the next day.
    calendar.add(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.HOUR_OF_DAY, 6);

    return calendar.getTimeInMillis();
  }
}
