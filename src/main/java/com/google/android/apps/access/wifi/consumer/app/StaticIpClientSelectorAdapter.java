/*
 * Supplies rows for a client selection list, either from connected-client usage data or from
 * static IP mappings, depending on which constructor built it. Every position is first checked
 * against headerItems: positions below its size are header rows, and the rest map onto the backing
 * list through getItemIndex. Both the selected view and the drop-down views come from the private
 * getView, which inflates a fresh row each time. It fills whichever name, IP or combined text
 * views the layout contains, resolving client names through UsageManager.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.api.services.accesspoints.v2.model.StaticIpMapping;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter class for the static IP client selector dialog.
 */
public class StaticIpClientSelectorAdapter extends BaseAdapter {
    /**
     * Set only by the usage-data constructor; when non-null it takes precedence over
     * staticIpMappingList in every lookup.
     */
    @Nullable
    public final List<UsageManager$ClientUsageData> clientUsageDataList;
    /**
     * Set only by the mapping constructor, and read only when clientUsageDataList is null.
     */
    @Nullable
    public final List<StaticIpMapping> staticIpMappingList;
    public final Context context;
    /**
     * Layouts for drop-down rows and for the selected view; each constructor sets both to the same
     * layout.
     */
    public final int defaultClientVewResId;
    public final int selectedClientVewResId;
    /**
     * Used only to find a mapping's client for its display name; null in usage-data mode.
     */
    public final UsageManager usageManager;
    /**
     * Labels shown before the client rows; their count shifts every client position, so the row at
     * position headerItems.size() is client 0.
     */
    public final ArrayList<String> headerItems = new ArrayList<>();

    /**
     * Creates a port forwarding client selector adapter.
     */
    public StaticIpClientSelectorAdapter(Context context, UsageManager usageManager,
            List<StaticIpMapping> staticIpMappingList) {
        // Leaving clientUsageDataList null makes every lookup fall through to the mapping list.
        this.context = context;
        this.usageManager = usageManager;
        clientUsageDataList = null;
        this.staticIpMappingList = staticIpMappingList;
        defaultClientVewResId = R.layout.view_dialog_port_forwarding_client;
        selectedClientVewResId = R.layout.view_dialog_port_forwarding_client;
    }

    /**
     * Creates a static IP client selector adapter.
     */
    public StaticIpClientSelectorAdapter(Context context,
            List<UsageManager$ClientUsageData> clientUsageDataList) {
        this.context = context;
        usageManager = null;
        this.clientUsageDataList = clientUsageDataList;
        staticIpMappingList = null;
        defaultClientVewResId = R.layout.view_dialog_static_ip_client;
        selectedClientVewResId = R.layout.view_dialog_static_ip_client;
    }

    @Override
    public int getCount() {
        // Total rows are the headers plus whichever list is set; with neither list, only headers
        // count.
        int count = 0;
        if (clientUsageDataList != null) {
            count = clientUsageDataList.size();
        } else if (staticIpMappingList != null) {
            count = staticIpMappingList.size();
        }
        return headerItems.size() + count;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public Object getItem(int position) {
        // Header rows carry no data item, so callers such as a click listener receive null and
        // must skip it.
        if (position < headerItems.size()) {
            return null;
        }
        return clientUsageDataList != null ? clientUsageDataList.get(getItemIndex(position))
                : staticIpMappingList.get(getItemIndex(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each row is inflated anew, matching the single view type
        // declared below.
        return getView(selectedClientVewResId, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(defaultClientVewResId, position, parent);
    }

    @Override
    public int getViewTypeCount() {
        // No view recycling.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // No view recycling.
        return 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Inflates resId without attaching it to parent, then fills it either as a header row or as a
     * client row.
     */
    private View getView(int resId, int position, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View clientView = layoutInflater.inflate(resId, parent, false);
        TextView textViewName = clientView.findViewById(R.id.text_view_static_ip_client_name);
        TextView textViewIp = clientView.findViewById(R.id.text_view_static_ip_client_ip);
        TextView textViewNameAndIp = clientView.findViewById(
                R.id.text_view_static_ip_client_ip_and_name);

        if (position < headerItems.size()) {
            // A header goes into the first text view the layout has, preferring the combined view,
            // then the IP view, then the name view; a layout with none of them shows an empty row.
            TextView header = textViewNameAndIp != null ? textViewNameAndIp
                    : (textViewIp != null ? textViewIp : textViewName);
            if (header != null) {
                header.setText(headerItems.get(position));
            }
            return clientView;
        }

        String name = getClientName(position);
        String ip = getClientIpAddress(position);

        if (textViewName != null) {
            textViewName.setText(name);
        }
        if (textViewIp != null) {
            textViewIp.setText(ip);
        }
        if (textViewNameAndIp != null) {
            // Nulls become empty strings so the combined text always has the form "<ip> (<name>)";
            // with both values null it reads " ()".
            String ipNonNull = ip != null ? ip : "";
            String nameNonNull = name != null ? name : "";
            textViewNameAndIp.setText(String.format("%s (%s)", ipNonNull, nameNonNull));
        }

        return clientView;
    }

    /**
     * In usage-data mode the IP is the client's display IP for this context; in mapping mode it is
     * the mapping's own IP address.
     */
    private String getClientIpAddress(int position) {
        return clientUsageDataList != null ? clientUsageDataList.get(getItemIndex(
                position)).getDisplayIpAddress(context)
                : staticIpMappingList.get(getItemIndex(position)).getIpAddress();
    }

    private String getClientName(int position) {
        if (clientUsageDataList != null) {
            return UsageManager.getDisplayName(clientUsageDataList.get(getItemIndex(position)),
                    context);
        } else {
            StaticIpMapping staticIpMapping = staticIpMappingList.get(getItemIndex(position));
            // A mapping's name comes from looking up its station ID among the usage manager's
            // clients; with no usage manager or no match the name is empty.
            UsageManager$ClientUsageData clientUsageData = usageManager != null
                    ? usageManager.getClientUsageDataByShmac(staticIpMapping.getStationId()) : null;
            return clientUsageData != null
                    ? UsageManager.getDisplayName(clientUsageData, context) : "";
        }
    }

    /**
     * Converts a list position to a backing-list index, valid only for positions at or after the
     * headers; for example, with two headers, position 5 is index 3.
     */
    private int getItemIndex(int position) {
        return position - headerItems.size();
    }
}
