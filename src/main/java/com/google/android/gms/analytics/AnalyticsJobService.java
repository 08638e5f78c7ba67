/*
 * Job-scheduler entry point that forwards its lifecycle and job callbacks to a ServiceUtil. The
 * helper does the dispatch work and calls back through the two interface methods to stop the
 * service or finish a job. It is built on first use and reused for the life of the service.
 */
package com.google.android.gms.analytics;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.google.android.gms.analytics.internal.ServiceUtil;
import com.google.android.gms.analytics.internal.ServiceUtil$AnalyticsService;

/**
 * Entry point for background dispatch for Google Analytics via JobService framework.
 *
 */
@TargetApi(24)
public final class AnalyticsJobService extends JobService implements ServiceUtil$AnalyticsService {
  public ServiceUtil<AnalyticsJobService> serviceUtil;

  private final ServiceUtil<AnalyticsJobService> getServiceUtil() {
    if (serviceUtil == null) {
      serviceUtil = new ServiceUtil<AnalyticsJobService>(this);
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
    // The helper shuts down before the framework teardown, the reverse of onCreate, where the
    // framework starts first.
    getServiceUtil().onDestroy();
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    return getServiceUtil().onStartCommand(intent, flags, startId);
  }

  @Override
  public final boolean onStartJob(JobParameters jobParameters) {
    return getServiceUtil().onStartJob(jobParameters);
  }

  @Override
  public final boolean onStopJob(JobParameters jobParameters) {
    // Returning false tells the scheduler not to reschedule a job that was stopped early.
    return false;
  }

  @Override
  public final boolean callServiceStopSelfResult(int startId) {
    // stopSelfResult stops the service only if startId matches the most recent start request, and
    // returns whether it stopped.
    return stopSelfResult(startId);
  }

  @Override
  @TargetApi(24)
  public final void stopService(
      JobParameters jobParameters, boolean complete) {
    jobFinished(jobParameters, complete);
  }
}
