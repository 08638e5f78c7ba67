/*
 * Lists every ScheduleDays value as a single-choice row and writes the user's pick back into the
 * activity's chosenScheduleDays and chosenCustomDays fields, which the save path reads later.
 * Picking CUSTOM opens the activity's weekday dialog, while any preset empties the custom set so
 * stale custom days never reach the saved schedule.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.graphics.drawable.Drawable;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiViewUtils;
import com.google.android.apps.access.wifi.consumer.app.familywifi.ScheduleDays;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;

/**
 * Callback for the days multi-choice RecyclerView.
 */
class EditScheduleActivity$RepetitionDaysRecyclerViewCallback
    implements MultiSelectRecyclerView.Callback {

  /**
   * Owning screen; the callback keeps no selection state of its own, so rows always reflect the
   * activity's current fields.
   */
  public final EditScheduleActivity activity;

  EditScheduleActivity$RepetitionDaysRecyclerViewCallback(EditScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getItemCount() {
    // Row count equals the number of ScheduleDays constants, so position N maps to
    // ScheduleDays.get(N).
    return ScheduleDays.values().length;
  }

  @Override
  public String getItemPrimaryText(int position) {
    return activity.getResources().getString(ScheduleDays.get(position).getResId());
  }

  @Override
  public String getItemSecondaryText(int position) {
    ScheduleDays day = ScheduleDays.get(position);
    return day == ScheduleDays.CUSTOM
        ? (activity.chosenScheduleDays == ScheduleDays.CUSTOM)
            ? FamilyWifiViewUtils.getCustomizedScheduledDaysRange(activity.chosenCustomDays)
            : ""
        : FamilyWifiViewUtils.getPresetScheduledDaysRange(activity, day);
  }

  @Override
  public boolean isItemChecked(int position) {
    // Compared by identity against the single chosen value, so at most one row is checked at a
    // time.
    return activity.chosenScheduleDays == ScheduleDays.get(position);
  }

  @Override
  public Drawable getIcon(int position) {
    return isItemChecked(position) ? activity.checkedIcon : null;
  }

  @Override
  public void onItemClicked(int position) {
    ScheduleDays day = ScheduleDays.get(position);
    activity.chosenScheduleDays = day;
    // If the dialog is cancelled, CUSTOM stays selected with whatever custom days were there; an
    // empty set is caught by validation on save.
    if (activity.chosenScheduleDays == ScheduleDays.CUSTOM) {
      activity.startRepetitionDaysSelectionDialog();
    } else {
      // reset the custom day selection
      activity.chosenCustomDays.clear();
    }
  }
}
