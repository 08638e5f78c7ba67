/*
 * Holds a group id, a name, a list of StationName members and an optional StationSettings value,
 * all set through the nested Builder. Each Builder setter calls copyOnWrite and then the message's
 * private setter, and the Builder can also read back the group id and the members. dynamicMethod
 * gives the runtime instances, builders, the shared DEFAULT_INSTANCE and a parser made once under
 * a class lock.
 */
package unnamed;

import java.util.List;

/**
 * A protocol message written from the calls the app makes on it (its schema is not known): a new
 * station set of a group, its name, its members and its colour. The callers add the members as
 * members and as stations; the two are one field.
 */
public final class StationSetUpdate extends GeneratedMessageLite<StationSetUpdate, StationSetUpdate.Builder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<StationSetUpdate> PARSER;
  public static final StationSetUpdate DEFAULT_INSTANCE = new StationSetUpdate();
  public String groupId_ = "";
  public String name_ = "";
  /**
   * Starts as the shared empty list and is replaced by a modifiable copy on the first addition.
   */
  public ProtobufList<StationName> members_ = ProtobufArrayList.emptyList();
  /**
   * Stays null until setSettings is called; hasSettings tells that case apart from a value equal
   * to the default.
   */
  public StationSettings settings_;

  static {
    GeneratedMessageLite.registerDefaultInstance(StationSetUpdate.class, DEFAULT_INSTANCE);
  }

  private StationSetUpdate() {
  }

  /**
   * Creates a new builder for {@code StationSetUpdate}.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  // Protobuf runtime operations, selected by methodToInvoke.
  @Override
  protected final Object dynamicMethod(
      int methodToInvoke, Object arg0) {
    // Values 1 through 7 land on cases 0 through 6; anything else throws
    // UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects =
          new Object[] {"", "", "", "", StationName.class};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StationSetUpdate();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // The common path makes one volatile read; the lock and the second read are reached only
        // while PARSER is still null.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StationSetUpdate.class) {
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

  public static StationSetUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getGroupId() {
    return groupId_;
  }

  private void setGroupId(String value) {
    groupId_ = Internal.checkNotNull(value);
  }

  public String getName() {
    return name_;
  }

  private void setName(String value) {
    name_ = Internal.checkNotNull(value);
  }

  public List<StationName> getMembersList() {
    return members_;
  }

  private void addAllMembers(Iterable<? extends StationName> values) {
    // Checked on every call, but a copy is made only while the current list is not modifiable.
    if (!members_.isModifiable()) {
      members_ = GeneratedMessageLite.mutableCopy(members_);
    }
    for (StationName value : values) {
      // Unlike StationNames.addAllAliases, there is no rollback: if Internal.checkNotNull throws
      // on a value, the members before it stay added.
      members_.add(Internal.checkNotNull(value));
    }
  }

  /** The colour of the station set. */
  public StationSettings getSettings() {
    // Falls back to StationSettings.getDefaultInstance() when unset; use hasSettings to know
    // whether a value was given.
    return settings_ == null ? StationSettings.getDefaultInstance() : settings_;
  }

  public boolean hasSettings() {
    return settings_ != null;
  }

  private void setSettings(StationSettings value) {
    settings_ = Internal.checkNotNull(value);
  }

  public static final class Builder extends unnamed.Builder<StationSetUpdate, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getGroupId() {
      return instance.getGroupId();
    }

    public Builder setGroupId(String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }

    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    public List<StationName> getMembersList() {
      return instance.getMembersList();
    }

    public Builder addAllMembers(Iterable<? extends StationName> values) {
      copyOnWrite();
      instance.addAllMembers(values);
      return this;
    }

    public Builder addAllStations(Iterable<? extends StationName> values) {
      return addAllMembers(values);
    }

    public Builder setSettings(StationSettings value) {
      copyOnWrite();
      instance.setSettings(value);
      return this;
    }
  }
}
