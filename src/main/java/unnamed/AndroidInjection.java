package unnamed;

import dagger.android.internal.AndroidInjectionKeys;

/**
 * The one dagger-android member the generated component calls that the library has under another
 * name: the string key of a screen in the component's injector map.
 */
public final class AndroidInjection {

  private AndroidInjection() {}

  /**
   * The key under which the injector factory of the class named {@code className} is bound. It
   * must be the class's binary name, as DispatchingAndroidInjector looks factories up by
   * {@code getClass().getName()}.
   */
  public static String classKey(String className) {
    return AndroidInjectionKeys.of(className);
  }
}
