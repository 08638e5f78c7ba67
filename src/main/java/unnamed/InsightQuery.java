/*
 * InsightQuery is a message for one insight card: a header, a label that doubles as the id, a list
 * of InsightItem entries, a dismissal type and a category kept as numbers, an expanded flag, a
 * NamedValue filter, a ProtoTimestamp target and a debug flag. Values reach the private setters
 * through static setters or the nested Builder, which calls copyOnWrite first. Message getters
 * give a default instance for a null field, enum getters give UNRECOGNIZED for unmapped numbers,
 * and the item list is copied from the shared EMPTY_LIST before the first append.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InsightQuery extends GeneratedMessageLite<InsightQuery, InsightQuery.Builder>
    implements MessageLiteOrBuilder {

  public static final InsightQuery DEFAULT_INSTANCE = new InsightQuery();

  static {
    GeneratedMessageLite.registerDefaultInstance(InsightQuery.class, DEFAULT_INSTANCE);
  }

  public static InsightQuery getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private InsightQuery() {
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
        Object[] os = { "", "", "", InsightItem.class, "",
                        "", "", "", "" };
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            os);
      }
      case 3:
        return new InsightQuery();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (InsightQuery.class) {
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

  public InsightHeader header_;
  public final InsightHeader getHeader() {
    InsightHeader header = header_;
    // A header that was never set reads as InsightHeader.DEFAULT_INSTANCE, so callers need no null
    // check.
    return header == null ? InsightHeader.DEFAULT_INSTANCE : header;
  }
  private void setHeader(InsightHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    header_ = value;
  }

  public String label_ = "";

  public final String getLabel() {
    return label_;
  }
  private void setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    label_ = value;
  }

  public ProtobufList<InsightItem> items_ = (ProtobufList<InsightItem>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
  public final List<InsightItem> getItemsList() {
    return items_;
  }

  /**
   * Called before every append so that the shared EMPTY_LIST, or any list that isModifiable
   * reports as fixed, is swapped for a mutableCopy owned by this message.
   */
  final void ensureItemsIsMutable() {
    if (!items_.isModifiable()) {
      items_ =
          GeneratedMessageLite.mutableCopy(items_);
    }
  }

  /**
   * Null is rejected before ensureItemsIsMutable runs, so a failed call leaves the list as it was.
   */
  private void addItems(InsightItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(value);
  }

  // Appends every element; on a null element the ones already appended are removed again.
  private void addAllItems(
      Iterable<? extends InsightItem> values) {
    // The list is made mutable before values is checked, so a call that then throws on a null
    // values argument may still have replaced items_ with a copy.
    ensureItemsIsMutable();
    List list = items_;
    Internal.checkNotNull(values);
    if ((Object) values instanceof LazyStringList) {
      List underlying = ((LazyStringList) (Object) values).getUnderlyingElements();
      LazyStringList lazyList = (LazyStringList) list;
      int size = list.size();
      for (Object element : underlying) {
        if (element == null) {
          int index = lazyList.size() - size;
          String message = new StringBuilder(37).append("Element at index ").append(index)
              .append(" is null.").toString();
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
    // A PrimitiveNonBoxingCollection is added in one addAll call, with no per-element null check.
    if (values instanceof PrimitiveNonBoxingCollection) {
      list.addAll((Collection) values);
      return;
    }
    // When both sizes are known, the ArrayList grows once to the final size instead of resizing
    // during the loop.
    if (list instanceof ArrayList && values instanceof Collection) {
      ((ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
    }
    // size is the list's length before this call; on failure, the loop below removes elements back
    // down to it.
    int size = list.size();
    for (Object element : values) {
      if (element == null) {
        // index counts from the start of values. With 2 items already present and values [a,
        // null], adding a makes the size 3, so index is 3 - 2 = 1 and the message reads Element at
        // index 1 is null.
        int index = list.size() - size;
        String message = new StringBuilder(37).append("Element at index ").append(index)
            .append(" is null.").toString();
        // Removes from the end back to the old size (in that example, index 2 only), so the list
        // is left exactly as it was before the call.
        for (int i = list.size() - 1; i >= size; i--) {
          list.remove(i);
        }
        throw new NullPointerException(message);
      }
      list.add(element);
    }
  }

  public int queryTypeValue_;
  /**
   * The dismissal type is kept as queryTypeValue_; a number for which
   * InsightDismissalType.forNumber returns null reads as UNRECOGNIZED.
   */
  public final InsightDismissalType getQueryType() {
    InsightDismissalType result = InsightDismissalType.forNumber(queryTypeValue_);
    return result == null ? InsightDismissalType.UNRECOGNIZED : result;
  }
  private void setQueryType(InsightDismissalType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    queryTypeValue_ = value.getNumber();
  }

  public int categoryValue_;
  /**
   * categoryValue_ 0 reads as INSIGHT_CATEGORY_UNSPECIFIED, and any number outside 0 to 8 reads as
   * UNRECOGNIZED.
   */
  public final InsightCategory getCategory() {
    InsightCategory result = InsightCategory.forNumber(categoryValue_);
    return result == null ? InsightCategory.UNRECOGNIZED : result;
  }
  private void setCategory(InsightCategory value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // An UNRECOGNIZED category throws from getNumber here, leaving categoryValue_ unchanged.
    categoryValue_ = value.getNumber();
  }

  public boolean expanded_;
  public final boolean isExpanded() {
    return expanded_;
  }
  private void setExpanded(boolean value) {
    expanded_ = value;
  }

  public NamedValue filter_;
  public final NamedValue getFilter() {
    NamedValue filter = filter_;
    // An unset filter reads as NamedValue.defaultInstance rather than null.
    return filter == null ? NamedValue.defaultInstance : filter;
  }
  private void setFilter(NamedValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    filter_ = value;
  }

  /** When the user last acted on the card. */
  public ProtoTimestamp target_;
  public final ProtoTimestamp getTarget() {
    ProtoTimestamp target = target_;
    // An unset target reads as ProtoTimestamp.DEFAULT_INSTANCE; Builder.setTarget can store null
    // directly, which also ends up here.
    if (target == null) {
      return ProtoTimestamp.DEFAULT_INSTANCE;
    } else {
      return target;
    }
  }

  /**
   * The static setters give outside code access to the private setters. Each parameter named
   * InsightQuery obscures the class name, so the call runs on that argument.
   */
  public static void setHeader(InsightQuery InsightQuery, InsightHeader value) {
    InsightQuery.setHeader(value);
  }

  public static void setLabel(InsightQuery InsightQuery, String value) {
    InsightQuery.setLabel(value);
  }

  public static void addItems(InsightQuery InsightQuery, InsightItem value) {
    InsightQuery.addItems(value);
  }

  public static void addAllItems(InsightQuery InsightQuery, Iterable value) {
    InsightQuery.addAllItems(value);
  }

  public static void setQueryType(InsightQuery InsightQuery, InsightDismissalType value) {
    InsightQuery.setQueryType(value);
  }

  public static void setCategory(InsightQuery InsightQuery, InsightCategory value) {
    InsightQuery.setCategory(value);
  }

  public static void setExpanded(InsightQuery InsightQuery, boolean value) {
    InsightQuery.setExpanded(value);
  }

  public static void setFilter(InsightQuery InsightQuery, NamedValue value) {
    InsightQuery.setFilter(value);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile Parser<InsightQuery> PARSER;
    public boolean debugOnly_;

    /** The card's id is its label: one field under two names. */
    public String getId() {
        return label_;
    }

    /**
     * setId and setLabel both write label_, so whichever runs last decides what both getId and
     * getLabel return.
     */
    private void setId(String value) {
        label_ = Internal.checkNotNull(value);
    }

    private void setDebugOnly(boolean value) {
        debugOnly_ = value;
    }

    /**
     * Every Builder setter calls copyOnWrite before changing instance and returns this; getId
     * reads instance without copying.
     */
    public static final class Builder extends unnamed.Builder<InsightQuery, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setDebugOnly(boolean value) {
            copyOnWrite();
            instance.setDebugOnly(value);
            return this;
        }

    public Builder setHeader(InsightHeader value) {
      copyOnWrite();
      instance.setHeader(value);
      return this;
    }

    public Builder setLabel(String value) {
      copyOnWrite();
      instance.setLabel(value);
      return this;
    }

    public Builder setCategory(InsightCategory value) {
      copyOnWrite();
      instance.setCategory(value);
      return this;
    }

    public Builder setQueryType(InsightDismissalType value) {
      copyOnWrite();
      instance.setQueryType(value);
      return this;
    }

    public Builder addItems(InsightItem value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }

    /**
     * A null element makes addAllItems remove what this call appended and then throw, so the
     * builder's items keep their earlier contents.
     */
    public Builder addAllItems(Iterable<? extends InsightItem> values) {
      copyOnWrite();
      instance.addAllItems(values);
      return this;
    }

    public Builder setExpanded(boolean value) {
      copyOnWrite();
      instance.setExpanded(value);
      return this;
    }

    /**
     * Unlike the other setters, this writes target_ directly with no null check; a null is kept,
     * and getTarget then returns ProtoTimestamp.DEFAULT_INSTANCE.
     */
    public Builder setTarget(ProtoTimestamp value) {
      copyOnWrite();
      instance.target_ = value;
      return this;
    }

    public Builder setFilter(NamedValue value) {
      copyOnWrite();
      instance.setFilter(value);
      return this;
    }
    }
}
