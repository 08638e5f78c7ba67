/*
 * Holds a primary name string and a list of alias strings. Besides the nested Builder, which calls
 * copyOnWrite before each change, two public static methods change a given instance directly
 * through the same private mutators. addAllAliases chooses its path by the kind of Iterable it
 * receives. dynamicMethod supplies instances, builders, the shared default and a parser built on
 * first request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StationNames extends GeneratedMessageLite<StationNames, StationNames.Builder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<StationNames> PARSER;
  public static final StationNames DEFAULT_INSTANCE = new StationNames();

  static {
    GeneratedMessageLite.registerDefaultInstance(StationNames.class, DEFAULT_INSTANCE);
  }

  private StationNames() {
    primaryName_ = "";
    aliases_ = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
  }
  public String primaryName_;
  private void setPrimaryName(
      String value) {
    // The explicit check throws before assignment, so this method never sets primaryName_ to null.
    if (value == null) {
      throw new NullPointerException();
    }

    primaryName_ = value;
  }

  public ProtobufList<String> aliases_;
  /**
   * Appends all values; if a null element is found, the values added so far are
   * removed again and a NullPointerException is thrown.
   */
  private void addAllAliases(
      Iterable<String> values) {
    if (!aliases_.isModifiable()) {
      aliases_ = GeneratedMessageLite.mutableCopy(aliases_);
    }
    // Typed raw so the loops below can add Object, String and ByteString elements alike.
    List aliases = aliases_;
    Internal.checkNotNull(values);
    // A lazy string list may hold ByteString as well as String elements, and each is added in its
    // own form; this branch also casts aliases_ to LazyStringList.
    if (values instanceof LazyStringList) {
      List underlying = ((LazyStringList) values).getUnderlyingElements();
      LazyStringList lazyList = (LazyStringList) aliases;
      int size = aliases.size();
      for (Object element : underlying) {
        if (element == null) {
          // size was taken before the loop, so the difference is the null's index in the input.
          // With 2 aliases present and input a, b, null, the list holds 4 and the index is 2;
          // indices 3 and 2 are then removed, leaving 2 aliases.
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
    // This collection type is added in one call, with no per-element null scan.
    if (values instanceof PrimitiveNonBoxingCollection) {
      aliases.addAll((Collection) values);
      return;
    }
    // When both sizes are known, capacity is reserved once instead of growing during the loop.
    if (aliases instanceof ArrayList && values instanceof Collection) {
      ((ArrayList) aliases).ensureCapacity(aliases.size() + ((Collection) values).size());
    }
    int size = aliases.size();
    for (Object element : values) {
      if (element == null) {
        // Uses the same index arithmetic and rollback as the lazy-list branch above.
        int index = aliases.size() - size;
        String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
        for (int i = aliases.size() - 1; i >= size; i--) {
          aliases.remove(i);
        }
        throw new NullPointerException(message);
      }
      aliases.add(element);
    }
  }

  /**
   * Creates a new builder for {@code StationNames}.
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
          new Object[] {"", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StationNames();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StationNames.class) {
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

  public static StationNames getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StationNames defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Changes the passed instance in place, with no builder involved; passing DEFAULT_INSTANCE
   * changes the shared default.
   */
  public static void setPrimaryName(
      StationNames instance, String value) {
    instance.setPrimaryName(value);
  }

  /**
   * Raw Iterable: on the general path of addAllAliases, elements are checked only for null, and a
   * non-String element is added as it is.
   */
  public static void addAllAliases(
      StationNames instance, Iterable values) {
    instance.addAllAliases(values);
  }

  public String getPrimaryName() {
    return primaryName_;
  }

  public java.util.List<String> getAliasesList() {
    // Returns the field itself, which a later addAllAliases may replace with a fresh copy.
    return aliases_;
  }

  public static final class Builder extends unnamed.Builder<StationNames, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setPrimaryName(String value) {
      copyOnWrite();
      instance.setPrimaryName(value);
      return this;
    }

    public Builder addAllAliases(Iterable<String> values) {
      copyOnWrite();
      instance.addAllAliases(values);
      return this;
    }
  }
}
