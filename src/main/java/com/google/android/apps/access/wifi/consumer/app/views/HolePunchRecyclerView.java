/*
 * A scrollable list of client stations that the user can tick for sharing, split into share-worthy
 * stations shown first and all other stations shown behind an expander row.
 * setSelectedStationShmacs reads the station list from the UsageManager, splits it with
 * StationHelper, and passes both lists to the inner Adapter. The Adapter lays out its rows in this
 * order: header, the above-the-fold rows (or a single no-suggestions row), the expander, the
 * below-the-fold rows, and the footer. The view holders share the outer view's selected-shmac set,
 * enabled flag and fragment manager. initialize must run before setSelectedStationShmacs,
 * setEnabled or state restore, because those calls use the adapter and the usage manager.
 */
package com.google.android.apps.access.wifi.consumer.app.views;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.StationHelper;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;

/**
 * A {@link RecyclerView} that displays the set of {@link UsageManager$ClientUsageData}. Share-worthy stations
 * are shown above the fold, the rest below it, and the list toggles between a default collapsed state
 * and a full expanded state.
 */
public class HolePunchRecyclerView extends RecyclerView {
    /**
     * Used for reporting changes to the HolePunchRecyclerView
     */
    public interface Callback {
        /**
         * Receives a fresh copy of the whole selected set on every checkbox change, not only the
         * shmac that changed.
         */
        public void onSelectedStationShmacsChanged(List<String> selectedStationShmacs);
    }

    /**
     * May be null; ClientHolder checks for null before reporting a selection change.
     */
    public Callback callback;

    /**
     * Adapter backing the {@link HolePunchRecyclerView}. Its responsibility is
     * to manage client data, expanded state, and content selection states.
     */
    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Row kinds returned by getItemViewType and switched on in onCreateViewHolder;
         * onBindViewHolder casts each holder based on the same section order.
         */
        public static final int VIEW_TYPE_HEADER = 0;
        public static final int VIEW_TYPE_ABOVE_THE_FOLD_CLIENT = 1;
        public static final int VIEW_TYPE_EXPANDER = 2;
        public static final int VIEW_TYPE_BELOW_THE_FOLD_CLIENT = 3;
        public static final int VIEW_TYPE_NO_SUGGESTED_CLIENTS = 4;
        public static final int VIEW_TYPE_FOOTER = 5;

        /**
         * Header and footer are single views supplied by the caller and wrapped as rows; a null
         * view means that row is left out of the count.
         */
        public View headerView;
        public View footerView;
        public List<UsageManager$ClientUsageData> aboveTheFoldDevices;
        public List<UsageManager$ClientUsageData> belowTheFoldDevices;


        /**
         * hasExpander is true only when the below-the-fold list is non-empty;
         * shouldShowNoSuggestionsMessage replaces the whole above-the-fold section with one
         * placeholder row when that list is empty.
         */
        public boolean hasExpander;
        public boolean isExpanded;
        public boolean shouldShowNoSuggestionsMessage;

        Adapter() {
        }

        /**
         * Both lists must be non-null, since their sizes are read right away. The derived flags
         * are recomputed here, but isExpanded keeps its previous value across reloads.
         */
        public void setData(View headerView, View footerView, List<UsageManager$ClientUsageData> aboveTheFoldDevices,
                            List<UsageManager$ClientUsageData> belowTheFoldDevices) {
            AppLogger.info(null, "Showing %d - %d devices", aboveTheFoldDevices.size(), belowTheFoldDevices.size());
            this.headerView = headerView;
            this.aboveTheFoldDevices = aboveTheFoldDevices;
            this.belowTheFoldDevices = belowTheFoldDevices;
            this.shouldShowNoSuggestionsMessage = aboveTheFoldDevices.isEmpty();
            this.hasExpander = belowTheFoldDevices.size() > 0;
            this.footerView = footerView;

            notifyDataSetChanged();
        }

        /**
         * Uses a full refresh, unlike the expander click, which sends range notifications so the
         * rows can animate.
         */
        public void setExpanded(boolean expanded) {
            this.isExpanded = expanded;
            notifyDataSetChanged();
        }

