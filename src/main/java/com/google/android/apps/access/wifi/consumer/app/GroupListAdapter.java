/*
 * Feeds an expandable list whose top-level rows are the user's Wi-Fi groups followed by a fixed
 * run of menu entries. Positions below the group count index the sorted copy kept by
 * setAccesspointGroupList, and the later positions index menuItems, whose contents are fixed in
 * the constructor from Config flags. Child rows are sized by accesspointGroupMenuItems, which is
 * empty, so getChildrenCount returns 0 for every row. Data changes are reported to one registered
 * DataSetObserver. Groups are ordered by AccesspointGroupComparator: SSID, then display name, then
 * ID.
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

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.Group;
import unnamed.Manager;
import com.google.common.base.Preconditions;
import android.support.v4.content.res.ResourcesCompat;

/**
 * Adapter used to display group list and menu items.
 */
public class GroupListAdapter implements ExpandableListAdapter {
  // We must use different menu id for each menu item to differentiate them.
  public static final int MENU_ADD_NEW_GROUP = 0;
  /**
   * These ids are the values stored in menuItems, returned by getFixedMenuId and switched on in
   * getGroupView; they are not row positions.
   */
  public static final int MENU_CONTACT_SUPPORT = 1;
  public static final int MENU_FEEDBACK = 2;
  public static final int MENU_HELP = 3;
  // Menu items shown only when enabled in Config:
  public static final int MENU_API_ENDPOINT = 4;
  public static final int MENU_SETUP_SCAN_SETTINGS = 5;
  public static final int MENU_SETUP_BACKEND_SETTINGS = 6;
  // Some debug menu used to integrate with PRIMES:
  public static final int MENU_PRIMES_DEV_INTEGRATION = 7;

  /** The array of menu items shown under each group. */
  public static final int[] accesspointGroupMenuItems = new int[]{
  };

  public final Context context;
  public final AccesspointGroupComparator accesspointGroupComparator;
  public DataSetObserver observer;
  /**
   * Its order is the order of the menu rows shown after the groups.
   */
  public final List<Integer> menuItems;

  /** Null means not updated or invalid, empty means no group. */
  public List<Group> accesspointGroupList;

  public GroupListAdapter(Context context) {
    // Only the application context is kept; inflation, resources and the selected-account lookup
    // all go through it.
    this.context = context.getApplicationContext();
    // The comparator takes its resources from the context that was passed in, and uses them to
    // build display names.
    this.accesspointGroupComparator = new AccesspointGroupComparator(context.getResources());

    // Initialize the first and fixed group menu items.
    menuItems = new ArrayList<>();
    // The four fixed entries always come first, and the flag-gated ones follow in id order. For
    // example, if only enableApiSwitching is set, the list is [0, 1, 2, 3, 4].
    menuItems.add(MENU_ADD_NEW_GROUP);
    menuItems.add(MENU_CONTACT_SUPPORT);
    menuItems.add(MENU_FEEDBACK);
    menuItems.add(MENU_HELP);
    if (Config.enableApiSwitching) {
      menuItems.add(MENU_API_ENDPOINT);
    }
    if (Config.enableSetupScanSettings) {
      menuItems.add(MENU_SETUP_SCAN_SETTINGS);
    }
    if (Config.enableSetupBackendSettings) {
      menuItems.add(MENU_SETUP_BACKEND_SETTINGS);
    }
    if (Config.enablePrimesDbgActivity) {
      menuItems.add(MENU_PRIMES_DEV_INTEGRATION);
    }
  }

  /**
   * A null argument leaves the current list as it was, but observers are still told onChanged. A
   * non-null list is copied before sorting, so the caller's list is neither reordered nor shared.
   */
  public void setAccesspointGroupList(List<Group> groupList) {
    if (groupList != null) {
      accesspointGroupList = new ArrayList<>(groupList);
      Collections.sort(accesspointGroupList, accesspointGroupComparator);
    }
    if (observer != null) {
      observer.onChanged();
    }
  }

