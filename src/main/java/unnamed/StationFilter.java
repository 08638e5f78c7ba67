/*
 * Holds a list of station set id strings and an optional FlowInfo target. The nested Builder
 * changes it by calling copyOnWrite and then one of the message's private mutators. A shared
 * DEFAULT_INSTANCE is registered when the class loads. dynamicMethod answers the runtime's
 * requests for new instances, builders, that default and a parser created on first use.
 */
package unnamed;

import java.util.List;

public final class StationFilter extends GeneratedMessageLite<StationFilter, StationFilter.Builder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<StationFilter> PARSER;
    /**
     * Starts as the shared empty list; ensureStationSetIdsIsMutable swaps in a copy before the
     * first addition.
     */
    public ProtobufList<String> stationSetIds_ = ProtobufArrayList.emptyList();
  public static final StationFilter DEFAULT_INSTANCE = new StationFilter();

  static {
    GeneratedMessageLite.registerDefaultInstance(StationFilter.class, DEFAULT_INSTANCE);
  }

  private StationFilter() {}
  public FlowInfo target_;
  public FlowInfo getTarget() {
    // An unset target reads as FlowInfo.DEFAULT_INSTANCE, so this never returns null.
    return target_ == null ? FlowInfo.DEFAULT_INSTANCE : target_;
  }

  // Protobuf runtime operations, selected by methodToInvoke.
  @Override
  protected final Object dynamicMethod(
      int methodToInvoke, Object arg0) {
    // Shifting by one maps methodToInvoke 1 through 7 onto the cases below; any other value throws
    // UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0:
        // The memoized initialization flag is fixed at 1; case 1 below does nothing with attempts
        // to set it.
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects =
          new Object[] {""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StationFilter();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the volatile field is read once and rechecked under the class
        // lock, so only one parser is stored even when threads race here.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StationFilter.class) {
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

  public static StationFilter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StationFilter defaultInstance() {
    return DEFAULT_INSTANCE;
  }

    public List<String> getStationSetIdsList() {
        return stationSetIds_;
    }

    private void ensureStationSetIdsIsMutable() {
        if (!stationSetIds_.isModifiable()) {
            stationSetIds_ = GeneratedMessageLite.mutableCopy(stationSetIds_);
        }
    }

    private void addAllStationSetIds(Iterable<String> values) {
        ensureStationSetIdsIsMutable();
        for (String value : values) {
            // If Internal.checkNotNull throws for a value, the loop stops and the values before it
            // stay in the list.
            stationSetIds_.add(Internal.checkNotNull(value));
        }
    }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void setTarget(FlowInfo value) {
    target_ = Internal.checkNotNull(value);
  }

    public static final class Builder extends unnamed.Builder<StationFilter, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<String> getStationSetIdsList() {
            return instance.getStationSetIdsList();
        }

        public Builder addAllStationSetIds(Iterable<String> values) {
            copyOnWrite();
            instance.addAllStationSetIds(values);
            return this;
        }

    public Builder setTarget(FlowInfo value) {
      copyOnWrite();
      instance.setTarget(value);
      return this;
    }
    }
}
