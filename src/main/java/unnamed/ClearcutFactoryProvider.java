package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClearcutFactoryProvider implements Provider {
  public static final ClearcutFactoryProvider INSTANCE = new ClearcutFactoryProvider();
  @Override public final Object get() {
    // One shared INSTANCE; each get() asks the module for a factory.
    return Preconditions.checkNotNull(GcoreClearcutDaggerModule.provideClearcutFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
