/*
 * Reacts to a broadcast carrying a package name by loading package configs and starting an
 * asynchronous flag sync on the flag manager's executor. It first gets a shared
 * PhenotypeFlagManager and, if that throws IllegalStateException, builds a local one instead. It
 * then calls goAsync so the broadcast stays open while the work runs. Packages missing from the
 * loaded configs get two parallel sync tasks. Known packages get a full sync, then a package task,
 * then an update function. A SyncCallback holding the pending result is attached to whichever
 * future was built.
 */
package com.google.android.libraries.phenotype.client.stable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.common.collect.ImmutableList;

import java.util.Map;

import unnamed.ConfigSource;
import unnamed.ExecutorHolder;
import unnamed.ExecutorProvider;
import unnamed.FlagStore;
import unnamed.FutureUtils;
import unnamed.AsyncFutures;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.PackageConfig;
import unnamed.PackageConfigs;
import unnamed.PackageSyncCallable;
import unnamed.PackageSyncTask;
import unnamed.PackageUpdateFunction;
import unnamed.PhenotypeFlagManager;
import unnamed.PhenotypeSync;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import unnamed.SyncCallback;
import unnamed.SyncResults;

/** Triggers flag update handler based on an update intent from GMS Core. */
public final class PhenotypeUpdateBackgroundBroadcastReceiver extends BroadcastReceiver {
  /**
   * Memoized, so ExecutorHolder.EXECUTOR is asked for a provider at most once and later gets reuse
   * that instance; it is read only when a fallback manager must be built.
   */
  private static final Supplier<ExecutorProvider> executorSupplier =
      Suppliers.memoize(ExecutorHolder.EXECUTOR);

  public static volatile ExecutorProvider executor;
  public static volatile FlagStore flagStore;

  @Override
  public void onReceive(Context context, Intent intent) {
      // A missing extra leaves packageName null, and the receiver then returns without doing any
      // work or calling goAsync.
      final String packageName = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
      if (packageName != null) {
        PhenotypeFlagManager flagManager = null;
        try {
          // getInstance throws IllegalStateException when no shared manager is available; the
          // catch builds a private manager with the memoized executor and a lazily created
          // ConfigSource instead.
          flagManager = PhenotypeFlagManager.getInstance(context);
        } catch (IllegalStateException exp) {
          flagManager =
              new PhenotypeFlagManager(
                  context,
                  executorSupplier,
                  Suppliers.memoize(new ConfigSource(context, (int[]) null)));
        }
        // Guards against getInstance returning null rather than throwing.
        if (flagManager == null) return;
        final Map<String, PackageConfig> configs = PackageConfigs.loadConfigs(context);
        // Returns before goAsync, so no pending result is left open when there is nothing to sync.
        if (configs.isEmpty()) {
          return;
        }
        // goAsync must run before any future is started, so the broadcast is not finished when
        // onReceive returns; SyncCallback receives this pending result.
        final PendingResult pendingResult = goAsync();
        ListenableFuture<?> future;
        PackageConfig pconfig = configs.get(packageName);
        // When the package has no loaded config, both tasks start at once, and whenAllComplete
        // waits for each to end, even if one fails, before applying SyncResults.IDENTITY.
        if (pconfig == null) {
          future =
              Futures.whenAllComplete(ImmutableList.of(
                  PhenotypeSync.forManager(flagManager)
                      .syncPackage(new PackageSyncTask(packageName, (int[]) null), flagManager.getExecutor()),
                  flagManager.getExecutor()
                      .submit(new PackageSyncCallable(flagManager, packageName))))
                  .call(SyncResults.IDENTITY, flagManager.getExecutor());
        } else {
          // When the package has a config, syncAll runs first, the PackageSyncTask is chained
          // after it to give a String, and PackageUpdateFunction then applies that result with
          // pconfig.
          ListenableFuture<Void> configsSynced =
              PhenotypeSync.forManager(flagManager).syncAll();
          ListenableFuture<String> versionFuture =
              AsyncFutures.chain(FutureUtils.immediate(configsSynced),
                  new PackageSyncTask(packageName, (byte[]) null),
                  flagManager.getExecutor());
          future =

                    AsyncFutures.transform(
                        FutureUtils.immediate(versionFuture),
                        new PackageUpdateFunction(pconfig, packageName, flagManager),
                        flagManager.getExecutor());
        }

        // The listener runs on the manager's executor once the chosen future completes, whether it
        // succeeded or failed.
        future.addListener(new SyncCallback(future, packageName, pendingResult), flagManager.getExecutor());
      }
  }
}
