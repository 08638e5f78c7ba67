/*
 * Binds a block-list row in the family Wi-Fi list: colors the row, sets its title, icon and
 * description visibility, fills an embedded ListView from the item's adapter and then fixes that
 * ListView's height to the sum of its rows, and shows or hides the delete button and the
 * expandable container. Views are looked up once in the constructor, while bindItem may run many
 * times on the same holder as the RecyclerView recycles it.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

import android.support.v4.content.res.ResourcesCompat;

/** ViewHolder for BlockListItem. */
class FamilyWifiViewHolders$BlockListItemViewHolder extends FamilyWifiViewHolders$BaseViewHolder {

  public final View titleContainerView;
  public final TextView titleView;
  public final TextView descriptionView;
  public final ImageView iconView;
  public final View containerView;
  public final ListView stationSetListView;
  public final View deleteButton;
  public final Resources resources;

  public FamilyWifiViewHolders$BlockListItemViewHolder(View itemView) {
    super(itemView);
    titleContainerView = itemView.findViewById(R.id.title_container);
    titleView = (TextView) itemView.findViewById(R.id.title);
    descriptionView = (TextView) itemView.findViewById(R.id.description);
    iconView = (ImageView) itemView.findViewById(R.id.icon);
    containerView = itemView.findViewById(R.id.container);
    stationSetListView = (ListView) itemView.findViewById(R.id.items);
    deleteButton = itemView.findViewById(R.id.button);
    resources = itemView.getResources();
  }

  @Override
  public void bindItem(final FamilyWifiItems$BaseItem item) {
    // Items of any other type are ignored and leave the holder's views as they were.
    if (item instanceof FamilyWifiItems$BlockListItem) {
      FamilyWifiItems$BlockListItem blockListItem = (FamilyWifiItems$BlockListItem) item;
      // getBackgroundColor returns a color resource id, which is resolved here with no theme.
      itemView.setBackgroundColor(
          ResourcesCompat.getColor(resources, blockListItem.getBackgroundColor(), null));
      titleView.setText(blockListItem.getTitle());
      iconView.setImageDrawable(blockListItem.getIcon());
      int iconContentDescription = blockListItem.getIconContentDescription();
      // -1 means the item has no description; any other value is used as a string resource id.
      if (iconContentDescription != -1) {
        iconView.setContentDescription(resources.getString(iconContentDescription));
        iconView.setClickable(true);
      }
      iconView.setOnClickListener(blockListItem.getIconOnClickListener());
      descriptionView.setVisibility(
          blockListItem.shouldShowDescription() ? View.VISIBLE : View.GONE);

      CustomListStationSetAdapter customListStationSetAdapter =
          blockListItem.getBlockListStationSetAdapter();
      stationSetListView.setAdapter(customListStationSetAdapter);
      stationSetListView.setOnItemClickListener(
          blockListItem.getListViewItemOnClickListener());

      // Size the list view to fit all of its items.
      int totalHeight = 0;
      // Each row is built with no convert view and measured with spec 0, which is UNSPECIFIED, so
      // it reports its natural height.
      for (int position = 0; position < customListStationSetAdapter.getCount(); position++) {
        View listItem = customListStationSetAdapter.getView(position, null, stationSetListView);
        listItem.measure(0, 0);
        totalHeight += listItem.getMeasuredHeight();
      }
      ViewGroup.LayoutParams params = stationSetListView.getLayoutParams();
      // Dividers sit only between rows, hence the count minus one; for example, three rows of 48
      // px with a 2 px divider give 144 + 2 * 2 = 148 px.
      params.height =
          totalHeight
              + (stationSetListView.getDividerHeight()
                  * (customListStationSetAdapter.getCount() - 1));
      stationSetListView.setLayoutParams(params);

      if (blockListItem.shouldShowBottomButton()) {
        deleteButton.setVisibility(View.VISIBLE);
        // The delete listener is attached only when the button is shown.
        deleteButton.setOnClickListener(blockListItem.getDeleteButtonOnClickListener());
      } else {
        deleteButton.setVisibility(View.GONE);
      }
      containerView.setVisibility(blockListItem.shouldExpand() ? View.VISIBLE : View.GONE);
    }
  }
}
