package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.access.wifi.consumer.R$color;

/** Item used for displaying large blocking items inside the RecyclerView. */
class FamilyWifiItems$BlockListItem extends FamilyWifiItems$BaseItem {
    // The title of this item.
    public String title;
    // The icon of this list set item.
    public Drawable icon;
    // The icon's content description of this list set item.
    public int iconContentDescription;
    // The description of this list set item.
    public String description;
    // Whether we should expand this item and show its custom list stations.
    public boolean expanded;
    /**
     * Starts false and is set only by showDescription(); no method clears it.
     */
    public boolean showDescription;
    /**
     * Starts true and is cleared only by hideBottomButton(); no method sets it back.
     */
    public boolean showBottomButton;
    public CustomListStationSetAdapter adapter;
    public AdapterView.OnItemClickListener listViewItemOnClickListener;
    public View.OnClickListener deleteButtonOnClickListener;
    // A callback to be executed when the icon of this item is clicked.
    public View.OnClickListener iconOnClickListener;
    // The domain-name pattern of this item.
    public String domainPattern;
    // The background color of this item.
    public int backgroundColor;

    /**
     * Defaults are collapsed, description hidden, bottom button shown and a white background. The
     * icon content description starts at -1. All other fields stay null until set.
     */
    public FamilyWifiItems$BlockListItem() {
      super(FamilyWifiItems$ItemType.SINGLE_BLOCK_LIST);
      this.expanded = false;
      this.showDescription = false;
      this.showBottomButton = true;
      // Holds a color resource id, not an ARGB value.
      this.backgroundColor = R$color.quantum_white_100;
      this.iconContentDescription = -1;
    }

    /**
     * Setters return this so an item can be built in one chained expression.
     */
    public FamilyWifiItems$BlockListItem setExpanded(boolean expanded) {
      this.expanded = expanded;
      return this;
    }

    public boolean shouldExpand() {
      return this.expanded;
    }

    public String getTitle() {
      return title;
    }

    public FamilyWifiItems$BlockListItem setTitle(String title) {
      this.title = title;
      return this;
    }

    public String getDescription() {
      return this.description;
    }

    public FamilyWifiItems$BlockListItem setDescription(String description) {
      this.description = description;
      return this;
    }

    public Drawable getIcon() {
      return icon;
    }

    public FamilyWifiItems$BlockListItem setIcon(Drawable icon) {
      this.icon = icon;
      return this;
    }

    public View.OnClickListener getIconOnClickListener() {
      return iconOnClickListener;
    }

    public FamilyWifiItems$BlockListItem setIconOnClickListener(
        View.OnClickListener iconOnClickListener) {
      this.iconOnClickListener = iconOnClickListener;
      return this;
    }

    public CustomListStationSetAdapter getBlockListStationSetAdapter() {
      return adapter;
    }

    public FamilyWifiItems$BlockListItem setBlockListStationSetAdapter(
        CustomListStationSetAdapter adapter) {
      this.adapter = adapter;
      return this;
    }

    public AdapterView.OnItemClickListener getListViewItemOnClickListener() {
      return listViewItemOnClickListener;
    }

    public FamilyWifiItems$BlockListItem setListViewItemOnClickListener(
        AdapterView.OnItemClickListener listViewItemOnClickListener) {
      this.listViewItemOnClickListener = listViewItemOnClickListener;
      return this;
    }

    public View.OnClickListener getDeleteButtonOnClickListener() {
      return deleteButtonOnClickListener;
    }

    public FamilyWifiItems$BlockListItem setDeleteButtonOnClickListener(
        View.OnClickListener deleteButtonOnClickListener) {
      this.deleteButtonOnClickListener = deleteButtonOnClickListener;
      return this;
    }

    public boolean shouldShowBottomButton() {
      return this.showBottomButton;
    }

    /**
     * One-way: an item cannot be made to show the button again.
     */
    public FamilyWifiItems$BlockListItem hideBottomButton() {
      this.showBottomButton = false;
      return this;
    }

    /** Sets the background color resource of this item. */
    public FamilyWifiItems$BlockListItem setBackgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    public int getBackgroundColor() {
      return this.backgroundColor;
    }

    /** Shows the description of this item, which is hidden by default. */
    public FamilyWifiItems$BlockListItem showDescription() {
      this.showDescription = true;
      return this;
    }

    public boolean shouldShowDescription() {
      return this.showDescription;
    }

    public String getDomainPattern() {
      return domainPattern;
    }

    public FamilyWifiItems$BlockListItem setDomainPattern(String domainPattern) {
      this.domainPattern = domainPattern;
      return this;
    }

    public int getIconContentDescription() {
      return this.iconContentDescription;
    }

    /**
     * Takes an int, unlike the String content descriptions of the other item types.
     */
    public FamilyWifiItems$BlockListItem setIconContentDescription(int contentDescription) {
      this.iconContentDescription = contentDescription;
      return this;
    }
}
