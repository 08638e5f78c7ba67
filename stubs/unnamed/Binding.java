// Stand-in for Dagger 1's dagger.internal.Binding (com.squareup.dagger:dagger 1.x), which cannot
// share a class path with Dagger 2. Written from the `$$` adapters in libraries/access/common.
package unnamed;

import java.util.Set;

import javax.inject.Provider;

/** Dagger 1: a binding for one key, linked to the bindings it depends on by {@link Linker}. */
public abstract class Binding<T> implements Provider<T> {
  public final String provideKey;
  public final String membersKey;
  public final boolean singleton;
  public final Object requiredBy;
  private boolean library;

  protected Binding(String provideKey, String membersKey, boolean singleton, Object requiredBy) {
    this.provideKey = provideKey;
    this.membersKey = membersKey;
    this.singleton = singleton;
    this.requiredBy = requiredBy;
  }

  /** Looks up the bindings this one depends on; called once, before {@link #get}. */
  public void attach(Linker linker) {}

  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {}

  @Override
  public T get() {
    throw new UnsupportedOperationException("No injectable constructor on " + getClass().getName());
  }

  public void setLibrary(boolean library) {
    this.library = library;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "[provideKey=\"" + provideKey + "\", membersKey=\""
        + membersKey + "\"]";
  }
}
