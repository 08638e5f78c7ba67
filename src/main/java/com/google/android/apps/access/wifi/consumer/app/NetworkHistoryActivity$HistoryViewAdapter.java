/*
 * Feeds the history list. setResults flattens the first month of the first year into a list
 * holding that month followed by one day entry per result. The RecyclerView callbacks map each
 * item's class to a view type: a SpeedTestMonth gets the average layout and holder, and a
 * SpeedTestDay gets the day layout and holder. Each holder casts the object it is given back to
 * its own type.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.model.AccessPointSpeedTestResult;

import java.util.ArrayList;
import java.util.List;

import android.support.v7.widget.RecyclerView;

class NetworkHistoryActivity$HistoryViewAdapter
        extends RecyclerView.Adapter<NetworkHistoryActivity$HistoryViewHolder> {
    final NetworkHistoryActivity activity;

    static final int ITEM_TYPE_AVERAGE = 0;
    static final int ITEM_TYPE_DAY = 1;

    NetworkHistoryActivity$CategorizedResults results;
    List<Object> items = new ArrayList<>();

    NetworkHistoryActivity$HistoryViewAdapter(NetworkHistoryActivity activity) {
        this.activity = activity;
    }

    void setResults(NetworkHistoryActivity$CategorizedResults results) {
        this.results = results;
        items.clear();

        // A month with three results gives four items: the month at position 0, then one day per
        // result in the month's order. With no years, or a first year without months, the list
        // stays empty.
        if (!results.years.isEmpty() && !results.years.get(0).months.isEmpty()) {
            NetworkHistoryActivity$SpeedTestMonth month = results.years.get(0).months.get(0);
            items.add(month);
            for (AccessPointSpeedTestResult result : month.results) {
                items.add(new NetworkHistoryActivity$SpeedTestDay(month, result));
            }
        }

        // Every row is rebound, since the whole list was replaced.
        notifyDataSetChanged();
    }

    @Override
    public NetworkHistoryActivity$HistoryViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        NetworkHistoryActivity$HistoryViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_TYPE_AVERAGE:
                viewHolder =
                        new NetworkHistoryActivity$AverageViewHolder(
                                activity,
                                activity.getLayoutInflater()
                                        .inflate(R$layout.view_network_history_average, parent,
                                                false));
                break;
            case ITEM_TYPE_DAY:
                viewHolder =
                        new NetworkHistoryActivity$DayViewHolder(
                                activity,
                                this,
                                activity.getLayoutInflater()
                                        .inflate(R$layout.view_network_history_day, parent,
                                                false));
                break;
            default:
                Logger.w("Unknown item type for speed test history");
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NetworkHistoryActivity$HistoryViewHolder holder, int position) {
        Logger.i("Binding items for position: " + position);

        // getItemViewType chose this holder from the item's class, so the item passed here has the
        // type the holder casts to.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof NetworkHistoryActivity$SpeedTestMonth) {
            return ITEM_TYPE_AVERAGE;
        } else if (item instanceof NetworkHistoryActivity$SpeedTestDay) {
            return ITEM_TYPE_DAY;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
