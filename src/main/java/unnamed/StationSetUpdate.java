package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StationSetUpdate extends GeneratedMessageLite<StationSetUpdate, StationSetUpdate.Builder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<StationSetUpdate> PARSER;
    public String groupId_ = "";
    public ProtobufList<StationName> members_ = ProtobufArrayList.emptyList();
  public static final StationSetUpdate DEFAULT_INSTANCE = new StationSetUpdate();

  static {
    GeneratedMessageLite.registerDefaultInstance(StationSetUpdate.class, DEFAULT_INSTANCE);
  }

  private StationSetUpdate() {
    id_ = "";
    name_ = "";
    stations_ = (ProtobufList<StationName>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
  }
  public String id_;
  private void setId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    id_ = value;
  }

  public String name_;
  private void setName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    name_ = value;
  }

  public StationSettings settings_;
  private void setSettings(
      StationSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }

    settings_ = value;
  }


  public ProtobufList<StationName> stations_;
  /**
   * Appends all values; if a null element is found, the values added so far are
   * removed again and a NullPointerException is thrown.
   */
  private void addAllStations(
      Iterable<? extends StationName> values) {
    if (!stations_.isModifiable()) {
      stations_ = GeneratedMessageLite.mutableCopy(stations_);
    }
    List stations = stations_;
    Internal.checkNotNull(values);
    if ((Object) values instanceof LazyStringList) {
      List underlying = ((LazyStringList) (Object) values).getUnderlyingElements();
      LazyStringList lazyList = (LazyStringList) stations;
      int size = stations.size();
      for (Object element : underlying) {
        if (element == null) {
          int index = lazyList.size() - size;
          String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
              .toString();
          for (int i = lazyList.size() - 1; i >= size; i--) {
            lazyList.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof ByteString) {
          lazyList.add((ByteString) element);
          continue;
        }
        lazyList.add((String) element);
      }
      return;
    }
    if (values instanceof PrimitiveNonBoxingCollection) {
      stations.addAll((Collection) values);
      return;
    }
    if (stations instanceof ArrayList && values instanceof Collection) {
      ((ArrayList) stations).ensureCapacity(stations.size() + ((Collection) values).size());
    }
    int size = stations.size();
    for (Object element : values) {
      if (element == null) {
        int index = stations.size() - size;
        String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
        for (int i = stations.size() - 1; i >= size; i--) {
          stations.remove(i);
        }
        throw new NullPointerException(message);
      }
      stations.add(element);
    }
  }

  /**
   * Creates a new builder for {@code StationSetUpdate}.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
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

  public static StationSetUpdate defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setId(
      StationSetUpdate instance, String value) {
    instance.setId(value);
  }

  public static void setName(
      StationSetUpdate instance, String value) {
    instance.setName(value);
  }

  public static void setSettings(
      StationSetUpdate instance, StationSettings value) {
    instance.setSettings(value);
  }

  public static void addAllStations(
      StationSetUpdate instance, Iterable values) {
    instance.addAllStations(values);
  }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public List<StationName> getMembersList() {
        return members_;
    }

    private void ensureMembersIsMutable() {
        if (!members_.isModifiable()) {
            members_ = GeneratedMessageLite.mutableCopy(members_);
        }
    }

    private void addAllMembers(Iterable<StationName> values) {
        ensureMembersIsMutable();
        for (StationName value : values) {
            members_.add(Internal.checkNotNull(value));
        }
    }

  public String getName() {
    return name_;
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

        public List<StationName> getMembersList() {
            return instance.getMembersList();
        }

        public Builder addAllMembers(Iterable<StationName> values) {
            copyOnWrite();
            instance.addAllMembers(values);
            return this;
        }
    }
}
