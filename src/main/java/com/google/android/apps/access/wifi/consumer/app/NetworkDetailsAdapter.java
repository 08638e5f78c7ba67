package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.Group;

/**
 * The adapter that generates views and binds data for the network details screen.
 */
class NetworkDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Client usage below this many KB gets no usage bar. ClientNodeViewHolder tests the same value
   * as a literal 10, so change both together.
   */
  public static final long USAGE_MINIMUM_KB_THRESHOLD_FOR_BAR = 10;
  /**
   * Rows after the client list. getItemViewType and onBindViewHolder treat exactly one row after
   * the clients as the spacer.
   */
  public static final int SPACER_COUNT = 1;
  public static final String UNKNOWN_CLIENT_COUNT = "...";
  /**
   * Layout IDs double as view types. getItemViewType returns them and onCreateViewHolder inflates
   * the viewType directly, so each must be a distinct layout.
   */
  public static int viewIdTextNode = R.layout.view_network_details_text_node;
  public static int viewIdFixedNode = R.layout.view_network_details_fixed_node;
  public static int viewIdWifiNode = R.layout.view_network_details_wifi_node;
  public static int viewIdClientNode = R.layout.view_network_details_client_node;
  public static int viewIdDivider = R.layout.view_network_details_divider;
  public static int viewIdSpacer = R.layout.view_network_details_spacer;

  public final JetstreamApplication application;
  public final NetworkDetailsAdapter$Callback callback;
  public final NetworkDetailsAdapter$HeaderItem$TextNodeItem errorMessageItem;
  public final NetworkDetailsAdapter$HeaderItem$WifiNodeItem wifiItem;
  /**
   * Header rows in display order. Client rows start at index headerItems.size(), so adding or
   * removing a header shifts every client position.
   */
  public final List<NetworkDetailsAdapter$HeaderItem> headerItems = new ArrayList<>();

  public List<UsageManager$ClientUsageSummary> clientDevices;
  public String prioritizedDeviceShmac;
  public long priorityEndTimeMs;
  /**
   * Largest client total in KB, never below 1, used as the full-width value for usage bars. It
   * keeps its old value when the new list is empty.
   */
  public long referenceUsage;
  public boolean isUsageMeasuringSpeed;
  public boolean shouldShowOfflineClientLinks;
  public boolean shouldShowOfflineClientUsage;

  /**
   * Only the wifi node starts in the header list. The message node is created detached and added
   * later by setNoDeviceMessage.
   */
  public NetworkDetailsAdapter(
      JetstreamApplication app, Context context, Group group, NetworkDetailsAdapter$Callback callback) {
    application = app;
    this.callback = callback;

    // Create header items.

    String jetstreamName = GroupHelper.extractDisplayName(context.getResources(), group);
    if ((jetstreamName != null) && GroupHelper.extractBridgeModeEnabled(group)) {
      context.getResources().getString(R.string.label_network_details_jetstream_bridged_fmt,
          jetstreamName);
    }

    // Shows a count of 0 and no lower link until setClientDeviceList or clearClientDeviceList
    // updates it.
    wifiItem = new NetworkDetailsAdapter$HeaderItem$WifiNodeItem(0, false, false);
    headerItems.add(wifiItem);
    errorMessageItem = new NetworkDetailsAdapter$HeaderItem$TextNodeItem(null);
  }

  /**
   * Example: 1 header and 3 clients give 5 rows, and the last one is the spacer.
   */
  @Override
  public int getItemCount() {
    // Return the number of fixed header items, client list (may be zero), and the final spacer.
    return headerItems.size() + getClientDeviceCount() + SPACER_COUNT;
  }

  /**
   * Order is headers, then clients, then one spacer. A position past the spacer is logged and
   * still treated as a spacer instead of throwing.
   */
  @Override
  public int getItemViewType(int position) {
    // Return the ID of the layout (used to create the view holder) for the type of item in this
    // position.
    if (position < headerItems.size()) {
      return headerItems.get(position).viewType;
    }

    // Return viewIdClientNode if we're showing the client list and this is not the last position.
    position -= headerItems.size();
    if (position < getClientDeviceCount()) {
      return viewIdClientNode;
    }

    // Return viewIdSpacer if we don't fall into any of the options above (this is the last item).
    position -= getClientDeviceCount();
    if (position > 0) {
      AppLogger.wtf(null, "Item position larger than expected. Defaulting to spacer.");
    }
    return viewIdSpacer;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflate the view for this view type and create the appropriate view holder.
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches the view itself.
    View view = layoutInflater.inflate(viewType, parent, false);

    if (viewType == viewIdTextNode) {
      return new NetworkDetailsAdapter$HeaderViewHolder$TextNodeViewHolder(view);
    } else if (viewType == viewIdFixedNode) {
      return new NetworkDetailsAdapter$HeaderViewHolder$FixedNodeViewHolder(view, callback);
    } else if (viewType == viewIdWifiNode) {
      return new NetworkDetailsAdapter$HeaderViewHolder$WifiNodeViewHolder(view, callback);
    } else if (viewType == viewIdDivider) {
      return new NetworkDetailsAdapter$HeaderViewHolder$DividerViewHolder(view);
    } else if (viewType == viewIdClientNode) {
      return new NetworkDetailsAdapter$ClientNodeViewHolder(view, callback);
    } else if (viewType == viewIdSpacer) {
      return new NetworkDetailsAdapter$SpacerViewHolder(view);
    }

    // Every value getItemViewType can return must be handled above.
    throw new IllegalArgumentException("Unexpected viewType: " + viewType);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // Set the layout properties for this view holder.
    if (position < headerItems.size()) {
      ErrorUtils.checkArgument(
          holder instanceof NetworkDetailsAdapter$HeaderViewHolder,
          "holder must be instance of HeaderViewHolder");
      // The wifi holder needs the usage mode, so it gets the two-argument bind. Its one-argument
      // form does nothing.
      if (holder instanceof NetworkDetailsAdapter$HeaderViewHolder$WifiNodeViewHolder) {
        ((NetworkDetailsAdapter$HeaderViewHolder$WifiNodeViewHolder) holder).bindViewHolder(
            headerItems.get(position), isUsageMeasuringSpeed);
      } else {
        ((NetworkDetailsAdapter$HeaderViewHolder) holder).bindViewHolder(headerItems.get(position));
      }
    } else {
      int clientPosition = position - headerItems.size();
      if (clientPosition < getClientDeviceCount()) {
        ErrorUtils.checkArgument(
            holder instanceof NetworkDetailsAdapter$ClientNodeViewHolder,
            "holder must be instance of ClientNodeViewHolder");

        // next is null for the last client, which hides that row's lower link.
        UsageManager$ClientUsageSummary current = clientDevices.get(clientPosition);
        UsageManager$ClientUsageSummary next =
            (clientPosition + 1 < clientDevices.size()) ? clientDevices.get(clientPosition + 1)
              : null;

        // Display a client node with a client icon and display text.
        boolean shouldShowUpperLink =
            shouldShowOfflineClientLinks || current.clientUsageData.isConnected();
        // The link between two clients shows only when both are connected, unless offline links
        // are forced on.
        boolean shouldShowLowerLink = (next != null) &&
            (shouldShowOfflineClientLinks
             || (current.clientUsageData.isConnected() && next.clientUsageData.isConnected()));
        ((NetworkDetailsAdapter$ClientNodeViewHolder) holder).bindViewHolder(
            clientDevices.get(clientPosition),
            referenceUsage, prioritizedDeviceShmac, priorityEndTimeMs, isUsageMeasuringSpeed,
            shouldShowUpperLink, shouldShowLowerLink, shouldShowOfflineClientUsage,
            application.getApplicationSettings().shouldShowMacAddresses());
      } else {
        // The spacer element at the end of the list has nothing to bind.
        if (clientPosition - getClientDeviceCount() > 0) {
          AppLogger.wtf(null, "Item position too large.");
        }
      }
    }
  }

  /**
   * Updates the client device entries that are present in the given list of SHMACs.
   *
   * Does nothing if no devices are set or the given list of SHMACs is null.
   */
  public void refreshClientDeviceList(List<String> shmacList) {
    // No-op for a null SHMAC list or an empty client list. Client positions are offset by the
    // header count.
    if (getClientDeviceCount() > 0 && shmacList != null) {
      int offset = headerItems.size();
      for (int i = 0; i < getClientDeviceCount(); ++i) {
        if (shmacList.contains(clientDevices.get(i).clientUsageData.getShmac())){
          notifyItemChanged(offset + i);
        }
      }
    }
  }

  /** Sets the elements for client details section. */
  public void setClientDeviceList(
      UsageManager$UsageSummary dailyJetstreamUsageSummary,
      List<UsageManager$ClientUsageSummary> clientDevicesParam,
      String prioritizedDeviceShmac,
      long priorityEndTimeMs, boolean isUsageMeasuringSpeed, boolean shouldShowOfflineClientLinks,
      boolean shouldShowOfflineClientUsage) {
    // Must be read before clientDevices is replaced, because the count comes from that field.
    int oldLength = getClientDeviceCount();
    clientDevices = clientDevicesParam;

    // Update our state.
    int newLength = getClientDeviceCount();
    int offset = headerItems.size();
    this.prioritizedDeviceShmac = prioritizedDeviceShmac;
    this.priorityEndTimeMs = priorityEndTimeMs;
    this.isUsageMeasuringSpeed = isUsageMeasuringSpeed;
    this.shouldShowOfflineClientLinks = shouldShowOfflineClientLinks;
    this.shouldShowOfflineClientUsage = shouldShowOfflineClientUsage;
    this.wifiItem.deviceSummary = dailyJetstreamUsageSummary;

    // Updates our reference usage value if we have any clients.
    if (newLength > 0) {
      // Starting at 1 keeps the bar division in ClientNodeViewHolder away from zero. Example:
      // totals 50, 200 and 0 give 200, so the 50 KB client gets a 0.25-wide bar.
      this.referenceUsage = 1;
      for (UsageManager$ClientUsageSummary deviceSummary : clientDevicesParam) {
        long clientUsage = deviceSummary.usageSummary.getTotalUsageK();
        if (clientUsage > this.referenceUsage) {
          this.referenceUsage = clientUsage;
        }
      }
    }

    // Update the lists. This is (messily) done differently depending on the change in list size.
    if (newLength < oldLength) {
      notifyItemRangeRemoved(offset + newLength, oldLength - newLength);
      if (newLength > 0) {
        // After the items are removed, offset still applies.
        notifyItemRangeChanged(offset, newLength);
      }
    } else if (newLength > oldLength) {
      // Example with 1 header, going from 2 clients to 5: insert 3 rows at position 3, then change
      // 2 rows from position 1.
      notifyItemRangeInserted(offset + oldLength, newLength - oldLength);
      if (oldLength > 0) {
        // Previous to the insert, the offset was the same. Notify changed for those positions.
        // All subsequent positions are now shifted over so their offset items are already reflected
        // in the number of items inserted.
        notifyItemRangeChanged(offset, oldLength);
      }
    } else {
      if (newLength > 0) {
        notifyItemRangeChanged(offset, newLength);
      }
    }

    // If the device list is not empty, nuke the message.
    if (newLength > 0) {
      setNoDeviceMessage(null);
    }
    // Must follow the assignment of clientDevices, since updateWifiNode reads its first entry.
    updateWifiNode(newLength);
  }

  /** Clear the client devices. */
  public void clearClientDeviceList() {
    // Notify while the old count is still known, before the list is dropped.
    if (getClientDeviceCount() > 0) {
      notifyItemRangeRemoved(headerItems.size(), getClientDeviceCount());
    }
    this.clientDevices = null;
    this.wifiItem.deviceSummary = null;
    // Removes the message first, so the wifi node below loses its text-link style.
    setNoDeviceMessage(null);
    // -1 marks the count as unknown, and the wifi node then shows "..." instead of a number.
    updateWifiNode(-1);
  }

  /** Set the message (null if we have devices). */
  public void setNoDeviceMessage(String message) {
    // There should not be more than one message item. First check to see whether the message item
    // is currently in the list of header items.
    int textNodeIndex = headerItems.indexOf(errorMessageItem);

    // A non-null message is refused while clients are shown. Clearing with null is always allowed.
    if ((message != null) && (getClientDeviceCount() > 0)) {
      AppLogger.warning(null, "Should not set text node while client list is non-empty");
      return;
    }

    // Set the message, then either change the item if it currently exists, or add it if its new.
    errorMessageItem.labelText = message;
    if (textNodeIndex >= 0) {
      if (message == null) {
        headerItems.remove(textNodeIndex);
        notifyItemRemoved(textNodeIndex);
      } else {
        notifyItemChanged(textNodeIndex);
      }
    } else if (message != null) {
      // The message always goes last among headers, just above the clients.
      int insertIndex = headerItems.size();
      headerItems.add(errorMessageItem);
      notifyItemInserted(insertIndex);
      // With the message present, the wifi node gets count 0 and switches its lower link to the
      // text-link style.
      updateWifiNode(0);
    }
  }

  /**
   * deviceCount -1 means unknown. A positive deviceCount requires clientDevices to be set, because
   * the first client's connection state decides the lower link.
   */
  private void updateWifiNode(int deviceCount) {
    // The wifi node contains info about the number of clients and whether or not it should show a
    // link below it.
    boolean showingErrorMessage = headerItems.contains(errorMessageItem);
    wifiItem.deviceCount = deviceCount;
    wifiItem.shouldShowLowerLink =
        showingErrorMessage
        || (deviceCount > 0
            && (shouldShowOfflineClientLinks
                || clientDevices.get(0).clientUsageData.isConnected()));
    wifiItem.shouldUseTextLink = showingErrorMessage;
    int index = headerItems.indexOf(wifiItem);
    notifyItemChanged(index);
  }

  /** Return the number of client devices we're showing. Convenience method. */
  private int getClientDeviceCount() {
    // A null list counts as zero, so callers need no null check.
    return (clientDevices == null) ? 0 : clientDevices.size();
  }

  /**
   * Displays the combined usage for the given measurement.
   */
  static void setCombinedUsageDisplayText(
      TextView textView, Resources resources, long kbDown, long kbUp,
      boolean isUsageMeasuringSpeed) {
    textView.setText(UsageManager.getUsageDisplayText(resources, kbDown, kbUp,
        isUsageMeasuringSpeed));
  }
}
