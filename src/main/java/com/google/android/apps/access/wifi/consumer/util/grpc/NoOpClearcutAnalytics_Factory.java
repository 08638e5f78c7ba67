/*
 * Dagger Provider for NoOpClearcutAnalytics with one shared, stateless INSTANCE: create() returns
 * that instance, while each get() or newInstance() builds a new logger.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import javax.inject.Provider;

public final class NoOpClearcutAnalytics_Factory implements Provider<NoOpClearcutAnalytics> {
  public static final NoOpClearcutAnalytics_Factory INSTANCE =
      new NoOpClearcutAnalytics_Factory();

  @Override
  public NoOpClearcutAnalytics get() {
    return newInstance();
  }

  public static NoOpClearcutAnalytics_Factory create() {
    return INSTANCE;
  }

  public static NoOpClearcutAnalytics newInstance() {
    return new NoOpClearcutAnalytics();
  }
}
