// Stand-in for Dagger 1's dagger.internal.ProvidesBinding (com.squareup.dagger:dagger 1.x), which
// cannot share a class path with Dagger 2. Written from the `$$ModuleAdapter` provides adapters.
package unnamed;

/** Dagger 1: a binding whose value comes from a module's provides method. */
public abstract class ProvidesBinding<T> extends Binding<T> {
  public final String moduleClass;
  public final String methodName;

  protected ProvidesBinding(String key, boolean singleton, String moduleClass, String methodName) {
    super(key, null, singleton, moduleClass + "." + methodName + "()");
    this.moduleClass = moduleClass;
    this.methodName = methodName;
  }

  @Override
  public abstract T get();
}
