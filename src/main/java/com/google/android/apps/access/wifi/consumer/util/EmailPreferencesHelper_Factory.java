/*
 * Builds EmailPreferencesHelper instances for dependency injection: get pulls a
 * JetstreamGrpcOperation$Factory from the held provider and passes it to newInstance, while create
 * wraps a provider into a new factory.
 */
package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import javax.inject.Provider;

public final class EmailPreferencesHelper_Factory implements Provider{

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public EmailPreferencesHelper_Factory(Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  @Override
  public final EmailPreferencesHelper get() {
    // Each call constructs a new helper, and nothing is cached between calls.
    return newInstance(grpcOperationFactoryProvider.get());
  }

  public static EmailPreferencesHelper_Factory create(Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new EmailPreferencesHelper_Factory(grpcOperationFactoryProvider);
  }

  public static EmailPreferencesHelper newInstance(JetstreamGrpcOperation$Factory grpcOperationFactory) {
    return new EmailPreferencesHelper(grpcOperationFactory);
  }
}