        public boolean isExpanded() {
            return this.isExpanded;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    return new CellHolder(headerView);
                case VIEW_TYPE_EXPANDER:
                    return new ExpanderHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_hole_punch_expander, parent, false));
                case VIEW_TYPE_ABOVE_THE_FOLD_CLIENT:
                case VIEW_TYPE_BELOW_THE_FOLD_CLIENT:
                    return new ClientHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_hole_punch_client, parent, false));
                case VIEW_TYPE_NO_SUGGESTED_CLIENTS:
                    return new CellHolder(
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.view_no_suggested_clients, parent, false));
                case VIEW_TYPE_FOOTER:
                    return new CellHolder(footerView);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < getHeaderViewCount()) {
                ((CellHolder) holder).bind();
                return;
            }
            position -= getHeaderViewCount();

            if (position < getAboveTheFoldCount()) {
                // With no suggestions, this section holds exactly one placeholder row, so the
                // holder here is a CellHolder rather than a ClientHolder.
                if (shouldShowNoSuggestionsMessage) {
                    ((CellHolder) holder).bind();
                } else {
                    // The checked state is looked up by shmac in the outer set, so a recycled
                    // holder always shows the selection of the station it is now bound to.
                    UsageManager$ClientUsageData clientUsageData = aboveTheFoldDevices.get(position);
                    ((ClientHolder) holder).bind(clientUsageData, selectedDeviceShmacs.contains(clientUsageData.getShmac()));
                }
                return;
            }
            position -= getAboveTheFoldCount();

            if (position < getExpanderCount()) {
                ((ExpanderHolder) holder).bind(isExpanded, getBelowTheFoldDeviceCount());
                return;
            }
            position -= getExpanderCount();

            if (position < getBelowTheFoldCount()) {
                UsageManager$ClientUsageData clientUsageData = belowTheFoldDevices.get(position);
                ((ClientHolder) holder).bind(clientUsageData, selectedDeviceShmacs.contains(clientUsageData.getShmac()));
                return;
            }
            position -= getBelowTheFoldCount();

            if (position < getFooterViewCount()) {
                ((CellHolder) holder).bind();
                return;
            }
            position -= getFooterViewCount();

            // Reached only when position is at or beyond getItemCount().
            AppLogger.warning(null, "Unexpected position of viewHolder : " + holder + " - " + position);
        }

        final int getHeaderViewCount() {
            return (this.headerView == null) ? 0 : 1;
        }

        private int getFooterViewCount() {
            return (this.footerView == null) ? 0 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < getHeaderViewCount()) {
                return VIEW_TYPE_HEADER;
            }
            position -= getHeaderViewCount();

            if (position < getAboveTheFoldCount()) {
                if (shouldShowNoSuggestionsMessage) {
                    return VIEW_TYPE_NO_SUGGESTED_CLIENTS;
                } else {
                    return VIEW_TYPE_ABOVE_THE_FOLD_CLIENT;
                }
            }
            position -= getAboveTheFoldCount();

            if (position < getExpanderCount()) {
                return VIEW_TYPE_EXPANDER;
            }
            position -= getExpanderCount();

            if (position < getBelowTheFoldCount()) {
                return VIEW_TYPE_BELOW_THE_FOLD_CLIENT;
            }
            position -= getBelowTheFoldCount();

            if (position < getFooterViewCount()) {
                return VIEW_TYPE_FOOTER;
            }
            position -= getFooterViewCount();

            AppLogger.warning(null, "Unexpected position of item : " + position);
            // The base adapter returns 0 here, the same value as VIEW_TYPE_HEADER.
            return super.getItemViewType(position);


        }


        @Override
        public int getItemCount() {
            // Example: no header, no suggested stations, 2 other stations collapsed, and a footer
            // gives 0 + 1 + 1 + 0 + 1 = 3 rows.
            return getHeaderViewCount() + getAboveTheFoldCount() + getExpanderCount()
                    + getBelowTheFoldCount() + getFooterViewCount();
        }

        final int getAboveTheFoldCount() {
            // Counts rows, not devices: with no suggestions this is 1 (the message row) while
            // getAboveTheFoldDeviceCount is 0.
            return shouldShowNoSuggestionsMessage ? 1 : getAboveTheFoldDeviceCount();
        }

        private int getExpanderCount() {
            return hasExpander ? 1 : 0;
        }

        private int getBelowTheFoldCount() {
            // Below-the-fold rows appear only while expanded. In the !hasExpander branch the list
            // size is zero whenever setData derived hasExpander from that same list.
            return (!hasExpander || isExpanded) ? getBelowTheFoldDeviceCount() : 0;
        }

        /**
         * Holder for the header, footer and no-suggestions rows; binding only applies the enabled
         * state, because their content is fixed.
         */
        class CellHolder extends RecyclerView.ViewHolder {

            public final View cell;

            public CellHolder(View cell) {
                super(cell);
                this.cell = cell;
            }

            void bind() {
                // Rebinding picks up recyclerViewEnabled, so these rows follow setEnabled after
                // its notifyDataSetChanged.
                UiUtilities.enableViews(cell, recyclerViewEnabled);
            }
        }

        class ClientHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

            public final View cell;
            public final CheckBox checkbox;
            public final TextView textViewClientTitle;
            public final TextView textViewClientDescription;
            public final ImageView imageViewIcon;
            /**
             * The station last bound to this holder; the click and check handlers act on it.
             */
            public UsageManager$ClientUsageData station;

            public ClientHolder(View cell)

            {
                super(cell);
                this.cell = cell;
                textViewClientTitle = (TextView) cell.findViewById(R.id.client_cell_title);
                textViewClientDescription = (TextView) cell.findViewById(R.id.client_cell_description);
                imageViewIcon = (ImageView) cell.findViewById(R.id.client_cell_icon);
                checkbox = (CheckBox) cell.findViewById(R.id.checkbox_client_selected);
            }

            void bind(UsageManager$ClientUsageData station, boolean isSelected) {
                this.station = station;
                this.textViewClientTitle.setText(station.getDisplayName(getContext()));
                String oui = station.getOui();
                // An empty or null OUI hides the description line entirely, and its text is
                // cleared so the content description carries no stale value.
                if (!TextUtils.isEmpty(oui)) {
                    this.textViewClientDescription.setText(oui.toLowerCase());
                    this.textViewClientDescription.setVisibility(View.VISIBLE);
                } else {
                    this.textViewClientDescription.setText("");
                    this.textViewClientDescription.setVisibility(View.GONE);
                }
                // Stations eligible for home control keep the checkbox and text disabled even when
                // the list is enabled; clicks on them open a dialog instead of toggling.
                boolean enabled = recyclerViewEnabled && !station.isEligibleForHomeControl();
                checkbox.setEnabled(enabled);
                checkbox.setClickable(enabled);
                textViewClientTitle.setEnabled(enabled);
                textViewClientDescription.setEnabled(enabled);
                // The listener is detached while the checked state is restored, so binding a
                // recycled holder does not fire onCheckedChanged and change the shared selection
                // or call the callback.
                checkbox.setOnCheckedChangeListener(null);
                checkbox.setChecked(isSelected);
                checkbox.setOnCheckedChangeListener(this);
                cell.setEnabled(recyclerViewEnabled);
                // The cell listener handles both the dialog case and toggling; a toggle goes
                // through setChecked and reaches onCheckedChanged.
                cell.setOnClickListener(this);
                updateContentDescription(isSelected);
                this.imageViewIcon.setImageResource(StationHelper.getIconDrawableResId(station));
            }

            @Override
            public void onClick(View v) {
                // For home-control stations the dialog depends on the current checked state: the
                // unshare notice if already selected, otherwise the share notice. The selection
                // itself never changes here.
                if (station.isEligibleForHomeControl()) {
                    if (checkbox.isChecked()) {
                        new UnshareHueDialogFragment().show(fragmentManager, null);
                    } else {
                        new ShareHueDialogFragment().show(fragmentManager, null);
                    }
                } else if (v == cell) {
                    checkbox.setChecked(!checkbox.isChecked());
                }
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateContentDescription(isChecked);
                if (isChecked) {
                    selectedDeviceShmacs.add(station.getShmac());
                } else {
                    selectedDeviceShmacs.remove(station.getShmac());
                }
                if (callback != null) {
                    callback.onSelectedStationShmacsChanged(new ArrayList<>(selectedDeviceShmacs));
                }
            }

            private void updateContentDescription(boolean isSelected) {
                // Builds a description in the form "state, title, OUI"; when there is no OUI the
                // last part is empty, leaving a trailing separator.
                cell.setContentDescription(String.format("%s, %s, %s",
                        getResources().getString(isSelected ? R.string.talkback_selected : R.string.talkback_unselected),
                        textViewClientTitle.getText(), textViewClientDescription.getText()));
            }
        }

        class ExpanderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            /**
             * The same adapter as Adapter.this, kept so the click handler can read and flip its
             * expansion state.
             */
            private final Adapter adapter;
            public final View cell;
            public final ImageView arrow;
            public final TextView label;

            public ExpanderHolder(View cell) {
                super(cell);
                this.adapter = Adapter.this;
                this.cell = cell;
                this.cell.setOnClickListener(this);
                this.arrow = (ImageView) cell.findViewById(R.id.imageview_expander_arrow);
                this.label = (TextView) cell.findViewById(R.id.text_view_expander_label);
            }

            /**
             * The arrow and the spoken label describe what a tap will do next: hide the other
             * devices when expanded, show them when collapsed. moreDevicesCount fills all three
             * format strings.
             */
            void bind(boolean expanded, int moreDevicesCount) {
                if (expanded) {
                    arrow.setImageResource(R.drawable.quantum_ic_keyboard_arrow_up_grey600_24);
                    label.setContentDescription(getResources().getString(R.string.talkback_hole_punch_hide_more_devices_fmt, moreDevicesCount));
                } else {
                    arrow.setImageResource(R.drawable.quantum_ic_keyboard_arrow_down_grey600_24);
                    label.setContentDescription(getResources().getString(R.string.talkback_hole_punch_show_more_devices_fmt, moreDevicesCount));
                }
                label.setText(getResources().getString(R.string.hole_punch_more_devices_fmt, moreDevicesCount));
                UiUtilities.enableViews(cell, recyclerViewEnabled);
            }

            /**
             * Flips expansion directly and sends item-level notifications instead of calling
             * setExpanded, so RecyclerView can animate the inserted or removed rows.
             */
            @Override
            public void onClick(View v) {
                // Counts are taken before and after the flip so the checks below can confirm the
                // change equals the below-the-fold list size.
                int itemCountBeforeExpansion = adapter.getItemCount();

                adapter.isExpanded = !adapter.isExpanded;

                int itemCountAfterExpansion = adapter.getItemCount();

                // The expander index follows the header and above-the-fold rows. Example: a header
                // plus 3 suggested stations puts the expander at 4, and expanding inserts rows
                // from index 5.
                int locationOfExpander = adapter.getHeaderViewCount() + adapter.getAboveTheFoldCount();

                if (adapter.isExpanded) {
                    // The expander row is rebound first so its arrow and labels switch direction.
                    adapter.notifyItemChanged(locationOfExpander);

                    // Confirms the computed index still lands on the expander row after the flip.
                    ErrorUtils.checkState(adapter.getItemViewType(locationOfExpander) == VIEW_TYPE_EXPANDER,
                            "Unexpected item where expander was expected after expanding");

                    // The inserted range starts right after the expander, matching where
                    // getItemViewType places below-the-fold rows.
                    adapter.notifyItemRangeInserted(locationOfExpander + 1, adapter.belowTheFoldDevices.size());

                    ErrorUtils.checkState((itemCountAfterExpansion - itemCountBeforeExpansion)
                            == adapter.belowTheFoldDevices.size(), "Unexpected difference in size after expanding");

                } else {
                    adapter.notifyItemChanged(locationOfExpander);

                    ErrorUtils.checkState(adapter.getItemViewType(locationOfExpander) == VIEW_TYPE_EXPANDER,
                            "Unexpected item where expander was expected after collapsing");

                    // Removes the same range that expanding inserted; its size is the device list
                    // size, which equals the change in row count.
                    adapter.notifyItemRangeRemoved(locationOfExpander + 1, adapter.belowTheFoldDevices.size());
                    ErrorUtils.checkState((itemCountBeforeExpansion - itemCountAfterExpansion)
                            == adapter.belowTheFoldDevices.size(), "Unexpected difference in size after collapsing");
                }
            }
        }

        public int getAboveTheFoldDeviceCount() {
            // Counts devices rather than rows and returns 0 before setData has run.
            return aboveTheFoldDevices != null ? aboveTheFoldDevices.size() : 0;
        }

        public int getBelowTheFoldDeviceCount() {
            return belowTheFoldDevices != null ? belowTheFoldDevices.size() : 0;
        }

        /**
         * Counts only selected shmacs that appear in the current list, so stored selections for
         * absent stations are ignored. The list is iterated directly, so setData must have run
         * first.
         */
        public int getSelectedAboveTheFoldDeviceCount() {
            int result = 0;
            for (UsageManager$ClientUsageData station : aboveTheFoldDevices) {
                if (selectedDeviceShmacs.contains(station.getShmac())) {
                    result++;
                }
            }
            return result;
        }

        public int getSelectedBelowTheFoldDeviceCount() {
            int result = 0;
            for (UsageManager$ClientUsageData station : belowTheFoldDevices) {
                if (selectedDeviceShmacs.contains(station.getShmac())) {
                    result++;
                }
            }
            return result;
        }

    }

    /**
     * Kept so that every call to setSelectedStationShmacs can pass it again to setData.
     */
    public View headerView;

    public View footerView;

    /**
     * Set of device shmacs that the user has selected.
     * May include shmacs for devices that aren't currently included in the usage manager's data
     * set.
     */
    public Set<String> selectedDeviceShmacs;

    /**
     * Source of the station list, read again on each setSelectedStationShmacs call.
     */
    public UsageManager usageManager;

    public Adapter adapter;

    /**
     * Client rows use this to show the share and unshare dialogs.
     */
    public FragmentManager fragmentManager;

    /**
     * Mirrors setEnabled; the holders read it when they bind, not when they are created.
     */
    public boolean recyclerViewEnabled = true;

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState.
     */
    public static final String SAVED_STATE_SUPER_STATE = "superState";
    public static final String SAVED_STATE_IS_ENABLED = "isEnabled";
    public static final String SAVED_STATE_OTHER_DEVICES_EXPANDED = "isOtherDevicesExpanded";
    public static final String SAVED_STATE_SHARED_STATION_LIST = "sharedStationList";

    public HolePunchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // A LinearLayoutManager built this way lays rows out vertically; saving is enabled so the
        // state below is written.
        setLayoutManager(new LinearLayoutManager(getContext()));
        setSaveEnabled(true);
    }

    /**
     * Initializes the RecyclerView with the dependencies necessary to show client data
     */
    public void initialize(UsageManager usageManager, FragmentManager fragmentManager, View headerView,
                           View footerView, Callback callback) {
        this.usageManager = usageManager;
        this.fragmentManager = fragmentManager;
        this.headerView = headerView;
        this.callback = callback;
        this.footerView = footerView;
        // Each call creates a new adapter, so expansion state and loaded data start over.
        this.adapter = new Adapter();
        setAdapter(adapter);
    }

    public void setSelectedStationShmacs(List<String> selectedStationShmacs) {
        // Replaces the selection with a copy of the given list; null gives an empty selection.
        // Shmacs for stations missing from the usage data stay in the set.
        selectedDeviceShmacs
                = selectedStationShmacs != null ? new HashSet<>(selectedStationShmacs) : new HashSet<String>();

        List<UsageManager$ClientUsageData> clientUsages = usageManager.getClientUsageDataList(false);
        List<UsageManager$ClientUsageData> aboveTheFoldList = new ArrayList<>();
        List<UsageManager$ClientUsageData> belowTheFoldList = new ArrayList<>();

        for (UsageManager$ClientUsageData clientUsageData : clientUsages) {
            // Stations are split only by device type: share-worthy ones become suggestions above
            // the fold, and all others go below it.
            if (StationHelper.isShareWorthyStation(clientUsageData.getClientDeviceType())) {
                aboveTheFoldList.add(clientUsageData);
            } else {
                belowTheFoldList.add(clientUsageData);
            }
        }
        adapter.setData(headerView, footerView, aboveTheFoldList, belowTheFoldList);
    }

    /**
     * Sets the list of "other devices" expanded or collapsed.
     */
    public void setOtherDevicesExpanded(boolean expanded) {
        adapter.setExpanded(expanded);
    }

    /**
     * @return whether the list of "other devices" is expanded.
     */
    public boolean isOtherDevicesExpanded() {
        return adapter.isExpanded();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Stores the flag for the holders, then rebinds every row; the adapter must already exist,
        // so initialize must run first.
        super.setEnabled(enabled);
        this.recyclerViewEnabled = enabled;
        adapter.notifyDataSetChanged();
    }

    /**
     * Gets a copy of the shmacs for the devices the user has selected, including shmacs
     * that are currently selected but not shown in the list.
     */
    public List<String> getSelectedDeviceShmacs() {
        // Returns a copy, so callers cannot change the selection without going through the
        // checkboxes.
        return new ArrayList<>(selectedDeviceShmacs);
    }

    /**
     * Gets the number of eligible devices the user can choose to suggest to users.
     */
    public int getSuggestedStationCount() {
        // A device count, not a row count: with no suggestions this returns 0 although one message
        // row is shown.
        return adapter.getAboveTheFoldDeviceCount();
    }

    /**
     * Gets the number of devices shown below the fold.
     */
    public int getUnsuggestedStationCount() {
        return adapter.getBelowTheFoldDeviceCount();
    }

    /**
     * Gets the number of selected eligible devices the user can choose to suggest to users.
     */
    public int getSelectedSuggestedStationCount() {
        return adapter.getSelectedAboveTheFoldDeviceCount();
    }

    /**
     * Gets the number of selected devices shown below the fold.
     */
    public int getSelectedUnsuggestedStationCount() {
        return adapter.getSelectedBelowTheFoldDeviceCount();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SAVED_STATE_SUPER_STATE, super.onSaveInstanceState());
        bundle.putBoolean(SAVED_STATE_IS_ENABLED, isEnabled());
        bundle.putBoolean(SAVED_STATE_OTHER_DEVICES_EXPANDED, isOtherDevicesExpanded());
        // putStringArrayList needs an ArrayList, so the returned list is wrapped once more.
        bundle.putStringArrayList(SAVED_STATE_SHARED_STATION_LIST, new ArrayList<>(getSelectedDeviceShmacs()));
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Restores enabled, then expansion, then selection. The last step reloads data through
        // setData, which keeps the expansion just restored. A non-Bundle state is passed to the
        // superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            state = bundle.getParcelable(SAVED_STATE_SUPER_STATE);
            setEnabled(bundle.getBoolean(SAVED_STATE_IS_ENABLED));
            setOtherDevicesExpanded(bundle.getBoolean(SAVED_STATE_OTHER_DEVICES_EXPANDED));
            setSelectedStationShmacs(bundle.getStringArrayList(SAVED_STATE_SHARED_STATION_LIST));
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Informational notice with only an OK button and no action, shown when a home-control station
     * that is not selected is tapped.
     */
    public static class ShareHueDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title_share_hue)
                    .setMessage(R.string.dialog_message_share_hue)
                    .setPositiveButton(R.string.action_ok, null)
                    .create();
        }
    }

    /**
     * Informational counterpart shown when a home-control station that is already selected is
     * tapped; it also changes no selection.
     */
    public static class UnshareHueDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title_unshare_hue)
                    .setMessage(R.string.dialog_message_unshare_hue)
                    .setPositiveButton(R.string.action_ok, null)
                    .create();
        }
    }

}
