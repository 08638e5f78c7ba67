/*
 * Dagger Provider for the no-backup SharedPreferences: get() asks the held Context provider for a
 * Context on every call and hands it to the static method, which calls
 * GrpcModule.provideNoBackupSharedPreferences and fails on a null result.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrpcModule_ProvideNoBackupSharedPreferencesFactory
    implements Provider<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public GrpcModule_ProvideNoBackupSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideNoBackupSharedPreferences(contextProvider.get());
  }

  public static GrpcModule_ProvideNoBackupSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new GrpcModule_ProvideNoBackupSharedPreferencesFactory(contextProvider);
  }

  /**
   * Callers holding a Context can use this directly without building a factory; because the
   * preferences are opened by file name, repeated calls reach the same stored values.
   */
  public static SharedPreferences provideNoBackupSharedPreferences(Context context) {
    return Preconditions.checkNotNull(
        GrpcModule.provideNoBackupSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
