/*
 * InsightQueryList is a message holding two separate repeated fields of InsightQuery. queries is
 * read by getQueriesList; insights_ is read by getInsightsList and filled by
 * Builder.addAllInsights. Adding through the builder changes only insights_, and queries keeps
 * whatever it already held. Each list starts empty and is replaced by a mutable copy before its
 * first append. A registered DEFAULT_INSTANCE backs getDefaultInstance, getInstance and
 * newBuilder.
 */
package unnamed;

import java.util.List;

public final class InsightQueryList extends GeneratedMessageLite<InsightQueryList, InsightQueryList.Builder>
    implements MessageLiteOrBuilder {
  public static final InsightQueryList DEFAULT_INSTANCE = new InsightQueryList();

  static {
    GeneratedMessageLite.registerDefaultInstance(InsightQueryList.class, DEFAULT_INSTANCE);
  }

  public static InsightQueryList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InsightQueryList getInstance() {
    return DEFAULT_INSTANCE;
  }

  private InsightQueryList() {
  }

  public ProtobufList<InsightQuery> queries = (ProtobufList<InsightQuery>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

  public final List<InsightQuery> getQueriesList() {
    return queries;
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
        Object[] os = { "", InsightQuery.class };
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new InsightQueryList();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (InsightQueryList.class) {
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
  private static volatile Parser<InsightQueryList> PARSER;
    /**
     * Starts from ProtobufArrayList.emptyList() rather than the cast EMPTY_LIST used for queries,
     * and addAllInsights still checks isModifiable before adding to it.
     */
    public ProtobufList<InsightQuery> insights_ = ProtobufArrayList.emptyList();

    public List<InsightQuery> getInsightsList() {
        return insights_;
    }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void addAllInsights(Iterable<? extends InsightQuery> values) {
    // insights_ may still be the shared empty list, so a mutableCopy replaces it before anything
    // is added.
    if (!insights_.isModifiable()) {
      insights_ = GeneratedMessageLite.mutableCopy(insights_);
    }
    // checkNotNull stops at a null element; elements added before it remain in insights_.
    for (InsightQuery value : values) {
      insights_.add(Internal.checkNotNull(value));
    }
  }

    public static final class Builder extends unnamed.Builder<InsightQueryList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reads the builder's current instance, so it reflects every addAllInsights call made so
         * far.
         */
        public List<InsightQuery> getInsightsList() {
            return instance.getInsightsList();
        }

    public Builder addAllInsights(Iterable<? extends InsightQuery> values) {
      copyOnWrite();
      instance.addAllInsights(values);
      return this;
    }
    }
}
