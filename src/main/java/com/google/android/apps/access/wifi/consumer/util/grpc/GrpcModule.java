package com.google.android.apps.access.wifi.consumer.util.grpc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import unnamed.AccountNameProvider;
import unnamed.AnalyticsLogger;
import unnamed.AuthApi;
import unnamed.AuthClient;
import unnamed.RpcChannel;
import unnamed.TokenFetcher;

/**
 * Dagger module for gRPC.
 */
public abstract class GrpcModule {

  /**
   * Provides the Handler instance used to interact with the main thread.
   */
  public static Handler provideHandler() {
    // Bound to the main looper, so work posted through this Handler runs on the UI thread
    // whichever thread calls this.
    return new Handler(Looper.getMainLooper());
  }

  /**
   * Provides the account provider of the Wifi user.
   */
  public static AccountNameProvider provideAccountProvider(Context context) {
    return new WifiAccountProvider(context);
  }

  /**
   * Provides the shared preferences used to store no-backup data.
   */
  public static SharedPreferences provideNoBackupSharedPreferences(Context context) {
    // Only the file name is passed on, so the preferences are opened by name.
    File noBackupDirectory = new File(context.getNoBackupFilesDir(), "no_backup_prefs.xml");
    String filename = noBackupDirectory.getName();
    // Changing the name opens a different preferences set, so values stored under the old name
    // would no longer be read.
    return context.getSharedPreferences(filename, Context.MODE_PRIVATE);
  }

  /**
   * Abstract methods are bindings: each maps the parameter's type onto the returned interface
   * type.
   */
  public abstract AuthApi provideAuthTokenCache(TokenFetcher authTokenCache);

  public abstract AnalyticsLogger provideClearcutAnalytics(NoOpClearcutAnalytics clearcutAnalytics);

  public abstract RpcChannel provideGrpcServer(WifiGrpcServer wifiGrpcServer);

  public abstract AuthClient provideGoogleAuthUtilWrapper(AuthClient authClient);
}
