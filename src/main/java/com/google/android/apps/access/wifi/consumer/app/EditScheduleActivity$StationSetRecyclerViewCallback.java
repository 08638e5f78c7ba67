/*
 * Shows the group's station sets as a multi-select list whose checked state lives in the
 * activity's selectedStationSets ID set; tapping a row toggles that set's ID in or out. The list
 * itself is fixed at construction, and the activity drops IDs no longer in the group before
 * saving.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.graphics.drawable.Drawable;

import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.api.services.accesspoints.v2.model.StationSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for the multi-select RecyclerView.
 */
class EditScheduleActivity$StationSetRecyclerViewCallback
    implements MultiSelectRecyclerView.Callback {

  public final EditScheduleActivity activity;
  public List<StationSet> stationSets;

  public EditScheduleActivity$StationSetRecyclerViewCallback(EditScheduleActivity activity) {
    this.activity = activity;
    // The list is taken once from the activity's group; a null result becomes an empty list so
    // getItemCount returns 0 instead of failing.
    stationSets = GroupHelper.extractStationSets(activity.group);
    if (stationSets == null) {
      stationSets = new ArrayList<>();
    }
  }

  @Override
  public int getItemCount() {
    return stationSets.size();
  }

  @Override
  public String getItemPrimaryText(int position) {
    return stationSets.get(position).getName();
  }

  @Override
  public String getItemSecondaryText(int position) {
    return "";
  }

  @Override
  public boolean isItemChecked(int position) {
    // Membership is by station-set ID, so a row stays checked across list refreshes as long as its
    // ID is in the set.
    return activity.selectedStationSets.contains(stationSets.get(position).getId());
  }

  @Override
  public Drawable getIcon(int position) {
    return isItemChecked(position) ? activity.checkedIcon : null;
  }

  @Override
  public void onItemClicked(int position) {
    String stationSetId = stationSets.get(position).getId();
    // A second tap on the same row removes the ID again; duplicates cannot arise because the
    // target is a HashSet.
    if (activity.selectedStationSets.contains(stationSetId)) {
      activity.selectedStationSets.remove(stationSetId);
    } else {
      activity.selectedStationSets.add(stationSetId);
    }
  }
}
