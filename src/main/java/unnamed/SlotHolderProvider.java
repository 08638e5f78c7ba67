package unnamed;

public final class SlotHolderProvider implements epu {
  public static final SlotHolderProvider INSTANCE = new SlotHolderProvider();
  @Override public final Object get() {
    // One shared INSTANCE; each get() asks CollectionUtils for a holder.
    return (SlotHolder) ProvisionChecks.checkNotNull(CollectionUtils.provideSlotHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
