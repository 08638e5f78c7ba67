/*
 * Drives the label list on the edit screen from the station sets of the activity's group, read
 * once at construction. A row is checked when its group id is in the activity's
 * selectedStationSets. Unchecking a row removes the id at once. Checking a row first asks the
 * connectivity manager for the current station id, then either adds the set or shows
 * SelectThisLabelDialog. That dialog's answer comes back through the activity's
 * onStationSetSelectionConfirmation.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.graphics.drawable.Drawable;

import com.google.android.apps.access.wifi.consumer.app.familywifi.views.SelectThisLabelDialog;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.StationGroup;

class EditScheduleActivity$StationSetRecyclerViewCallback implements MultiSelectRecyclerView.Callback {

  private final EditScheduleActivity activity;

   /**
    * Snapshot taken at construction; list positions index into it, and it is not re-read when the
    * group changes.
    */
   public List<StationGroup> stationSets;

  public EditScheduleActivity$StationSetRecyclerViewCallback(EditScheduleActivity activity){
    this.activity = activity;
	stationSets = GroupHelper.extractStationSets(activity.group);
    // With no station sets, the list has zero rows instead of failing on a null list.
    if(stationSets == null){
      stationSets = new ArrayList<StationGroup>();
    }
  }

  @Override()
  public  int getItemCount(){
    return stationSets.size();
  }

  @Override()
  public  String getItemPrimaryText(int position){
    return stationSets.get(position).getGroupName();
  }

  @Override()
  public  String getItemSecondaryText(int position){
    return "";
  }

  @Override()
  public  boolean isItemChecked(int position){
    return activity.selectedStationSets.contains(stationSets.get(position).getGroupId());
   }

  @Override()
  public  Drawable getIcon(int position){
    if(isItemChecked(position)){
      return activity.checkedIcon;
    }
     else {
      return null;
	}
  }

  @Override()
  public  void onItemClicked(int position){
	final String stationSetId = stationSets.get(position).getGroupId();
    if(activity.selectedStationSets.contains(stationSetId)){
      activity.selectedStationSets.remove(stationSetId);
    }
     else {
      // Nothing is added here. The row stays unchecked until the station id arrives, and
      // onPauseDelegate stops this refresh.
      activity.application.getConnectivityManager(activity.groupId)
          .refreshCurrentStationId(activity.group,(String stationId) -> {
        EditScheduleActivity$StationSetRecyclerViewCallback.this.showDialogOrSelectStationSet(stationSetId,stationId);});
    }
  }

  private  void showDialogOrSelectStationSet(String stationSetId,String stationId){
	// The set is looked up again by id in the activity's group, so the check uses the group's
	// current members.
	StationGroup selected=GroupHelper.getStationSet(activity.group,stationSetId);
    // If the current station is part of the selected station set, ask for confirmation first.
    if(FamilyWifiUtils.containsStation(selected,stationId)){
      SelectThisLabelDialog.newInstance(stationSetId).show(activity.getFragmentManager(),
          EditScheduleActivity.SELECT_THIS_LABEL_DIALOG_TAG);
    }
     else {
      // The add happens in a callback after the click, so the list must be redrawn to show the new
      // check mark.
      activity.selectedStationSets.add(stationSetId);
      activity.labelsRecyclerView.refreshUi();
    }
  }

}