  /**
   * With the list null, getAccesspointGroupCount returns 0, so only the menu rows remain and every
   * position maps to a menu item.
   */
  public void invalidateAccesspointGroupList() {
    accesspointGroupList = null;
    if (observer != null) {
      observer.onInvalidated();
    }
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
      View convertView, ViewGroup parent) {
    Preconditions.checkArgument(isValidGroupPosition(groupPosition));
    Preconditions.checkArgument(isAccesspointGroupPosition(groupPosition));
    Preconditions.checkArgument(isValidChildPosition(childPosition));

    AppLogger.error(null, "Unexpected childPosition: %d", childPosition);
    return null;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
    Preconditions.checkArgument(isValidGroupPosition(groupPosition));
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    Resources resources = context.getResources();

    View groupView = null;

    // If current group is group (access point):
    if (isAccesspointGroupPosition(groupPosition)) {
      groupView = inflater.inflate(R.layout.view_device_list_device_item, null);
      TextView primaryTextView =
          (TextView) groupView.findViewById(R.id.text_view_device_list_device_primary);
      TextView secondaryTextView =
          (TextView) groupView.findViewById(R.id.text_view_device_list_device_secondary);
      // Group rows occupy the first positions, so groupPosition indexes the list directly.
      Group accesspointGroup = accesspointGroupList.get(groupPosition);
      primaryTextView.setText(GroupHelper.extractPrivateSsid(accesspointGroup));
      // The SSID is shown in the accent color while the row is expanded and in the secondary text
      // color otherwise.
      primaryTextView.setTextColor(resources.getColor(
          isExpanded ? R.color.jetstream_accent_fallback3 : R.color.jetstream_text_secondary));

      // Find the owner.
      String accountName = null;
      // Takes the first user that GroupHelper.isOwner accepts; if none match, accountName stays
      // null.
      for (Manager groupUserRecord : accesspointGroup.getUsers()) {
        if (GroupHelper.isOwner(groupUserRecord)) {
          accountName = groupUserRecord.getAccountName();
          break;
        }
      }

      // With no owner found, the bare "%s" format shows just the display name. Otherwise the
      // owned-device title is used when the owner is the selected account, and the managed-device
      // title when it is not; either string is used as a format for the display name.
      String displayNameFormat = "%s";
      if (accountName != null) {
        displayNameFormat = resources.getString(
            accountName.equals(AccountSelection.getSelectedAccountName(context))
            ? R.string.title_owned_device_name : R.string.title_managed_device_name);
      }
      secondaryTextView.setText(
          String.format(displayNameFormat,
              getGroupDisplayName(context.getResources(), accesspointGroup)));

      return groupView;
    }

    // Else, current group is menu item.
    switch (getFixedMenuId(groupPosition)) {
      // Only the add-new-group entry draws its divider, which sets it apart from the menu entries
      // after it.
      case MENU_ADD_NEW_GROUP:
        groupView = getMenuItemWithDivider(inflater, resources,
            R.drawable.quantum_ic_add_circle_grey600_24,
            R.string.title_setup_new_device);
        break;
      case MENU_CONTACT_SUPPORT:
        groupView = getMenuItem(inflater, resources, false,
            R.drawable.quantum_ic_headset_mic_grey600_24,
            R.string.title_setting_contact_support);
        break;
      case MENU_FEEDBACK:
        groupView = getMenuItem(inflater, resources, false,
            R.drawable.quantum_ic_announcement_grey600_24,
            R.string.title_feedback);
        break;
      case MENU_HELP:
        groupView = getMenuItem(inflater, resources, false,
            R.drawable.quantum_ic_help_grey600_24,
            R.string.title_help);
        break;
      case MENU_API_ENDPOINT:
        // Repeats the flag check from the constructor; if the flag is off, groupView stays null
        // and null is returned.
        if (Config.enableApiSwitching) {
          groupView = getMenuItem(inflater, resources, false,
              R.drawable.quantum_ic_settings_grey600_24,
              R.string.action_change_api_configuration);
        }
        break;
      case MENU_SETUP_SCAN_SETTINGS:
        if (Config.enableSetupScanSettings) {
          groupView = getMenuItem(inflater, resources, false,
              R.drawable.quantum_ic_wifi_grey600_24,
              R.string.action_setup_scan_settings);
        }
        break;
      case MENU_SETUP_BACKEND_SETTINGS:
        if (Config.enableSetupBackendSettings) {
          groupView = getMenuItem(inflater, resources, false,
              R.drawable.quantum_ic_bar_chart_grey600_24,
              R.string.action_setup_backend_settings);
        }
        break;
      case MENU_PRIMES_DEV_INTEGRATION:
        if (Config.enablePrimesDbgActivity) {
          groupView = getMenuItem(inflater, resources, false,
              R.drawable.quantum_ic_bar_chart_grey600_24,
              R.string.action_primes_dev_integration);
        }
        break;
      // An id outside the known constants leaves groupView null, so this method returns null for
      // that row.
      default:
        AppLogger.debug(null, "Unknown group position: %d, accesspoint group count:",
            groupPosition, getAccesspointGroupCount());
        break;
    }

    return groupView;
  }

