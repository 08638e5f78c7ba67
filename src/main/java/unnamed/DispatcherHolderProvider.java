package unnamed;

public final class DispatcherHolderProvider implements epu {
   public static final DispatcherHolderProvider INSTANCE = new DispatcherHolderProvider();

   @Override
   public final Object get() {
      // A null holder throws here instead of being handed to whoever injects it.
      return (DispatcherHolder) ProvisionChecks.checkNotNull(CollectionUtils.getDispatcherHolder(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
