package com.google.android.apps.access.wifi.consumer.push;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.app.job.JobWorkItem;

import unnamed.GcmUtil;
import unnamed.AppLogger;
import unnamed.GunsPayload;

/**
 * Job-based receiver for the same GUNS messages that GcmIntentService handles. It posts at most
 * one notification per job start.
 */
public class GcmJobService extends JobService {

    public static final String TAG = GcmJobService.class.getSimpleName();

    /**
     * Handles one queued work item synchronously, turning its GUNS payload into a notification.
     * Returns false because no work continues after this method returns.
     */
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        AppLogger.debug(TAG, "JobService received job");
        // Only the first queued work item is taken. A null result means the queue is empty, and
        // then nothing is posted or completed.
        final JobWorkItem currentWork = jobParameters.dequeueWork();

        if (currentWork != null) {
            GunsPayload payload =
                    GunsMessageParser.getGunsPayloadFromIntent(
                            GcmUtil.getInstance(this),
                            currentWork.getIntent());
            if (payload != null) {
                AppLogger.debug(TAG, "Message contained a GUNS Heavy Tickle Payload");
                GunsMessageParser.convertToNotification(this, payload);
            } else {
                AppLogger.warning(TAG, "No GUNS Heavy Tickle Payload parsed from intent");
            }

            // Tell the framework that the work item is complete.
            jobParameters.completeWork(currentWork);
        }

        // The started work was just handled. Indicate to the JobService manager that the job is
        // done here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the framework to reschedule the job.
        return true;
    }
}
