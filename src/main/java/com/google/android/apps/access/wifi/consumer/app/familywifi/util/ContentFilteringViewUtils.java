/*
 * Builds localized summary strings for the content filtering page. The safe search summary works
 * out each station set's state from the given policies, keeps only the enabled ones and formats
 * their names into a string resource, or returns null if none are enabled. The custom list summary
 * formats the names of the given station set ids into either the block list or the allow list
 * resource. Both join the names through concatStationSetNames.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import unnamed.Group;
import unnamed.ListJoiner;
import unnamed.StationGroup;
import unnamed.StationSchedule;

public class ContentFilteringViewUtils {

  /**
   * Returns the safe search devices summary description for the page description.
   */
  public static String getSafeSearchSummaryDescription(Resources resources, Group group,
      Collection<StationSchedule> contentFilteringPolicies) {

    // Policies without exactly one tag, or with a mode other than NO_FILTERING or
    // CLOUD_FILTERING_ENABLED, are skipped, and a null collection gives an empty map.
    Map<String, Boolean> safeSearchInfo =
        ContentFilteringUtils.getSafeSearchEnablingState(contentFilteringPolicies);

    // Don't show anything if there is no provisioned safe search for the group.
    Map<String, Boolean> filteredSafeSearchInfo =
        Maps.filterValues(safeSearchInfo, e -> e);
    // For example, {a=true, b=false} filters to {a=true}; if every value is false or the map is
    // empty, the result is null, so callers must handle null.
    if (filteredSafeSearchInfo.isEmpty()) {
      return null;
    }

    String safeSearchDescription =
        resources.getString(
            R.string.family_wifi_content_filtering_summary_safe_search_description_fmt,
            concatStationSetNames(
                GroupHelper.getStationSets(group, filteredSafeSearchInfo.keySet())));
    return safeSearchDescription;
  }

  /**
   * Returns the custom block or allow list summary description for the page description.
   */
  public static String getCustomListSummaryDescription(Resources resources, Group group,
      Set<String> stationSetIds, boolean isBlockList) {

    // isBlockList only chooses the format resource; both branches fill it with the same joined
    // names.
    String channelsDescription =
        (resources.getString(
            isBlockList
                ? R.string.family_wifi_content_filtering_summary_block_list_description_fmt
                : R.string.family_wifi_content_filtering_summary_allow_list_description_fmt,
            concatStationSetNames(GroupHelper.getStationSets(group, stationSetIds))));

    return channelsDescription;
  }

  private static String concatStationSetNames(List<StationGroup> childProfiles) {
    // For example, sets named Kids and Guests give "Kids, Guests".
    return (ListJoiner.on(/* delimiter= */ ", ").join(
        Lists.transform(childProfiles, StationGroup::getGroupName)));
  }
}
