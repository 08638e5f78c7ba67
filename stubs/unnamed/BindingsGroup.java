// Stand-in for Dagger 1's dagger.internal.BindingsGroup (com.squareup.dagger:dagger 1.x), which
// cannot share a class path with Dagger 2. Written from the `$$ModuleAdapter` classes.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Dagger 1: the bindings that modules contribute, by key; a key may be bound once. */
public class BindingsGroup {
  public final Map<String, Binding<?>> bindings = new LinkedHashMap<>();

  public Binding<?> contributeProvidesBinding(String key, ProvidesBinding<?> value) {
    Binding<?> previous = bindings.put(key, value);
    if (previous != null) {
      bindings.put(key, previous);
      throw new IllegalArgumentException("Duplicate:\n    " + previous + "\n    " + value);
    }
    return null;
  }
}
