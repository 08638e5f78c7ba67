// Stand-in for Dagger 1's dagger.internal.Linker (com.squareup.dagger:dagger 1.x), which cannot
// share a class path with Dagger 2. Written from the `$$` adapters' attach methods.
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Dagger 1: resolves the keys that bindings ask for. A key no module binds is a class with an
 * {@code @Inject} constructor, whose generated {@code $$InjectAdapter} is loaded the first time.
 */
public class Linker {
  private final BindingsGroup group;
  private final Set<Binding<?>> attached = new HashSet<>();

  public Linker(BindingsGroup group) {
    this.group = group;
  }

  public Binding<?> requestBinding(String key, Object requiredBy, ClassLoader classLoader) {
    Binding<?> binding = group.bindings.get(key);
    if (binding == null) {
      binding = loadInjectAdapter(key, requiredBy, classLoader);
      group.bindings.put(key, binding);
    }
    if (attached.add(binding)) {
      binding.attach(this);
    }
    return binding;
  }

  private static Binding<?> loadInjectAdapter(String key, Object requiredBy, ClassLoader loader) {
    try {
      return (Binding<?>) Class.forName(key + "$$InjectAdapter", true, loader)
          .getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | LinkageError e) {
      throw new IllegalStateException("No binding for " + key + " required by " + requiredBy, e);
    }
  }
}
