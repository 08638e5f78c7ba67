/*
 * Shows one station, picked by the stationId intent extra, with controls to pause or unpause it
 * and to open its end-time screen. onCreateDelegate closes the activity when the extra is missing
 * or usageManager has no station with that shmac. Toggles go through UpdateStationBlockingHelper
 * behind a progress dialog, and refreshUi pushes the group's station block expiries into the
 * recycler view on each resume. Calls about station sets are rejected by an argument check.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.views.StationBlockingRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;

/**
 * The station details activity, which displays the primary way of pausing and unpausing an
 * individual station.
 */
public class FamilyWifiStationActivity extends JetstreamActionBarActivity
    implements StationBlockingRecyclerView.Callback {

  private StationBlockingRecyclerView recyclerView;
  /**
   * Station shmac from the intent. It is used both for the usage lookup and when opening the
   * details screen.
   */
  private String stationId;
  private UpdateStationBlockingHelper updateStationBlockingHelper;
  private UsageManager usageManager;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    enableBackgroundRefreshes(true, true, false, new JetstreamActionBarActivity.GroupRefreshCallback() {
      @Override
      public void onAnyOnlineStateChange(boolean isGroupOnline, boolean gotPreviousValue) {
        updateInfoBarWithOfflineStatus();
      }
    });

    setContentView(R$layout.activity_family_wifi_station);
    setToolbar(R$id.toolbar_actionbar);
    getSupportActionBar().a((CharSequence) null);
    updateInfoBarWithOfflineStatus();

    Bundle extras = getIntent().getExtras();
    stationId = (extras != null) ? extras.getString("stationId") : null;
    // The return keeps the rest of setup from running with a null id.
    if (stationId == null) {
      Logger.i("Station ID expected");
      finish();
      return;
    }

    usageManager = application.getUsageManager(groupId);
    // The station must already be known to usageManager; a null result closes the screen.
    UsageManager$ClientUsageData station = usageManager.getClientUsageDataByShmac(stationId);
    if (station == null) {
      Logger.i("Station not found");
      finish();
      return;
    }

    updateStationBlockingHelper = new UpdateStationBlockingHelper(
        this,
        groupListManager,
        new UpdateStationBlockingHelper.Callback() {
            @Override
            public void onCompleted(boolean success, int messageResId) {
              ProgressDialogFragment.dismissDialog(getFragmentManager());
              Toast.makeText(
                  getApplicationContext(),
                  getString(messageResId),
                  success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG)
                  .show();

              // Only a failed update refreshes the UI right away.
              if (!success) {
                refreshUi();
              }
            }
          });

    recyclerView = (StationBlockingRecyclerView) findViewById(R$id.recycler_view_station_blocking);
    // Initialised with the single station rather than the list form used by the family screen.
    recyclerView.initialize(station, this);
  }

  @Override
  protected void onResumeDelegate() {
    refreshUi();
  }

  @Override
  protected void onPauseDelegate() {
    ProgressDialogFragment.dismissDialog(getFragmentManager());
    updateStationBlockingHelper.stop();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R$menu.station_details, menu);
    // The menu is inflated before super runs, and super's result decides whether it is shown.
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;

      // Opens client details for this same station and group.
      case R$id.action_station_details:
        Intent intent = new Intent(this, ClientDetailsActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("stationId", stationId);
        startActivity(intent);
        break;

      default:
        return super.onOptionsItemSelected(item);
    }

    return true;
  }


  @Override
  public void onItemClicked(boolean isStation, String id) {
    // This single-station screen never sends item clicks, so the call is logged and dropped.
    Logger.e("Ignoring unexpected callback");
  }

  @Override
  public void onBlockingChanged(boolean isStation, String id, boolean blocked) {
    // The check runs before the progress dialog, so a station-set call fails before any dialog is
    // shown.
    ErrorUtils.checkArgument(isStation, "Station set unexpected");

    ProgressDialogFragment.showDialog(getFragmentManager(), R$string.message_saving_settings);
    updateStationBlockingHelper.updateStationBlocking(group, isStation, id, blocked);
  }

  @Override
  public void onEndTimeClicked(boolean isStation, String id) {
    ErrorUtils.checkArgument(isStation, "Station set unexpected");

    // Hands the end-time choice to EndStationBlockingActivity for this station and group.
    Intent intent = new Intent(this, EndStationBlockingActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("stationId", id);
    startActivity(intent);
  }

  /**
   * Refreshes the UI shown on the page based on local information.
   */
  final void refreshUi() {
    // Active blocked stations are shown in this list.
    recyclerView.setBlockedStationExpiries(
        GroupHelper.extractBlockedStationExpiries(group, true));
    // Reads expiries from the group field directly, unlike the family screen, which looks the
    // group up again through groupListManager.
    recyclerView.refreshUi();
  }
}
