/*
 * Drives the repetition-day list on the edit screen, with one row per ScheduleDays value. Each
 * method reads or writes the owning activity's chosenScheduleDays and chosenCustomDays fields, so
 * the list and the activity share one selection. Clicking a row replaces the choice. Choosing
 * CUSTOM opens the activity's day dialog, and any other choice empties the custom day set.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.graphics.drawable.Drawable;

import com.google.android.apps.access.wifi.consumer.app.familywifi.models.ScheduleDays;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;

class EditScheduleActivity$RepetitionDaysRecyclerViewCallback implements MultiSelectRecyclerView.Callback {

   private final EditScheduleActivity activity;

  EditScheduleActivity$RepetitionDaysRecyclerViewCallback(EditScheduleActivity activity){
    this.activity = activity;
  }

  @Override()
  public  int getItemCount(){
    return ScheduleDays.values().length;
  }

  @Override()
  public  String getItemPrimaryText(int position){
    return activity.getResources().getString(ScheduleDays.get(position).getResId());
  }

  @Override()
  public  String getItemSecondaryText(int position){
    ScheduleDays scheduleDays=ScheduleDays.get(position);
    // Only the CUSTOM row gets a secondary line, built from the custom day set. It gets one only
    // while CUSTOM is the current choice; otherwise the row shows an empty string.
    if(scheduleDays == ScheduleDays.CUSTOM){
      if(activity.chosenScheduleDays != ScheduleDays.CUSTOM){
        return "";}
       else {
        return FamilyWifiViewUtils.getCustomizedScheduledDaysRange(activity.chosenCustomDays);
      }}
     else {
      // Preset rows always show their fixed day range, whichever row is checked.
      return FamilyWifiViewUtils.getPresetScheduledDaysRange(activity,scheduleDays);
    }}

  @Override()
  public  boolean isItemChecked(int position){
    return activity.chosenScheduleDays == ScheduleDays.get(position);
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
	ScheduleDays selected=ScheduleDays.get(position);
    activity.chosenScheduleDays=selected;
    // The choice is stored before the dialog opens, so the dialog sees CUSTOM and pre-checks the
    // days already in chosenCustomDays. If the dialog is cancelled, CUSTOM stays chosen, and an
    // empty custom set is caught on save.
    if(activity.chosenScheduleDays == ScheduleDays.CUSTOM){
      activity.startRepetitionDaysSelectionDialog();
    }else{
      // Choosing a preset drops any earlier custom days. createScheduleDurations passes
      // chosenCustomDays along whatever the choice.
      activity.chosenCustomDays.clear();
	}
  }

}
