/*
 * Flattens categorized results into one list for a RecyclerView. Position 0 holds the
 * CategorizedResults summary, followed by every ParsedSpeedTestResult in year, month, day order.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder passes the raw item to that holder's bind.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;

class NetworkSpeedFragment$HistoryViewAdapter
    extends RecyclerView.Adapter<NetworkSpeedFragment$HistoryViewHolder> {

    /**
     * These values must match the switch cases in onCreateViewHolder and the class checks in
     * getItemViewType.
     */
    public static final int ITEM_TYPE_AVERAGE = 0;
    public static final int ITEM_TYPE_RESULT = 1;

    public NetworkSpeedFragment$CategorizedResults results;
    public List<Object> items = new ArrayList<>();
    private final NetworkSpeedFragment fragment;

    NetworkSpeedFragment$HistoryViewAdapter(NetworkSpeedFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Rebuilds the item list from scratch, with the summary first so the average row is always at
     * position 0. For example, two days with 3 and 2 results give 6 items. notifyDataSetChanged
     * then redraws every row.
     */
    void setResults(NetworkSpeedFragment$CategorizedResults results) {
      this.results = results;

      items.clear();
      items.add(results);

      for (NetworkSpeedFragment$SpeedTestYear year : results.years) {
        for (NetworkSpeedFragment$SpeedTestMonth month : year.months) {
          for (NetworkSpeedFragment$SpeedTestDay day : month.days) {
            for (NetworkSpeedFragment$ParsedSpeedTestResult result : day.results) {
              items.add(result);
            }
          }
        }
      }

      notifyDataSetChanged();
    }

    @Override
    public NetworkSpeedFragment$HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
        case ITEM_TYPE_AVERAGE:
          View averageView = fragment.getActivity().getLayoutInflater().inflate(
              R.layout.view_network_history_average, parent, false);
          return new NetworkSpeedFragment$AverageViewHolder(fragment, averageView);
        case ITEM_TYPE_RESULT:
          View resultView = fragment.getActivity().getLayoutInflater().inflate(
              R.layout.view_network_history_day, parent, false);
          return new NetworkSpeedFragment$DayViewHolder(fragment, this, resultView);
        default:
          AppLogger.warning(null, "Unknown item type for speed test history");
          // Unknown view types log a warning and produce no holder; setResults only adds the two
          // item classes that getItemViewType recognizes.
          return null;
      }
    }

    @Override
    public void onBindViewHolder(NetworkSpeedFragment$HistoryViewHolder holder, int position) {
      holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
      Object item = items.get(position);

      if (item instanceof NetworkSpeedFragment$CategorizedResults) {
        return ITEM_TYPE_AVERAGE;
      } else if (item instanceof NetworkSpeedFragment$ParsedSpeedTestResult) {
        return ITEM_TYPE_RESULT;
      }
      // Any other item class falls back to the base adapter's view type.
      return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }
