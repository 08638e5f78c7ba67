package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlotHolderProvider implements Provider {
  public static final SlotHolderProvider INSTANCE = new SlotHolderProvider();
  @Override public final Object get() {
    // One shared INSTANCE; each get() asks the module for a holder.
    return Preconditions.checkNotNull(GcoreClearcutDaggerModule.provideSlotHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
