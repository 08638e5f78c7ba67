/*
 * Feeds an expandable list whose groups are the sorted devices followed by three fixed menu rows:
 * add device, feedback and help. Group positions below getDeviceCount() map to deviceList entries.
 * The rest map to the MENU_ ids after the device count is subtracted, so any change to the list
 * shifts every menu position. setDeviceList and invalidateDeviceList replace the list and then
 * notify the single registered observer, which makes the list view ask again for counts and views.
 * Devices carry no child rows, since the child item table is empty.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$drawable;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.DeviceHelper;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.model.JetstreamDevice;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceListAdapter implements ExpandableListAdapter {
    /**
     * Menu ids equal a menu row's offset past the last device, the value getFixedMenuId returns
     * and getGroupView switches on.
     */
    public static final int MENU_ADD_NEW_DEVICE = 0;
    public static final int MENU_FEEDBACK = 1;
    public static final int MENU_HELP = 2;
    /**
     * Its length sets how many menu rows follow the devices in getGroupCount.
     */
    private static final int[] menuItems = {MENU_ADD_NEW_DEVICE, MENU_FEEDBACK, MENU_HELP};
    /**
     * Empty, so every device group reports zero children and no child position is valid.
     */
    private static final int[] deviceMenuItems = new int[0];
    private final Context context;
    private final DeviceListAdapter$DeviceComparator deviceComparator = new DeviceListAdapter$DeviceComparator();
    /**
     * Sorted copy of the last list given, or null before any list arrives or after
     * invalidateDeviceList; null counts as zero devices.
     */
    private List<JetstreamDevice> deviceList;
    /**
     * Only one observer is held; registering another replaces it.
     */
    private DataSetObserver observer;

    public DeviceListAdapter(Context context) {
        // Holds the application context rather than the given one, so views are inflated and
        // resources read through it.
        this.context = context.getApplicationContext();
    }

    public void setDeviceList(List<JetstreamDevice> deviceList) {
        // A null argument keeps the previous list, but the observer is still told the data
        // changed.
        if (deviceList != null) {
            // Copies before sorting, so the caller's list keeps its order and later edits to it do
            // not reach the adapter.
            this.deviceList = new ArrayList<>(deviceList);
            Collections.sort(this.deviceList, this.deviceComparator);
        }
        DataSetObserver dataSetObserver = this.observer;
        if (dataSetObserver != null) {
            dataSetObserver.onChanged();
        }
    }

    public void invalidateDeviceList() {
        // With the list gone getDeviceCount() is 0, so only the three menu rows remain.
        this.deviceList = null;
        DataSetObserver dataSetObserver = this.observer;
        if (dataSetObserver != null) {
            dataSetObserver.onInvalidated();
        }
    }

    @Override // android.widget.ExpandableListAdapter
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Preconditions.checkArgument(isValidGroupPosition(groupPosition));
        Preconditions.checkArgument(isDeviceGroupPosition(groupPosition));
        Preconditions.checkArgument(isValidChildPosition(childPosition));
        this.context.getSystemService("layout_inflater");
        this.context.getResources();
        // Devices have no child menu items, so any child position is unexpected.
        Logger.e("Unexpected childPosition: %d", Integer.valueOf(childPosition));
        return null;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        View menuItemView;
        Preconditions.checkArgument(isValidGroupPosition(groupPosition));
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        Resources resources = this.context.getResources();
        // A new row is inflated on every call; convertView is not reused.
        if (isDeviceGroupPosition(groupPosition)) {
            View deviceItemView = inflater.inflate(R$layout.view_device_list_device_item, null);
            TextView primaryTextView = (TextView) deviceItemView.findViewById(R$id.text_view_device_list_device_primary);
            TextView secondaryTextView = (TextView) deviceItemView.findViewById(R$id.text_view_device_list_device_secondary);
            JetstreamDevice device = this.deviceList.get(groupPosition);
            primaryTextView.setText(DeviceHelper.extractPrivateSsid(device));
            // An expanded device row shows its SSID in the accent color, a collapsed one in the
            // secondary text color.
            primaryTextView.setTextColor(resources.getColor(isExpanded ? R$color.jetstream_accent_fallback3 : R$color.jetstream_text_secondary));
            String owner = device.getOwnerEmail();
            String secondaryFormat = "%s";
            // With no owner the display name is shown bare through "%s"; an owner matching the
            // selected account picks the owned-device format, and any other owner picks the
            // managed-device format.
            if (owner != null) {
                if (owner.equals(AccountSelection.getSelectedAccountName(this.context))) {
                    secondaryFormat = resources.getString(R$string.title_owned_device_name);
                } else {
                    secondaryFormat = resources.getString(R$string.title_managed_device_name);
                }
            }
            secondaryTextView.setText(String.format(secondaryFormat, DeviceHelper.extractDisplayName(device)));
            view = deviceItemView;
        } else {
            // For example, with 4 devices position 5 gives menu id 5 - 4 = 1, the feedback row.
            int menuId = getFixedMenuId(groupPosition);
            if (menuId == 0) {
                menuItemView = getMenuItemWithDivider(inflater, resources, R$drawable.quantum_ic_add_circle_grey600_24, R$string.title_setup_new_device);
            } else if (menuId == 1) {
                menuItemView = getMenuItemWithDivider(inflater, resources, R$drawable.quantum_ic_announcement_grey600_24, R$string.title_feedback);
            } else if (menuId != 2) {
                menuItemView = null;
            } else {
                menuItemView = getMenuItemWithDivider(inflater, resources, R$drawable.quantum_ic_help_grey600_24, R$string.title_help);
            }
            view = menuItemView;
        }
        return view;
    }

    private View getMenuItemWithDivider(LayoutInflater inflater, Resources resources, int iconResId, int textResId) {
        return getMenuItem(inflater, resources, true, iconResId, textResId);
    }

    private View getMenuItemWithoutDivider(LayoutInflater inflater, Resources resources, int iconResId, int textResId) {
        return getMenuItem(inflater, resources, false, iconResId, textResId);
    }

    /**
     * Every menu row uses the same layout; only the divider, icon and label differ.
     */
    private View getMenuItem(LayoutInflater inflater, Resources resources, boolean withDivider, int iconResId, int textResId) {
        View view = inflater.inflate(R$layout.view_device_list_menu_item, null);
        // A hidden divider still takes up its space, so rows keep the same height.
        view.findViewById(R$id.view_device_list_menu_divider).setVisibility(withDivider ? View.VISIBLE : View.INVISIBLE);
        ((ImageView) view.findViewById(R$id.image_view_device_list_menu_item))
                .setImageDrawable(resources.getDrawable(iconResId));
        ((TextView) view.findViewById(R$id.text_view_device_list_menu_item)).setText(textResId);
        return view;
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getChild(int groupPosition, int childPosition) {
        Preconditions.checkArgument(isValidGroupPosition(groupPosition));
        Preconditions.checkArgument(isDeviceGroupPosition(groupPosition));
        Preconditions.checkArgument(isValidChildPosition(childPosition));
        return Integer.valueOf(childPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are the raw positions, combined below into list-wide ids.
        return childPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getGroup(int groupPosition) {
        Preconditions.checkArgument(isValidGroupPosition(groupPosition));
        // The group object only says whether the position is a device row (true) or a menu row
        // (false).
        return Boolean.valueOf(isDeviceGroupPosition(groupPosition));
    }

    @Override // android.widget.ExpandableListAdapter
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Linear scan of the sorted list; returns -1 for a null id, an empty or missing list, or an id
     * not found.
     */
    public int getDevicePosition(String deviceId) {
        if (deviceId != null && getDeviceCount() > 0) {
            for (int i = 0; i < this.deviceList.size(); i++) {
                if (deviceId.equals(this.deviceList.get(i).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public String getDeviceId(int groupPosition) {
        Preconditions.checkArgument(isValidGroupPosition(groupPosition));
        Preconditions.checkArgument(isDeviceGroupPosition(groupPosition));
        return this.deviceList.get(groupPosition).getId();
    }

    /**
     * Callers must pass a menu position; a device position fails the second check with
     * IllegalArgumentException.
     */
    public int getFixedMenuId(int groupPosition) {
        Preconditions.checkArgument(isValidGroupPosition(groupPosition));
        Preconditions.checkArgument(!isDeviceGroupPosition(groupPosition));
        return groupPosition - getDeviceCount();
    }

    public int getDeviceCount() {
        List<JetstreamDevice> list = this.deviceList;
        return list == null ? 0 : list.size();
    }

    public boolean isDeviceGroupPosition(int groupPosition) {
        return groupPosition < getDeviceCount();
    }

    private boolean isValidGroupPosition(int groupPosition) {
        // Valid positions run from 0 to the device count plus 2.
        return groupPosition >= 0 && groupPosition < getGroupCount();
    }

    private boolean isValidChildPosition(int childPosition) {
        return childPosition >= 0 && childPosition < deviceMenuItems.length;
    }

    @Override // android.widget.ExpandableListAdapter
    public int getChildrenCount(int groupPosition) {
        Preconditions.checkArgument(isValidGroupPosition(groupPosition));
        return isDeviceGroupPosition(groupPosition) ? deviceMenuItems.length : 0;
    }

    @Override // android.widget.ExpandableListAdapter
    public int getGroupCount() {
        return getDeviceCount() + menuItems.length;
    }

    @Override // android.widget.ExpandableListAdapter
    public long getCombinedChildId(long groupId, long childId) {
        // Group ids sit from bit 5 up, the low bit marks a child, and the child id sits in bits 1
        // to 4; for example, child 0 of group 3 gives 96 | 0 | 1 = 97, while group 3 itself gives
        // 96.
        return (groupId << 5) | (childId << 1) | 1;
    }

    @Override // android.widget.ExpandableListAdapter
    public long getCombinedGroupId(long groupId) {
        return groupId << 5;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isEmpty() {
        // Never true here, since the three menu rows always count even with no devices.
        return getGroupCount() == 0;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean hasStableIds() {
        // Ids are plain positions, which shift whenever the device list changes.
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public void onGroupCollapsed(int groupPosition) {
    }

    @Override // android.widget.ExpandableListAdapter
    public void onGroupExpanded(int groupPosition) {
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override // android.widget.ExpandableListAdapter
    public void registerDataSetObserver(DataSetObserver observer) {
        this.observer = observer;
    }

    @Override // android.widget.ExpandableListAdapter
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Clears the held observer whatever argument is passed.
        this.observer = null;
    }
}
