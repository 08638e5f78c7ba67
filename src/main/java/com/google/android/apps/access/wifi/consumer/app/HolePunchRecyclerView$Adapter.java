/*
 * Lays out the list as up to five consecutive segments: an optional header, the suggested devices
 * (or one no-suggestions row when there are none), an optional expander, the other devices when
 * shown, and an optional footer. getItemViewType and onBindViewHolder both walk these segments by
 * subtracting each segment's count from the position, so they must stay in step with getItemCount
 * and with each other. setData replaces all content. The expander holder flips isExpanded and
 * notifies ranges itself, while setExpanded and the owning view's setEnabled refresh everything.
 * Selection lives in the owning view's set and is read for each row at bind time.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.util.List;

/** The adapter of {@link HolePunchRecyclerView} */
class HolePunchRecyclerView$Adapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  private static final int VIEW_TYPE_HEADER = 0;
  private static final int VIEW_TYPE_ABOVE_THE_FOLD_CLIENT = 1;
  private static final int VIEW_TYPE_EXPANDER = 2;
  private static final int VIEW_TYPE_BELOW_THE_FOLD_CLIENT = 3;
  private static final int VIEW_TYPE_NO_SUGGESTED_CLIENTS = 4;
  private static final int VIEW_TYPE_FOOTER = 5;
  final HolePunchRecyclerView recyclerView;
  /**
   * True when the suggested list is empty. The suggested segment then holds one placeholder row
   * instead of device rows.
   */
  private boolean shouldShowNoSuggestionsMessage;
  private View headerView;
  private List<UsageManager$ClientUsageData> aboveTheFoldDevices;
  /**
   * Package-visible so the expander holder can size the range it inserts or removes.
   */
  List<UsageManager$ClientUsageData> belowTheFoldDevices;
  private View footerView;
  /**
   * Set only when there are other devices. Without an expander the other devices are always
   * counted, and that list is then empty.
   */
  private boolean hasExpander;
  /**
   * Package-visible because the expander holder flips it directly.
   */
  boolean isExpanded;
  
  HolePunchRecyclerView$Adapter(HolePunchRecyclerView recyclerView)
  {
    this.recyclerView = recyclerView;
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    switch (viewType)
    {
    case 4: 
      // Types 0, 4 and 5 all use the plain cell holder, since none of those rows carries device
      // data.
      return new HolePunchRecyclerView$Adapter$CellHolder(this, LayoutInflater.from(parent.getContext()).inflate(R$layout.view_no_suggested_clients, parent, false));
    case 3: 
    case 1: 
      return new HolePunchRecyclerView$Adapter$ClientHolder(this, LayoutInflater.from(parent.getContext()).inflate(R$layout.view_hole_punch_client, parent, false));
    case 2: 
      return new HolePunchRecyclerView$Adapter$ExpanderHolder(this, LayoutInflater.from(parent.getContext()).inflate(R$layout.view_hole_punch_expander, parent, false));
    case 5: 
      // The header and footer reuse the single views passed to setData rather than inflating new
      // ones. An unknown type yields null.
      return new HolePunchRecyclerView$Adapter$CellHolder(this, footerView);
    case 0: 
      return new HolePunchRecyclerView$Adapter$CellHolder(this, headerView);
    }
    return null;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // Each branch casts to the holder type that getItemViewType returns for the same segment. If
    // the two walks differ, the cast throws ClassCastException.
    if (position < getHeaderViewCount())
    {
      ((HolePunchRecyclerView$Adapter$CellHolder)holder).bind();
      return;
    }
    position -= getHeaderViewCount();
    if (position < getAboveTheFoldCount())
    {
      // The no-suggestions message fills the whole suggested segment, which then has a count of 1,
      // so position is 0 here.
      if (shouldShowNoSuggestionsMessage) {
        ((HolePunchRecyclerView$Adapter$CellHolder)holder).bind();
      } else {
        UsageManager$ClientUsageData device = aboveTheFoldDevices.get(position);
        ((HolePunchRecyclerView$Adapter$ClientHolder)holder).bind(device, recyclerView.selectedDeviceShmacs.contains(device.getShmac()));
      }
    }
    else
    {
      position -= getAboveTheFoldCount();
      if (position < getExpanderCount())
      {
        ((HolePunchRecyclerView$Adapter$ExpanderHolder)holder).bind(isExpanded, getBelowTheFoldDeviceCount());
      }
      else
      {
        position -= getExpanderCount();
        if (position < getBelowTheFoldCount())
        {
          UsageManager$ClientUsageData device = belowTheFoldDevices.get(position);
          ((HolePunchRecyclerView$Adapter$ClientHolder)holder).bind(device, recyclerView.selectedDeviceShmacs.contains(device.getShmac()));
        }
        else
        {
          position -= getBelowTheFoldCount();
          if (position < getFooterViewCount())
          {
            ((HolePunchRecyclerView$Adapter$CellHolder)holder).bind();
          }
          else
          {
            position -= getFooterViewCount();
            StringBuilder message = new StringBuilder(String.valueOf(holder).length() + 50);
            message.append("Unexpected position of viewHolder : ");
            message.append(holder);
            message.append(" - ");
            message.append(position);
            Logger.w(message.toString());
          }
        }
      }
    }
  }
  
  /**
   * The header counts as one row only when a header view was supplied.
   */
  final int getHeaderViewCount()
  {
    int count;
    if (headerView != null) {
      count = 1;
    } else {
      count = 0;
    }
    return count;
  }
  
  private int getFooterViewCount()
  {
    int count;
    if (footerView != null) {
      count = 1;
    } else {
      count = 0;
    }
    return count;
  }
  
  @Override
  public int getItemViewType(int position)
  {
    int viewType;
    if (position < getHeaderViewCount())
    {
      viewType = 0;
    }
    else
    {
      position -= getHeaderViewCount();
      if (position < getAboveTheFoldCount())
      {
        if (shouldShowNoSuggestionsMessage) {
          viewType = 4;
        } else {
          viewType = 1;
        }
      }
      else
      {
        position -= getAboveTheFoldCount();
        if (position < getExpanderCount())
        {
          viewType = 2;
        }
        else
        {
          position -= getExpanderCount();
          if (position < getBelowTheFoldCount())
          {
            viewType = 3;
          }
          else
          {
            position -= getBelowTheFoldCount();
            if (position < getFooterViewCount())
            {
              viewType = 5;
            }
            else
            {
              position -= getFooterViewCount();
              StringBuilder message = new StringBuilder(41);
              message.append("Unexpected position of item : ");
              message.append(position);
              Logger.w(message.toString());
              viewType = super.getItemViewType(position);
            }
          }
        }
      }
    }
    return viewType;
  }
  
  @Override
  public int getItemCount()
  {
    // Before setData every part counts zero, so the list starts empty. With a header, two
    // suggested devices, three collapsed others and a footer: 1 + 2 + 1 + 0 + 1 = 5.
    return getHeaderViewCount() + getAboveTheFoldCount() + getExpanderCount() + getBelowTheFoldCount() + getFooterViewCount();
  }
  
  final int getAboveTheFoldCount()
  {
    int count;
    // Returns 1 for the placeholder row even though no device is listed.
    // getAboveTheFoldDeviceCount gives the real device count.
    if (shouldShowNoSuggestionsMessage) {
      count = 1;
    } else {
      count = getAboveTheFoldDeviceCount();
    }
    return count;
  }
  
  private int getExpanderCount()
  {
    int count;
    if (hasExpander) {
      count = 1;
    } else {
      count = 0;
    }
    return count;
  }
  
  private int getBelowTheFoldCount()
  {
    int count;
    // Collapsing hides the other devices. Without an expander they are still counted, but that
    // list is then empty.
    if ((hasExpander) && (!isExpanded)) {
      count = 0;
    } else {
      count = getBelowTheFoldDeviceCount();
    }
    return count;
  }
  
  public void setData(View headerView, View footerView, List<UsageManager$ClientUsageData> aboveTheFoldDevices, List<UsageManager$ClientUsageData> belowTheFoldDevices)
  {
    // Both lists must be non-null here, since size() is called before anything is stored.
    Logger.i("Showing %d - %d devices", new Object[] {Integer.valueOf(aboveTheFoldDevices.size()), Integer.valueOf(belowTheFoldDevices.size()) });
    this.headerView = headerView;
    this.aboveTheFoldDevices = aboveTheFoldDevices;
    this.belowTheFoldDevices = belowTheFoldDevices;
    // These two flags are computed only here, so a change to the lists needs another setData call
    // to show.
    shouldShowNoSuggestionsMessage = aboveTheFoldDevices.isEmpty();
    hasExpander = belowTheFoldDevices.size() > 0;
    this.footerView = footerView;
    // isExpanded is not reset, so the expanded state survives new data.
    notifyDataSetChanged();
  }
  
  public void setExpanded(boolean isExpanded)
  {
    // A full refresh, unlike the expander holder's range notifications.
    this.isExpanded = isExpanded;
    notifyDataSetChanged();
  }
  
  public boolean isExpanded()
  {
    return isExpanded;
  }
  
  public int getAboveTheFoldDeviceCount()
  {
    int count;
    // The list is null only before setData, giving 0.
    if (aboveTheFoldDevices != null) {
      count = aboveTheFoldDevices.size();
    } else {
      count = 0;
    }
    return count;
  }
  
  public int getBelowTheFoldDeviceCount()
  {
    int count;
    if (belowTheFoldDevices != null) {
      count = belowTheFoldDevices.size();
    } else {
      count = 0;
    }
    return count;
  }
  
  public int getSelectedAboveTheFoldDeviceCount()
  {
    int count = 0;
    // Requires setData to have run. Unlike the count getters, this does not guard against a null
    // list.
    for (UsageManager$ClientUsageData device : aboveTheFoldDevices)
    {
      // Counts membership in the owning view's set, so a selected shmac that is no longer listed
      // is not counted.
      if (recyclerView.selectedDeviceShmacs.contains(device.getShmac())) {
        count = count + 1;
      }
    }
    return count;
  }
  
  public int getSelectedBelowTheFoldDeviceCount()
  {
    int count = 0;
    for (UsageManager$ClientUsageData device : belowTheFoldDevices)
    {
      if (recyclerView.selectedDeviceShmacs.contains(device.getShmac())) {
        count = count + 1;
      }
    }
    return count;
  }
}
