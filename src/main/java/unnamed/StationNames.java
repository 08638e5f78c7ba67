package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StationNames extends dbv<StationNames, dbw>
    implements ddj {
  private static volatile ddq<StationNames> PARSER;
  public static final StationNames DEFAULT_INSTANCE = new StationNames();

  static {
    dbv.a(StationNames.class, DEFAULT_INSTANCE);
  }

  private StationNames() {
    primaryName_ = "";
    aliases_ = (dcm<String>) (dcm) ddt.b;
  }
  public String primaryName_;
  private void setPrimaryName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    primaryName_ = value;
  }

  public dcm<String> aliases_;
  /**
   * Appends all values; if a null element is found, the values added so far are
   * removed again and a NullPointerException is thrown.
   */
  private void addAllAliases(
      Iterable<String> values) {
    if (!aliases_.a()) {
      aliases_ = dbv.a(aliases_);
    }
    List aliases = aliases_;
    dcc.a(values);
    if (values instanceof dcv) {
      List underlying = ((dcv) values).d();
      dcv lazyList = (dcv) aliases;
      int size = aliases.size();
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
        if (element instanceof daf) {
          lazyList.a((daf) element);
          continue;
        }
        lazyList.add((String) element);
      }
      return;
    }
    if (values instanceof ddr) {
      aliases.addAll((Collection) values);
      return;
    }
    if (aliases instanceof ArrayList && values instanceof Collection) {
      ((ArrayList) aliases).ensureCapacity(aliases.size() + ((Collection) values).size());
    }
    int size = aliases.size();
    for (Object element : values) {
      if (element == null) {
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
  public static dbw newBuilder() {
    return (dbw) DEFAULT_INSTANCE.z();
  }

  // Protobuf runtime operations, selected by methodToInvoke.
  @Override
  protected final Object a(
      int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects =
          new Object[] {"", ""};
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StationNames();
      case 4:
        return new dbw<>((byte) 0, null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ddq parser = PARSER;
        if (parser == null) {
          synchronized (StationNames.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new dbx<>(DEFAULT_INSTANCE);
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

  public static void setPrimaryName(
      StationNames instance, String value) {
    instance.setPrimaryName(value);
  }

  public static void addAllAliases(
      StationNames instance, Iterable values) {
    instance.addAllAliases(values);
  }
}
