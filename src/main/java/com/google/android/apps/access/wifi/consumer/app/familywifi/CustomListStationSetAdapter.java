/*
 * Lists station groups as rows whose title reads as a block or an allow entry, depending on
 * isBlockList. A row shows its checkbox only when the group's id is in appliedStationSetIds. Each
 * title also gets a TalkBack description that states whether the row is checked.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;

import java.util.List;
import java.util.Set;

import unnamed.StationGroup;

public class CustomListStationSetAdapter extends ArrayAdapter<StationGroup> {
    /**
     * Holds the caller's set itself, not a copy, so changes the caller makes show up the next time
     * a row is drawn.
     */
    public final Set<String> appliedStationSetIds;
    public final boolean isBlockList;

    public CustomListStationSetAdapter(Context context, int resource, List<StationGroup> objects, Set<String> appliedStationSetIds, boolean isBlockList) {
        super(context, resource, objects);
        this.appliedStationSetIds = appliedStationSetIds;
        this.isBlockList = isBlockList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int textFormatString;
        StationGroup item = getItem(position);
        // A fresh row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(getContext()).inflate(R$layout.view_block_list_single_station_set, parent, false);
        View checkBoxView = view.findViewById(R$id.image_view_checkbox);
        TextView itemTitleView = (TextView) view.findViewById(R$id.text_view_primary);
        // The chosen format string receives the group name, so the same group reads differently in
        // block and allow lists.
        if (this.isBlockList) {
            textFormatString = R$string.family_wifi_content_filtering_block_station_set_fmt;
        } else {
            textFormatString = R$string.family_wifi_content_filtering_allow_station_set_fmt;
        }
        String itemTitle = getContext().getString(textFormatString, new Object[]{item.getGroupName()});
        itemTitleView.setText(itemTitle);
        // Rows are matched by group id, not by name. A group whose id is in the set gets a visible
        // checkbox and the checked description.
        if (this.appliedStationSetIds.contains(item.getGroupId())) {
            // INVISIBLE below hides the checkbox but keeps its space, so titles stay aligned.
            checkBoxView.setVisibility(View.VISIBLE);
            // The description wraps the already formatted title, so a screen reader hears the
            // block or allow wording along with the checked state.
            itemTitleView.setContentDescription(getContext().getString(R$string.talkback_block_list_label_checked_fmt, new Object[]{itemTitle}));
        } else {
            checkBoxView.setVisibility(View.INVISIBLE);
            itemTitleView.setContentDescription(getContext().getString(R$string.talkback_block_list_label_unchecked_fmt, new Object[]{itemTitle}));
        }
        return view;
    }
}
