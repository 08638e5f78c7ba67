package com.google.android.apps.access.wifi.consumer.util;

import android.content.res.Resources;

import java.util.Comparator;

import unnamed.AccessPointRequest;

/**
 * Comparator for {@link AccessPointRequest} that sorts
 * access point in alphabetical order by their internationalized display names.
 * Ascending ordering is used. Access points without a display name are
 * ordered last.
 */
class AccessPointComparator implements Comparator<AccessPointRequest> {

  public final Resources resources;

  AccessPointComparator(Resources resources) {
    this.resources = resources;
  }

  /**
   * Builds both localized names on each call, so sorting n points does this O(n log n) times.
   */
  @Override
  public int compare(AccessPointRequest ap1, AccessPointRequest ap2) {
    String name1 = GroupHelper.extractInternationalizedAccessPointDisplayName(resources, ap1);
    String name2 = GroupHelper.extractInternationalizedAccessPointDisplayName(resources, ap2);
    if (name1 == null) {
      return (name2 == null) ? 0 : 1;
    }

    if (name2 == null) {
      return -1;
    }

    // String.compareToIgnoreCase compares characters after case folding. The order is therefore
    // case-insensitive.
    return name1.compareToIgnoreCase(name2);
  }
}
