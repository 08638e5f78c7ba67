package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * A heterogeneous collection mapping Attributes to Accessors for a particular type.
 */
public final class AccessorMap<T> {

  public Map<Attribute<?>, Accessor<T, ?>> accessors = Maps.newHashMap();

  /** Gets the accessor for a particular attribute (or null if unavailable). */
  public final <R> Accessor<T, R> get(Attribute<R> lowAttribute) {
    // The cast is unchecked; it holds only while each accessor's result type matches its
    // attribute.
    @SuppressWarnings("unchecked")
    Accessor<T, R> v = (Accessor<T, R>) accessors.get(lowAttribute);
    return v;
  }
}
