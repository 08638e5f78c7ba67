/*
 * InsightGroupList is a message carrying one repeated field of Stamp elements. The field is
 * exposed through getGroupsList and appended to by Builder.addAllGroups, which calls copyOnWrite
 * and then the private addAllGroups on the builder's instance. It starts as the shared EMPTY_LIST
 * and becomes a mutable copy on the first add. The registered DEFAULT_INSTANCE backs
 * getDefaultInstance, getInstance and newBuilder, and dynamicMethod names Stamp.class in the
 * message info and makes the parser once.
 */
package unnamed;

import java.util.List;

public final class InsightGroupList extends GeneratedMessageLite<InsightGroupList, InsightGroupList.Builder>
    implements MessageLiteOrBuilder {
  public static final InsightGroupList DEFAULT_INSTANCE = new InsightGroupList();

  static {
    GeneratedMessageLite.registerDefaultInstance(InsightGroupList.class, DEFAULT_INSTANCE);
  }

  public static InsightGroupList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InsightGroupList getInstance() {
    return DEFAULT_INSTANCE;
  }

  private InsightGroupList() {
  }

  public ProtobufList<Stamp> groups = (ProtobufList<Stamp>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

  /**
   * Returns the field itself without copying; before any add this is the shared EMPTY_LIST.
   */
  public final List<Stamp> getGroupsList() {
    return groups;
  }

  // Answers the message runtime's requests, selected by number.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] os = { "", Stamp.class };
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new InsightGroupList();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (InsightGroupList.class) {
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
  private static volatile Parser<InsightGroupList> PARSER;

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void addAllGroups(Iterable<? extends Stamp> values) {
    // groups may still be the shared EMPTY_LIST, which must not be added to, so it is first
    // swapped for a mutableCopy.
    if (!groups.isModifiable()) {
      groups = GeneratedMessageLite.mutableCopy(groups);
    }
    // A null element makes checkNotNull throw midway through the loop; elements already added are
    // kept.
    for (Stamp value : values) {
      groups.add(Internal.checkNotNull(value));
    }
  }

  public static final class Builder extends unnamed.Builder<InsightGroupList, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addAllGroups(Iterable<? extends Stamp> values) {
      copyOnWrite();
      instance.addAllGroups(values);
      return this;
    }
  }
}
