/*
 * Plain-service counterpart of the job service. Lifecycle, start and bind calls are forwarded to a
 * lazily created ServiceUtil, which does the work and stops the service through
 * callServiceStopSelfResult.
 */
package com.google.android.gms.analytics;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.analytics.internal.ServiceUtil;
import com.google.android.gms.analytics.internal.ServiceUtil$AnalyticsService;

/**
 * Entry point for background dispatch for Google Analytics via Service framework.
 *
 */
public final class AnalyticsService extends Service implements ServiceUtil$AnalyticsService {
  public ServiceUtil<AnalyticsService> serviceUtil;

  private final ServiceUtil<AnalyticsService> getServiceUtil() {
    if (serviceUtil == null) {
      serviceUtil = new ServiceUtil<AnalyticsService>(this);
    }

    return serviceUtil;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    getServiceUtil().onCreate();
  }

  @Override
  public final void onDestroy() {
    getServiceUtil().onDestroy();
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // The helper's return value goes to the framework unchanged as the restart mode for this
    // start.
    return getServiceUtil().onStartCommand(intent, flags, startId);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return getServiceUtil().onBind(intent);
  }

  @Override
  public final boolean callServiceStopSelfResult(int startId) {
    return stopSelfResult(startId);
  }

  @Override
  public final void stopService(JobParameters jobParameters, boolean b) {
    // This class extends Service rather than JobService, so it has no job to finish, and the
    // job-finish callback always throws.
    throw new UnsupportedOperationException();
  }
}
