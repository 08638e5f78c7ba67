package unnamed;

import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * A screen that hands out injectors for its support and framework child fragments and injects
 * itself from the application's dispatching injector.
 */
public interface HasFragmentInjectors extends HasSupportFragmentInjector, HasFragmentInjector {

  void inject();
}
