// Stand-in for Dagger 1's dagger.internal.ModuleAdapter (com.squareup.dagger:dagger 1.x), which
// cannot share a class path with Dagger 2. Written from the `$$ModuleAdapter` classes.
package unnamed;

/** Dagger 1: makes a module and contributes its provides methods as bindings. */
public abstract class ModuleAdapter<T> {
  public final Class<T> moduleClass;
  public final String[] injectableTypes;
  public final Class<?>[] staticInjections;
  public final boolean overrides;
  public final Class<?>[] includes;
  public final boolean complete;
  public final boolean library;

  protected ModuleAdapter(Class<T> moduleClass, String[] injectableTypes,
      Class<?>[] staticInjections, boolean overrides, Class<?>[] includes, boolean complete,
      boolean library) {
    this.moduleClass = moduleClass;
    this.injectableTypes = injectableTypes;
    this.staticInjections = staticInjections;
    this.overrides = overrides;
    this.includes = includes;
    this.complete = complete;
    this.library = library;
  }

  /** Adds the module's bindings to {@code bindings}. */
  public void getBindings(BindingsGroup bindings, T module) {}

  public T newModule() {
    throw new UnsupportedOperationException("No no-args constructor on " + moduleClass.getName());
  }
}
