/*
 * InsightCategory names the category of an insight card with a wire number, which InsightQuery
 * reads and writes through getNumber and forNumber.
 */
package unnamed;

public enum InsightCategory implements CodedEnum {
  INSIGHT_CATEGORY_UNSPECIFIED(0),
  OFFLINE(1),
  CONNECTED_HOME(2),
  GUEST_WIFI(3),
  STATIONS(4),
  ACCESS_POINTS(5),
  INTERNET_USAGE(6),
  /**
   * FAMILY_WIFI (8) is declared before INFO (7), so their ordinals are swapped against their
   * numbers; store getNumber rather than ordinal().
   */
  FAMILY_WIFI(8),
  INFO(7),
  UNRECOGNIZED(-1);

  private static final EnumLiteMap<InsightCategory> INTERNAL_VALUE_MAP =
      new InsightCategoryInternalMap();

  private final int value;

  private InsightCategory(int value) {
    this.value = value;
  }


  @Override
  public final int getNumber() {
      if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
  }
  public static InsightCategory forNumber(int value) {
      switch(value) {
          case 0: return INSIGHT_CATEGORY_UNSPECIFIED;
          case 1: return OFFLINE;
          case 2: return CONNECTED_HOME;
          case 3: return GUEST_WIFI;
          case 4: return STATIONS;
          case 5: return ACCESS_POINTS;
          case 6: return INTERNET_USAGE;
          case 7: return INFO;
          case 8: return FAMILY_WIFI;
          // Numbers outside 0 to 8 give null, which InsightQuery.getCategory turns into
          // UNRECOGNIZED.
          default: return null;
      }
  }
}
