package unnamed;

/**
 * A protocol message written from the calls the app makes on it (its schema is not known): a
 * member of a station set, the station's id and its name. The callers name the id as the
 * station id, the id and the label; the three are one field.
 */
public final class StationName extends GeneratedMessageLite<StationName, StationName.Builder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<StationName> PARSER;
  public static final StationName DEFAULT_INSTANCE = new StationName();
  public String stationId_ = "";
  public String name_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(StationName.class, DEFAULT_INSTANCE);
  }

  private StationName() {
  }

  /**
   * Creates a new builder for {@code StationName}.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  // Protobuf runtime operations, selected by methodToInvoke.
  @Override
  protected final Object dynamicMethod(
      int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects =
          new Object[] {""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StationName();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StationName.class) {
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

  public static StationName getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getStationId() {
    return stationId_;
  }

  private void setStationId(String value) {
    stationId_ = Internal.checkNotNull(value);
  }

  public String getId() {
    return getStationId();
  }

  public String getLabel() {
    return getStationId();
  }

  public String getName() {
    return name_;
  }

  private void setName(String value) {
    name_ = Internal.checkNotNull(value);
  }

  public static final class Builder extends unnamed.Builder<StationName, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getStationId() {
      return instance.getStationId();
    }

    public Builder setStationId(String value) {
      copyOnWrite();
      instance.setStationId(value);
      return this;
    }

    public Builder setId(String value) {
      return setStationId(value);
    }

    public Builder setLabel(String value) {
      return setStationId(value);
    }

    public String getName() {
      return instance.getName();
    }

    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
  }
}
