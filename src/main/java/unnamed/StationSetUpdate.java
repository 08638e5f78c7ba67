package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StationSetUpdate extends dbv<StationSetUpdate, dbw>
    implements ddj {
  private static volatile ddq<StationSetUpdate> PARSER;
  public static final StationSetUpdate DEFAULT_INSTANCE = new StationSetUpdate();

  static {
    dbv.a(StationSetUpdate.class, DEFAULT_INSTANCE);
  }

  private StationSetUpdate() {
    id_ = "";
    name_ = "";
    stations_ = (dcm<StationName>) (dcm) ddt.b;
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


  public dcm<StationName> stations_;
  /**
   * Appends all values; if a null element is found, the values added so far are
   * removed again and a NullPointerException is thrown.
   */
  private void addAllStations(
      Iterable<? extends StationName> values) {
    if (!stations_.a()) {
      stations_ = dbv.a(stations_);
    }
    List stations = stations_;
    dcc.a(values);
    if (values instanceof dcv) {
      List underlying = ((dcv) values).d();
      dcv lazyList = (dcv) stations;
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
        if (element instanceof daf) {
          lazyList.a((daf) element);
          continue;
        }
        lazyList.add((String) element);
      }
      return;
    }
    if (values instanceof ddr) {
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
          new Object[] {"", "", "", "", StationName.class};
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StationSetUpdate();
      case 4:
        return new dbw<>((byte) 0, null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ddq parser = PARSER;
        if (parser == null) {
          synchronized (StationSetUpdate.class) {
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
}