  private View getMenuItemWithDivider(LayoutInflater inflater, Resources resources,
      int iconId, int listItemTitleId) {
    return getMenuItem(inflater, resources, true, iconId, listItemTitleId);
  }

  private View getMenuItem(LayoutInflater inflater, Resources resources, boolean hasMenuDivider,
      int iconId, int listItemTitleId) {
    View groupView = inflater.inflate(R.layout.view_device_list_menu_item, null);
    // INVISIBLE rather than GONE, so the hidden divider still takes up its layout space.
    groupView.findViewById(R.id.view_device_list_menu_divider)
        .setVisibility(hasMenuDivider ? View.VISIBLE : View.INVISIBLE);
    ImageView iconImageView =
        (ImageView) groupView.findViewById(R.id.image_view_device_list_menu_item);
    // Passing a null theme loads the drawable without theme attributes.
    iconImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, iconId, null));
    TextView titleTextView = (TextView) groupView.findViewById(
        R.id.text_view_device_list_menu_item);
    titleTextView.setText(listItemTitleId);
    return groupView;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    Preconditions.checkArgument(isValidGroupPosition(groupPosition));
    Preconditions.checkArgument(isAccesspointGroupPosition(groupPosition));
    Preconditions.checkArgument(isValidChildPosition(childPosition));
    return childPosition;
  }

  /**
   * The group object is only a Boolean: true for an access-point group row and false for a menu
   * row.
   */
  @Override
  public Object getGroup(int groupPosition) {
    Preconditions.checkArgument(isValidGroupPosition(groupPosition));
    return isAccesspointGroupPosition(groupPosition);
  }

  /**
   * Linear search over the sorted list. Returns -1 when the id is null, when the list is null or
   * empty, or when no group has that id.
   */
  public int getAccesspointGroupPosition(String accesspointGroupId) {
    if (accesspointGroupId != null && getAccesspointGroupCount() > 0) {
      for (int i = 0; i < accesspointGroupList.size(); ++i) {
        if (accesspointGroupId.equals(accesspointGroupList.get(i).getId())) {
          return i;
        }
      }
    }
    return -1;
  }

  public String getAccesspointGroupId(int groupPosition) {
    Preconditions.checkArgument(isValidGroupPosition(groupPosition));
    Preconditions.checkArgument(isAccesspointGroupPosition(groupPosition));
    return accesspointGroupList.get(groupPosition).getId();
  }

  public int getFixedMenuId(int groupPosition) {
    Preconditions.checkArgument(isValidGroupPosition(groupPosition));
    Preconditions.checkArgument(!isAccesspointGroupPosition(groupPosition));
    return menuItems.get(groupPosition - getAccesspointGroupCount());
  }

  public int getAccesspointGroupCount() {
    return accesspointGroupList == null ? 0 : accesspointGroupList.size();
  }

  /**
   * Checks only the upper bound, so a negative position also counts as a group row; callers pair
   * this with isValidGroupPosition.
   */
  public boolean isAccesspointGroupPosition(int groupPosition) {
    return groupPosition < getAccesspointGroupCount();
  }

  private boolean isValidGroupPosition(int groupPosition) {
    return groupPosition >= 0 && groupPosition < getGroupCount();
  }

  private boolean isValidChildPosition(int childPosition) {
    return childPosition >= 0 && childPosition < accesspointGroupMenuItems.length;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    Preconditions.checkArgument(isValidGroupPosition(groupPosition));
    return isAccesspointGroupPosition(groupPosition) ? accesspointGroupMenuItems.length : 0;
  }

  @Override
  public int getGroupCount() {
    // For example, 3 groups plus the 4 fixed menu entries give 7 rows. menuItems always holds at
    // least four entries, so the count is never 0 and isEmpty always returns false.
    return getAccesspointGroupCount() + menuItems.size();
  }

  @Override
  public boolean isEmpty() {
    return getGroupCount() == 0;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  @Override
  public void onGroupCollapsed(int groupPosition) {}

  @Override
  public void onGroupExpanded(int groupPosition) {}

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  /**
   * Ids are plain positions, which shift whenever the group list changes; this matches
   * hasStableIds returning false.
   */
  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  /**
   * The low bit tells the two kinds apart: it is 1 for children and 0 for groups. For example,
   * group 2 with child 3 gives 64 | 6 | 1 = 71, while group 2 alone gives 64.
   */
  @Override
  public long getCombinedChildId(long groupId, long childId) {
    return groupId << 5 | childId << 1 | 1;
  }

  @Override
  public long getCombinedGroupId(long groupId) {
    return groupId << 5;
  }

  @Override
  public boolean areAllItemsEnabled() {
    return true;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  /**
   * Only one observer is kept: registering replaces the previous one, and unregistering clears the
   * field whichever observer is passed.
   */
  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    this.observer = observer;
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    this.observer = null;
  }

  /**
   * Returns the display name of the {@link Group}. If there is exactly one access point and it
   * is not Gale, the display name will be the name of the access point. Otherwise, the display
   * name of the group is returned, or the product name if no access point is found.
   */
  static String getGroupDisplayName(Resources resources, Group group) {
    List<AccessPointRequest> accesspointRequests = GroupHelper.extractAccessPoints(group);
    if (accesspointRequests == null || accesspointRequests.isEmpty()) {
      AppLogger.error(null, "No AP found.");
      return resources.getString(R.string.product_name_wifi_point);
    }

    // If exactly one access point and the access point is not Gale:
    if (accesspointRequests.size() == 1 && !GroupHelper.isGale(accesspointRequests.get(0))) {
      return GroupHelper.extractInternationalizedAccessPointDisplayName(resources,
          accesspointRequests.get(0));
    }

    // Reached when there are two or more access points, or exactly one that GroupHelper.isGale
    // accepts.
    return GroupHelper.extractDisplayName(resources, group);
  }

  /**
   * Compares two {@link Group} instances.
   */
  static class AccesspointGroupComparator implements Comparator<Group> {
    public final Resources resources;

    public AccesspointGroupComparator(Resources resources) {
      this.resources = resources;
    }

    /**
     * Ordering example: SSIDs "alpha" and "Beta" compare case-insensitively, so alpha sorts first.
     * Two groups both named "Home" fall through to their display names, and then to their IDs.
     */
    @Override
    public int compare(Group firstGroup, Group secondGroup) {
      // Compare group private SSID, treating a missing SSID as empty.
      String firstSsid = GroupHelper.extractPrivateSsid(firstGroup);
      String secondSsid = GroupHelper.extractPrivateSsid(secondGroup);
      // A null SSID compares as the empty string, so it sorts before any non-empty SSID.
      int ssidDiff = (firstSsid == null ? "" : firstSsid).compareToIgnoreCase(
          secondSsid == null ? "" : secondSsid);
      if (ssidDiff != 0) {
        return ssidDiff;
      }

      // Compare group display name.
      String firstGroupDisplayName = GroupListAdapter.getGroupDisplayName(resources, firstGroup);
      String secondGroupDisplayName = GroupListAdapter.getGroupDisplayName(resources, secondGroup);
      // If either display name is null, this step is skipped and the IDs decide.
      if (firstGroupDisplayName != null && secondGroupDisplayName != null) {
        int displayNameDiff = firstGroupDisplayName.compareToIgnoreCase(secondGroupDisplayName);
        if (displayNameDiff != 0) {
          return displayNameDiff;
        }
      }

      // Compare group ID.
      return firstGroup.getId().compareTo(secondGroup.getId());
    }
  }
}
