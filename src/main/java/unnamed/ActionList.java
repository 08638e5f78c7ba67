/*
 * ActionList is a message with one repeated field of Chunk elements, read through getActions and
 * filled through Builder.addAllActions. The builder method calls copyOnWrite and then forwards to
 * the private addAllActions on the builder's instance. The list starts as the shared
 * ProtobufArrayList.EMPTY_LIST and is swapped for a mutable copy on the first add. A registered
 * DEFAULT_INSTANCE backs getDefaultInstance, getInstance and newBuilder, and dynamicMethod hands
 * the runtime the Chunk class in its message info.
 */
package unnamed;

import java.util.List;

public final class ActionList extends GeneratedMessageLite<ActionList, ActionList.Builder>
    implements MessageLiteOrBuilder {
  public static final ActionList DEFAULT_INSTANCE = new ActionList();

  public static ActionList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ActionList getInstance() {
    return DEFAULT_INSTANCE;
  }

  private ActionList() {
  }

  public ProtobufList<Chunk> actions_ =
      (ProtobufList<Chunk>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

  public final List<Chunk> getActions() {
    return actions_;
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
        Object[] os = { "", Chunk.class };
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new ActionList();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ActionList.class) {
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

  private static volatile Parser<ActionList> PARSER;

  static {
    GeneratedMessageLite.registerDefaultInstance(ActionList.class, DEFAULT_INSTANCE);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void addAllActions(Iterable<? extends Chunk> values) {
    // The initial list is the shared EMPTY_LIST, so while isModifiable reports false the list is
    // first replaced by a mutableCopy owned by this instance.
    if (!actions_.isModifiable()) {
      actions_ = GeneratedMessageLite.mutableCopy(actions_);
    }
    // A null element is rejected by checkNotNull partway through the loop; elements added before
    // it stay in the list.
    for (Chunk value : values) {
      actions_.add(Internal.checkNotNull(value));
    }
  }

  public static final class Builder extends unnamed.Builder<ActionList, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addAllActions(Iterable<? extends Chunk> values) {
      copyOnWrite();
      instance.addAllActions(values);
      return this;
    }
  }
}
