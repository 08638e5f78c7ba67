package unnamed;

import java.util.List;

public final class StationGroup extends dbv<StationGroup, dbw>
    implements ddj {
  private static volatile ddq<StationGroup> PARSER;
  public static final StationGroup DEFAULT_INSTANCE = new StationGroup();

  static {
    dbv.a(StationGroup.class, DEFAULT_INSTANCE);
  }

  private StationGroup() {
    groupId_ = "";
    groupName_ = "";
    stations_ = (dcm<StationName>) (dcm) ddt.b;
  }
  public String groupId_;
  public String getGroupId() {
    return groupId_;
  }

  public String groupName_;
  public String getGroupName() {
    return groupName_;
  }

  public StationSettings config_;
  public StationSettings getConfig() {
    return config_ == null ? StationSettings.DEFAULT_INSTANCE : config_;
  }


  public dcm<StationName> stations_;
  public List<StationName> getStations() {
    return stations_;
  }

  // Protobuf runtime operations, selected by methodToInvoke.
  @Override
  protected final Object a(
      int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects =
          new Object[] {"", "", "", StationName.class, ""};
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StationGroup();
      case 4:
        return new dbw<>((byte) 0, null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ddq parser = PARSER;
        if (parser == null) {
          synchronized (StationGroup.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new dbx<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static StationGroup getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StationGroup defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
