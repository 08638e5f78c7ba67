/*
 * Wraps one DeviceState value, stored as its number in state_ and read back through
 * DeviceState.forNumber. The nested Builder sets it after copyOnWrite. dynamicMethod serves
 * instances, builders, the shared default and a lazily created parser.
 */
package unnamed;

public final class StationState extends GeneratedMessageLite<StationState, StationState.Builder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<StationState> PARSER;
  public static final StationState DEFAULT_INSTANCE = new StationState();

  static {
    GeneratedMessageLite.registerDefaultInstance(StationState.class, DEFAULT_INSTANCE);
  }

  private StationState() {}
  /**
   * An int rather than the enum, so it can hold numbers that DeviceState has no constant for.
   */
  public int state_;
  public DeviceState getState() {
    DeviceState result = DeviceState.forNumber(state_);
    // When forNumber yields null for a number, the getter reports DeviceState.UNRECOGNIZED instead
    // of null.
    return result == null ? DeviceState.UNRECOGNIZED : result;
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
        return new StationState();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked creation of the single parser, under the class lock.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StationState.class) {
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

  public static StationState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void setState(DeviceState value) {
    // A null value throws NullPointerException here, when getNumber is called on it.
    state_ = value.getNumber();
  }

  public static final class Builder extends unnamed.Builder<StationState, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setState(DeviceState value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }
  }
}
