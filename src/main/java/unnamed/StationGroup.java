/*
 * Describes a station group: id and name strings, an optional StationSettings config and a list of
 * StationName members. The constructor fills every field but config_ with an empty value, so only
 * getConfig needs a fallback. Changes go through the nested Builder, which calls copyOnWrite and
 * then the matching private setter. dynamicMethod serves instances, builders, the shared default
 * and a lazily created parser to the runtime.
 */
package unnamed;

import java.util.List;

public final class StationGroup extends GeneratedMessageLite<StationGroup, StationGroup.Builder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<StationGroup> PARSER;
  public static final StationGroup DEFAULT_INSTANCE = new StationGroup();

  static {
    GeneratedMessageLite.registerDefaultInstance(StationGroup.class, DEFAULT_INSTANCE);
  }

  private StationGroup() {
    groupId_ = "";
    groupName_ = "";
    // The raw double cast lets the untyped shared empty list stand as a list of StationName.
    stations_ = (ProtobufList<StationName>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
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
    // A null config_ reads as StationSettings.DEFAULT_INSTANCE.
    return config_ == null ? StationSettings.DEFAULT_INSTANCE : config_;
  }


  public ProtobufList<StationName> stations_;
  /**
   * getStations and getStationsList return the same field object, with no copy or wrapper.
   */
  public List<StationName> getStations() {
    return stations_;
  }

  // Protobuf runtime operations, selected by methodToInvoke.
  @Override
  protected final Object dynamicMethod(
      int methodToInvoke, Object arg0) {
    // After the shift, methodToInvoke 1 to 7 select the cases; other values throw.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects =
          new Object[] {"", "", "", StationName.class, ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StationGroup();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Read the volatile PARSER once; only if it is null, take the class lock and check again,
        // so racing threads publish a single parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StationGroup.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public List<StationName> getStationsList() {
        return stations_;
    }

    private void ensureStationsIsMutable() {
        // A copy is made only when the current list refuses changes, so repeated additions reuse
        // the same copy.
        if (!stations_.isModifiable()) {
            stations_ = GeneratedMessageLite.mutableCopy(stations_);
        }
    }

    private void addAllStations(Iterable<StationName> values) {
        ensureStationsIsMutable();
        for (StationName value : values) {
            // A value rejected by Internal.checkNotNull ends the loop, with the earlier values
            // still added.
            stations_.add(Internal.checkNotNull(value));
        }
    }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void setGroupId(String value) {
    groupId_ = Internal.checkNotNull(value);
  }

  private void setGroupName(String value) {
    groupName_ = Internal.checkNotNull(value);
  }

  private void setConfig(StationSettings value) {
    config_ = Internal.checkNotNull(value);
  }

    public static final class Builder extends unnamed.Builder<StationGroup, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<StationName> getStationsList() {
            return instance.getStationsList();
        }

        public Builder addAllStations(Iterable<StationName> values) {
            copyOnWrite();
            instance.addAllStations(values);
            return this;
        }

    public Builder setGroupId(String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }

    public Builder setGroupName(String value) {
      copyOnWrite();
      instance.setGroupName(value);
      return this;
    }

    public Builder setConfig(StationSettings value) {
      copyOnWrite();
      instance.setConfig(value);
      return this;
    }
    }
}
