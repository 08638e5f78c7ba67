/*
 * Backs the end-time list. Position 0 is a header row and positions 1 to n map to the n EndTime
 * entries, so position p reads entry p-1. The selection is stored as the chosen entry's name. Row
 * click handlers set it, and the activity clears it through resetSelection. Each change redraws
 * every row, so only rows whose name matches show a checkbox.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.ArrayList;

class EndStationBlockingActivity$Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_TIME = 1;

    final EndStationBlockingActivity activity;
    /**
     * Name of the selected entry, or null when nothing is selected. Rows match by name, so two
     * entries with an equal name would both show as selected.
     */
    String selectedEndTimeName;
    private final ArrayList<EndStationBlockingActivity$EndTime> endTimes;

    public EndStationBlockingActivity$Adapter(EndStationBlockingActivity activity,
        ArrayList<EndStationBlockingActivity$EndTime> endTimes) {
      this.activity = activity;
      this.endTimes = ErrorUtils.checkArgumentNotNull(endTimes, "End times required");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Stays null for any view type other than the two that getItemViewType returns.
      RecyclerView.ViewHolder holder = null;
      switch (viewType) {
        case VIEW_TYPE_HEADER:
          holder = new EndStationBlockingActivity$Adapter$GenericHolder(this,
              LayoutInflater.from(parent.getContext())
              .inflate(R$layout.view_end_station_blocking_title, parent, false));
          break;
        case VIEW_TYPE_TIME:
          holder = new EndStationBlockingActivity$Adapter$TimeHolder(this,
              LayoutInflater.from(parent.getContext())
              .inflate(R$layout.view_end_station_blocking_time, parent, false));
          break;
      }
      return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The header at 0 has nothing to bind, and positions past the last entry are skipped; with 5
      // entries, positions 1 to 5 are bound.
      if (position <= 0 || position > endTimes.size()) {
        return;
      }

      final EndStationBlockingActivity$EndTime endTime = endTimes.get(position - 1);
      // A null selection, as after resetSelection, matches no row.
      final boolean isSelected = endTime.name.equals(selectedEndTimeName);
      ((EndStationBlockingActivity$Adapter$TimeHolder) holder).bind(endTime, isSelected,
          new EndStationBlockingActivity$Adapter$1(this, endTime));
    }

    @Override
    public int getItemViewType(int position) {
      return (position == 0) ? VIEW_TYPE_HEADER : VIEW_TYPE_TIME;
    }

    @Override
    public int getItemCount() {
      // Number of time entries + one header row.
      return endTimes.size() + 1;
    }

    public void resetSelection() {
      selectedEndTimeName = null;
      notifyDataSetChanged();
    }
  }
