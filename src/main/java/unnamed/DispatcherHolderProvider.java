/*
 * Singleton provider that returns CollectionUtils.getDispatcherHolder() and throws with a fixed
 * message if that call returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DispatcherHolderProvider implements Provider {
   public static final DispatcherHolderProvider INSTANCE = new DispatcherHolderProvider();

   @Override
   public final Object get() {
      return (DispatcherHolder) Preconditions.checkNotNull(CollectionUtils.getDispatcherHolder(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
