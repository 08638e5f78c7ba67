/*
 * InAppLinkType lists the in-app destinations an InsightLink can point at, each with a fixed wire
 * number. InsightLink stores only the number and turns it back into a constant through forNumber.
 */
package unnamed;

public enum InAppLinkType implements CodedEnum {
  INSIGHT_IN_APP_LINK_UNSPECIFIED(0),
  START_NETWORK_CHECK(1),
  NETWORK_CHECK_HISTORY(2),
  WAN_USAGE_HISTORY(3),
  EDIT_PRIVACY_SETTINGS(4),
  EDIT_NETWORK_MODE(5),
  EDIT_PRIORITIZED_STATION(6),
  END_PRIORITIZED_STATION(7),
  SETUP_GUEST_WIFI(8),
  SETUP_CONNECTED_HOME_DEVICE(9),
  SHOW_PASSWORD(10),
  ADD_MANAGER(11),
  @Deprecated
  OPEN_APP_STORE(12),
  DEREGISTER_GROUP(13),
  DEREGISTER_ACCESS_POINT(14),
  MANAGE_STATION_BLOCKING_SETTINGS(15),
  /**
   * SETUP_STATION_BLOCKING (17) is declared before START_MESH_TEST (16), so these two have swapped
   * ordinals: this one has ordinal 16 but number 17. Use getNumber and forNumber for wire values,
   * not ordinal().
   */
  SETUP_STATION_BLOCKING(17),
  START_MESH_TEST(16),
  SETUP_FAMILY_WIFI_SCHEDULE(18),
  SETUP_NEW_GROUP(19),
  ADD_NEW_AP_TO_GROUP(20),
  FAMILY_WIFI_SCHEDULE_LIST(21),
  UNRECOGNIZED(-1);

  private static final EnumLiteMap<InAppLinkType> INTERNAL_VALUE_MAP =
      new InAppLinkTypeInternalMap();

  private final int value;

  private InAppLinkType(int value) {
    this.value = value;
  }


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no real number, so this throws rather than hand back -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static InAppLinkType forNumber(int value) {
    // The cases are in no set order. Any number outside 0 to 21, including -1, falls to default
    // and yields null.
    switch (value) {
      case 13: return DEREGISTER_GROUP;
      case 2: return NETWORK_CHECK_HISTORY;
      case 14: return DEREGISTER_ACCESS_POINT;
      case 9: return SETUP_CONNECTED_HOME_DEVICE;
      case 3: return WAN_USAGE_HISTORY;
      case 7: return END_PRIORITIZED_STATION;
      case 6: return EDIT_PRIORITIZED_STATION;
      case 17: return SETUP_STATION_BLOCKING;
      case 10: return SHOW_PASSWORD;
      case 12: return OPEN_APP_STORE;
      case 8: return SETUP_GUEST_WIFI;
      case 16: return START_MESH_TEST;
      case 4: return EDIT_PRIVACY_SETTINGS;
      case 5: return EDIT_NETWORK_MODE;
      case 15: return MANAGE_STATION_BLOCKING_SETTINGS;
      case 18: return SETUP_FAMILY_WIFI_SCHEDULE;
      case 1: return START_NETWORK_CHECK;
      case 19: return SETUP_NEW_GROUP;
      case 20: return ADD_NEW_AP_TO_GROUP;
      case 11: return ADD_MANAGER;
      case 21: return FAMILY_WIFI_SCHEDULE_LIST;
      case 0: return INSIGHT_IN_APP_LINK_UNSPECIFIED;
      default: return null;
    }
  }
}
