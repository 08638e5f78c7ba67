/*
 * Screen for one station of a family Wi-Fi group, found through usageManager using the stationId
 * intent extra. onCreateDelegate checks that both the id and the station exist and closes the
 * screen if either is missing; otherwise it shows a loading item in a list. Each resume refreshes
 * the group and schedules, then replaces the list with one primary item built from the station and
 * a reusable pause view. The info bar shows active schedules only when the station belongs to a
 * station set in the current group. Opening details is stored as a pending intent and passed to an
 * update check rather than started at once.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$menu;
import com.google.android.apps.access.wifi.consumer.app.ClientDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.app.views.LargePauseView;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import java.util.Collections;
import java.util.List;

import unnamed.AppLogger;
import com.google.common.base.Optional;
import unnamed.StationGroup;

/**
 * Shows Station detailed information.
 */
public class FamilyWifiStationActivity extends FamilyWifiBaseActivity {
  /** The station ID. */
  public String stationId;

  /** Station to show detailed information for. */
  public UsageManager$ClientUsageData station;

  /** Button for quick actions such as pause Wifi. */
  public LargePauseView primaryButton;

  /** {@link RecyclerView} to display the actions/information about the station. */
  public RecyclerView recyclerView;

  /** Data adapter for {@link #recyclerView}. */
  public FamilyWifiItemAdapter adapter;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);

    // Inflate the layout for this activity
    setContentView(R$layout.activity_family_wifi_station);
    setToolbar(R$id.toolbar_actionbar);

    // Clear the title for now.
    getSupportActionBar().setTitle((CharSequence) null);

    // De-serialize the arguments and restore the member variables.
    Bundle arguments = getIntent().getExtras();
    // Missing extras and a missing key both give null and lead to the finish below.
    stationId = arguments == null ? null : arguments.getString("stationId");
    if (stationId == null) {
      AppLogger.info(null, "Station ID expected");
      finish();
      return;
    }

    // stationId is used as the lookup key in usageManager; an unknown id also ends the screen.
    station = usageManager.getClientUsageDataByShmac(stationId);
    if (station == null) {
      AppLogger.info(null, "Station not found");
      finish();
      return;
    }

    // Created once and reused on every refresh, so each rebuilt primary item gets the same view.
    primaryButton = new LargePauseView(this);

    recyclerView = (RecyclerView) findViewById(R$id.recycler_view_station_blocking);
    // A loading placeholder is shown until onResumeDelegate replaces it with real items.
    adapter = new FamilyWifiItemAdapter(
        Collections.singletonList(new FamilyWifiItems$LoadingIndicatorItem()));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onResumeDelegate() {
    refreshStatesAndUi();
  }

  @Override
  protected void onPauseDelegate() {
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    // Stops updateStationBlockingHelper while paused; refreshStatesAndUi rebuilds the screen on
    // resume.
    updateStationBlockingHelper.stop();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R$menu.station_details, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      case R$id.action_station_details:
        // The details screen gets both the group id and the station id.
        Intent intent = new Intent(this, ClientDetailsActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("stationId", stationId);
        // The intent is stored instead of started, and checkOngoingUpdates then takes over the
        // navigation.
        setPendingIntent(intent);
        checkOngoingUpdates();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  protected void refreshStatesAndUi() {
    // Order matters, because the group and parsed schedules are refreshed before the info bar and
    // primary item use them.
    refreshGroup();
    refreshParsedSchedules();
    updateInfoBarWithActiveSchedules();
    final List items =
        Collections.singletonList(
            createStationPrimaryItem(station, primaryButton));
    // Replaces the whole list, including the loading item, with the one primary item.
    adapter.updateItems(items);
  }

  @Override
  protected void updateInfoBarWithActiveSchedules() {
    Optional<StationGroup> optStationGroup =
        GroupHelper.getStationSetByStationId(group, stationId);
    // A station with no station set in the group leaves the info bar unchanged.
    if (optStationGroup.isPresent()) {
      updateInfoBarWithActiveSchedules(getActiveSchedulesForStationSet(
          optStationGroup.get().getGroupId()));
    }
  }
}
