package com.google.android.apps.access.wifi.consumer.app.insights;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.Arrays;

import com.google.common.collect.Maps;
import com.google.common.collect.ImmutableMap;
import unnamed.InsightCategory;

/** Information for default styling of cards under {@link InsightCategory}. */
enum InsightCategoryInfo {
  /**
   * Each entry must name a distinct InsightCategory, because CATEGORY_TO_INFO_MAP is keyed by it.
   */
  OFFLINE(
      InsightCategory.OFFLINE,
      R.string.label_insight_card_category_offline,
      R.drawable.quantum_ic_cloud_off_grey600_18,
      "Offline"),
  CONNECTED_HOME(
      InsightCategory.CONNECTED_HOME,
      R.string.label_insight_card_category_connected_home,
      R.drawable.quantum_ic_settings_remote_grey600_18,
      "Connected Home"),
  GUEST_WIFI(
      InsightCategory.GUEST_WIFI,
      R.string.label_insight_card_category_guest_wifi,
      R.drawable.quantum_ic_wifi_grey600_18,
      "Guest Wi-Fi"),
  STATIONS(
      InsightCategory.STATIONS,
      R.string.label_insight_card_category_stations,
      R.drawable.quantum_ic_devices_grey600_18,
      "Stations"),
  ACCESS_POINTS(
      InsightCategory.ACCESS_POINTS,
      R.string.label_insight_card_category_accesspoints,
      R.drawable.icon_network,
      "Access Points"),
  INTERNET_USAGE(
      InsightCategory.INTERNET_USAGE,
      R.string.label_insight_card_category_internet_usage,
      R.drawable.quantum_ic_language_grey600_18,
      "Internet Usage"),
  FAMILY_WIFI(
      InsightCategory.FAMILY_WIFI,
      R.string.label_insight_card_category_family_wifi,
      R.drawable.quantum_ic_account_child_invert_grey600_18,
      "Family Wi-Fi"),
  INFO(
      InsightCategory.INFO,
      R.string.label_insight_card_category_info,
      R.drawable.quantum_ic_info_outline_grey600_18,
      "Info"),
  // UNSPECIFIED uses the same display name and icon as INFO.
  UNSPECIFIED(
      InsightCategory.INSIGHT_CATEGORY_UNSPECIFIED,
      R.string.label_insight_card_category_info,
      R.drawable.quantum_ic_info_outline_grey600_18,
      "Category Unspecified"),
  /**
   * Its analytics label is null. The factory substitutes an "Invalid Category: <value>" label
   * before sending, so this label is never sent as is.
   */
  UNRECOGNIZED(
      InsightCategory.UNRECOGNIZED,
      R.string.label_insight_card_category_info,
      R.drawable.quantum_ic_info_outline_grey600_18,
      null),
  ;

  /**
   * Every entry uses the four-argument constructor and so is enabled. Hiding a category needs the
   * five-argument constructor with false.
   */
  public static final boolean ENABLED = true;

  /** Map from {@link InsightCategory} to the respective {@link InsightCategoryInfo} instances. */
  public static final ImmutableMap<InsightCategory, InsightCategoryInfo>
      CATEGORY_TO_INFO_MAP =
          Maps.uniqueIndex(
              Arrays.asList(values()),
              insightCategoryInfo -> insightCategoryInfo.category);

  /**
   * Returns the {@link InsightCategoryInfo} instance identified by parameter {@code category}.
   *
   * @param category the {@link InsightCategory} that we are interested in
   * @return {@link InsightCategoryInfo} with the specified {@link InsightCategory} category
   */
  static InsightCategoryInfo findCategoryInfoByCategory(InsightCategory category) {
    InsightCategoryInfo info = CATEGORY_TO_INFO_MAP.get(category);
    // Categories missing from the map fall back to UNRECOGNIZED, so this never returns null and
    // callers need no null check.
    return info == null ? UNRECOGNIZED : info;
  }

  /** The category that this category info is holding information for. */
  public final InsightCategory category;

  /** The display name (which may be a part of card header) to be used for the card. */
  public final int displayNameResId;

  /** The icon to be shown on the card. */
  public final int iconResId;

  /** The analytics event label for this specific category. */
  public final String analyticsLabel;

  /** Whether this category is enabled to be displayed. */
  public final boolean enabled;

  InsightCategoryInfo(
      InsightCategory category, int displayNameResId, int iconResId, String analyticsLabel) {
    this(category, displayNameResId, iconResId, analyticsLabel, ENABLED);
  }

  /** Creates category info with an explicit enabled flag. */
  InsightCategoryInfo(
      InsightCategory category,
      int displayNameResId,
      int iconResId,
      String analyticsLabel,
      boolean enabled) {
    this.category = category;
    this.displayNameResId = displayNameResId;
    this.iconResId = iconResId;
    this.analyticsLabel = analyticsLabel;
    this.enabled = enabled;
  }

  /** Returns the display name (which may be a part of card header) to be used for the card. */
  final int getDisplayNameResId() {
    return displayNameResId;
  }

  /** Returns the icon to be shown on the card. */
  final int getIconResId() {
    return iconResId;
  }

  /** Returns the analytics event label for this specific category. */
  final String getAnalyticsLabel() {
    return analyticsLabel;
  }

  /** Returns whether this category is enabled to be displayed. */
  final boolean isEnabled() {
    return enabled;
  }
}
