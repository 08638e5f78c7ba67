/*
 * Supplies FactoryResetWhitelist for Dagger. create() hands back one shared factory, while get()
 * and newInstance() build a new FactoryResetWhitelist on every call.
 */
package com.google.android.apps.access.wifi.consumer.util;

import dagger.internal.Factory;

public final class FactoryResetWhitelist_Factory implements Factory<FactoryResetWhitelist> {
  @Override
  public FactoryResetWhitelist get() {
    return newInstance();
  }

  public static FactoryResetWhitelist_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FactoryResetWhitelist newInstance() {
    return new FactoryResetWhitelist();
  }

  /**
   * INSTANCE is built only when this holder class is first loaded, which is the first create()
   * call.
   */
  private static final class InstanceHolder {
    static final FactoryResetWhitelist_Factory INSTANCE =
        new FactoryResetWhitelist_Factory();

    private InstanceHolder() {}
  }
}
