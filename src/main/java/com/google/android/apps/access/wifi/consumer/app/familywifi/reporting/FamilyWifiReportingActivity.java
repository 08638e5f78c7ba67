/*
 * Lists each station set of the inherited group as a tappable item, with a divider after each one.
 * The screen first shows a single loading item. Each resume rebuilds the list from the group and
 * shows either the list or the empty view. Tapping an item opens the per-station-set reporting
 * activity with the station set and group ids as extras.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.reporting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItemAdapter;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$BaseItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$DividerItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$GeneralItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$LoadingIndicatorItem;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import unnamed.StationGroup;

/**
 * Activity that shows a child's reporting.
 */
public class FamilyWifiReportingActivity extends JetstreamActionBarActivity {

  public FamilyWifiItemAdapter adapter;
  public View emptyView;
  public RecyclerView recyclerView;

  public static final int REPORT_LENGTH = 7;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);
    setContentView(R.layout.activity_family_wifi_reporting);
    setToolbar(R.id.toolbar_actionbar);
    setDefaultStatusBarColor();
    getSupportActionBar().setTitle(R.string.family_wifi_reporting_title);

    emptyView = findViewById(R.id.empty_view);
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

    // Starts with only the loading item; it stays there until refreshUi finds at least one station
    // set.
    adapter = new FamilyWifiItemAdapter(Collections.singletonList(new FamilyWifiItems$LoadingIndicatorItem()));

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onPauseDelegate() {
    super.onPauseDelegate();
  }

  @Override
  protected void onResumeDelegate() {
    super.onResumeDelegate();
    // The list is rebuilt on every resume, so changes to the group made on other screens show when
    // returning here.
    refreshUi();
  }

  /**
   * With no station sets the adapter is not updated and the recycler is hidden, so the empty view
   * is the only thing shown.
   */
  private void refreshUi() {
    List<FamilyWifiItems$BaseItem> items = createStationSetItems();
    if (items.isEmpty()) {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      adapter.updateItems(items);
      recyclerView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
  }

  /**
   * Each station set adds two entries, the item and then its divider, so three station sets give
   * six entries. No station sets gives an empty list.
   */
  private List<FamilyWifiItems$BaseItem> createStationSetItems() {
    // Construct an immutable list of station set items and dividers for the group.
    List<StationGroup> stationSets = GroupHelper.extractStationSets(group);
    ImmutableList.Builder<FamilyWifiItems$BaseItem> items = new ImmutableList.Builder<>();

    for (StationGroup stationSet : stationSets) {
      items.add(createStationSetItem(stationSet));
      items.add(new FamilyWifiItems$DividerItem());
    }

    return items.build();
  }

  private FamilyWifiItems$GeneralItem createStationSetItem(StationGroup stationSet) {
    // The description covers the last seven days up to now. For example, a report viewed on the
    // 15th shows the 8th to the 15th, formatted as short dates.
    DateTime today = new DateTime();
    DateTime startOfLastWeek = today.minusDays(REPORT_LENGTH);

    String description = getResources().getString(R.string
        .family_wifi_reporting_station_set_item_description,
        DateUtilities.formatShortDate(startOfLastWeek),
        DateUtilities.formatShortDate(today));

    return new FamilyWifiItems$GeneralItem()
        .setTitle(stationSet.getGroupName())
        .setDescription(description)
        .setBodyCallback((view) -> {
          // The receiving activity reads its data only from these two extras, the station set id
          // and the inherited groupId.
          Intent intent =
              new Intent(this, FamilyWifiReportingPerStationSetActivity.class);
          intent.putExtra("stationSetId", stationSet.getGroupId());
          intent.putExtra("groupId", groupId);
          startActivity(intent);
        })
        // use reporting icon tinted by the station set color
        .setStartIcon(UiUtilities.createTintedDrawable(this, R.drawable
            .quantum_ic_bar_chart_white_24, UiUtilities.convertColorProtoToInt(stationSet.getConfig())));
  }
}
