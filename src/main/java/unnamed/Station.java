/*
 * A protobuf-lite message with string, boolean, int and string-list fields. Each getter reads
 * exactly one backing field, and getter and field names differ: getAutomaticFriendlyName reads
 * ipAddress_, getApId reads description_ and getIpAddresses reads tags_. The three int fields are
 * read back as enums, and numbers an enum doesn't know come back as UNRECOGNIZED. Values are
 * written through Builder, which copies its instance before each change, or through two static
 * helpers that change a given instance directly.
 */
package unnamed;

import java.util.List;

public final class Station extends GeneratedMessageLite<Station, Station.Builder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<Station> PARSER;
  public static final Station DEFAULT_INSTANCE = new Station();

  static {
    GeneratedMessageLite.registerDefaultInstance(Station.class, DEFAULT_INSTANCE);
  }

  /**
   * Every string field starts as "" and tags_ as the shared empty list; the int and boolean fields
   * keep Java's 0 and false.
   */
  private Station() {
    stationId_ = "";
    stationName_ = "";
    ipAddress_ = "";
    macAddress_ = "";
    description_ = "";
    tags_ = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    location_ = "";
    owner_ = "";
    notes_ = "";
    comment_ = "";
  }
  public String stationId_;
  public String getStationId() {
    return stationId_;
  }
  public String stationName_;
  public String getStationName() {
    return stationName_;
  }
  private void setStationName(
      String value) {
    // Same effect as Internal.checkNotNull in the other setters: null throws before stationName_
    // changes.
    if (value == null) {
      throw new NullPointerException();
    }

    stationName_ = value;
  }

  public String ipAddress_;
  /**
   * Returns ipAddress_; the matching setter is setAutomaticFriendlyName.
   */
  public String getAutomaticFriendlyName() {
    return ipAddress_;
  }

  public String macAddress_;
  public String getFriendlyType() {
    return macAddress_;
  }

  public boolean enabled_;
  public boolean isConnected() {
    return enabled_;
  }
  private void setConnected(boolean value) {
    
    enabled_ = value;
  }

  public int statusCode_;
  public ConnectionType getConnectionType() {
    // Example: if statusCode_ holds a number for which forNumber gives null, such as one passed to
    // setConnectionTypeValue that ConnectionType doesn't define, this returns UNRECOGNIZED rather
    // than null.
    ConnectionType result = ConnectionType.forNumber(statusCode_);
    return result == null ? ConnectionType.UNRECOGNIZED : result;
  }


  public String description_;
  public String getApId() {
    return description_;
  }

  /**
   * Starts as the shared ProtobufArrayList.EMPTY_LIST and is swapped for a mutable copy on the
   * first add.
   */
  public ProtobufList<String> tags_;
  @Deprecated
  public List<String>
      getIpAddresses() {
    // Hands out the backing list itself, so the caller sees later additions made on this instance.
    return tags_;
  }

  public String location_;
  public String getIpv4Address() {
    return location_;
  }

  public String owner_;
  public String getOuiName() {
    return owner_;
  }

  public int kind_;
  public StationType getKind() {
    // Unknown kind_ numbers come back as StationType.UNRECOGNIZED, the same fallback
    // getConnectionType and getBand use.
    StationType result = StationType.forNumber(kind_);
    return result == null ? StationType.UNRECOGNIZED : result;
  }

  public int mode_;
  public Band getBand() {
    Band result = Band.forNumber(mode_);
    return result == null ? Band.UNRECOGNIZED : result;
  }

  public boolean active_;
  public boolean isEligibleForHomeControl() {
    return active_;
  }


  public String notes_;
  public String getHomeControlPairingUrl() {
    // notes_ has no private setter; the builder's setHomeControlPairingUrl writes it directly.
    return notes_;
  }

  public String comment_;
  public String getHomeControlUnpairingUrl() {
    return comment_;
  }

  // Protobuf runtime operations, selected by methodToInvoke.
  @Override
  protected final Object dynamicMethod(
      int methodToInvoke, Object arg0) {
    // Codes 1 to 7 become cases 0 to 6 after subtracting 1. Code 3, for example, reaches case 2
    // and builds message info from DEFAULT_INSTANCE and the objects array.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects =
          new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new Station();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          // The inner re-read of PARSER under the lock keeps racing threads from creating two
          // parsers.
          synchronized (Station.class) {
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

  public static Station getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Changes the given instance in place with no copy, so the caller must own it; passing
   * DEFAULT_INSTANCE would change the default every builder starts from. setConnected below works
   * the same way.
   */
  public static void setStationName(
      Station instance, String value) {
    instance.setStationName(value);
  }

  public static void setConnected(Station instance, boolean value) {
    instance.setConnected(value);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void setStationId(String value) {
    stationId_ = Internal.checkNotNull(value);
  }

  private void setAutomaticFriendlyName(String value) {
    ipAddress_ = Internal.checkNotNull(value);
  }

  private void setIpv4Address(String value) {
    location_ = Internal.checkNotNull(value);
  }

  private void addAllIpAddresses(Iterable<? extends String> values) {
    // An unmodifiable list such as EMPTY_LIST is replaced by a mutable copy before the first add,
    // so adding never touches the shared empty list.
    if (!tags_.isModifiable()) {
      tags_ = GeneratedMessageLite.mutableCopy(tags_);
    }
    // Elements are checked one by one: for values ["a", null], "a" is added and then
    // NullPointerException is thrown, leaving "a" in the list.
    for (String value : values) {
      tags_.add(Internal.checkNotNull(value));
    }
  }

  private void setOuiName(String value) {
    owner_ = Internal.checkNotNull(value);
  }

  private void setFriendlyType(String value) {
    macAddress_ = Internal.checkNotNull(value);
  }

  private void setConnectionTypeValue(int value) {
    // Stores the raw number with no range check; getConnectionType maps it to an enum constant or
    // UNRECOGNIZED.
    statusCode_ = value;
  }

  private void setApId(String value) {
    description_ = Internal.checkNotNull(value);
  }

  private void setEligibleForHomeControl(boolean value) {
    active_ = value;
  }

  public static final class Builder extends unnamed.Builder<Station, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setStationId(String value) {
      // Every builder setter copies before writing, because the builder's instance starts as the
      // shared DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setStationId(value);
      return this;
    }

    public Builder setStationName(String value) {
      copyOnWrite();
      instance.setStationName(value);
      return this;
    }

    public Builder setAutomaticFriendlyName(String value) {
      copyOnWrite();
      instance.setAutomaticFriendlyName(value);
      return this;
    }

    public Builder setConnected(boolean value) {
      copyOnWrite();
      instance.setConnected(value);
      return this;
    }

    public Builder setIpv4Address(String value) {
      copyOnWrite();
      instance.setIpv4Address(value);
      return this;
    }

    public Builder addAllIpAddresses(Iterable<? extends String> values) {
      copyOnWrite();
      instance.addAllIpAddresses(values);
      return this;
    }

    public Builder setOuiName(String value) {
      copyOnWrite();
      instance.setOuiName(value);
      return this;
    }

    public Builder setFriendlyType(String value) {
      copyOnWrite();
      instance.setFriendlyType(value);
      return this;
    }

    public Builder setConnectionTypeValue(int value) {
      copyOnWrite();
      instance.setConnectionTypeValue(value);
      return this;
    }

    public Builder setApId(String value) {
      copyOnWrite();
      instance.setApId(value);
      return this;
    }

    /** The page that sets the device up for home control. */
    public Builder setHomeControlPairingUrl(String value) {
      copyOnWrite();
      // Assigns notes_ directly instead of through a private setter, so no null check is applied
      // to value.
      instance.notes_ = value;
      return this;
    }

    /** The page that removes the device from home control. */
    public Builder setHomeControlUnpairingUrl(String value) {
      copyOnWrite();
      instance.comment_ = value;
      return this;
    }

    public Builder setEligibleForHomeControl(boolean value) {
      copyOnWrite();
      instance.setEligibleForHomeControl(value);
      return this;
    }

    public Builder setKind(StationType value) {
      copyOnWrite();
      // Stores the enum's number; getKind turns it back into a StationType.
      instance.kind_ = value.getNumber();
      return this;
    }

    public Builder setBand(Band value) {
      copyOnWrite();
      instance.mode_ = value.getNumber();
      return this;
    }
  }
}
