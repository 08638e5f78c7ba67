package unnamed;

public final class ClearcutFactoryProvider implements epu {
  public static final ClearcutFactoryProvider INSTANCE = new ClearcutFactoryProvider();
  @Override public final Object get() {
    // One shared INSTANCE; each get() asks CollectionUtils for a factory.
    return (ClearcutFactory) ProvisionChecks.checkNotNull(CollectionUtils.provideClearcutFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
