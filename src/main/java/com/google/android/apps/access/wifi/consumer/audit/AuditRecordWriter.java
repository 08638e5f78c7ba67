package com.google.android.apps.access.wifi.consumer.audit;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.android.gms.audit.LogAuditRecordsRequest;
import com.google.android.gms.common.api.Status;

import unnamed.AuditClient;
import unnamed.LogAuditRecordsRequestBuilder;
import unnamed.ResultListener;
import unnamed.AppLogger;
import unnamed.AuditRecord;

/**
 * Writes audit records to the audit client for logging.
 */
public class AuditRecordWriter {
    public static final String TAG = AuditRecordWriter.class.getSimpleName();

    public final String accountName;
    public final AuditClient auditClient;

    /**
     * accountName is attached to every request this writer sends.
     */
    public AuditRecordWriter(AuditClient auditClient, String accountName) {
        this.auditClient = auditClient;
        this.accountName = accountName;
    }

    /**
     * Logs an audit record the way the library expects it (as an opaque Proto Buffer byte
     * string).
     *
     * @param auditRecord Audit record to be logged.
     */
    @SuppressLint("RestrictedApi")
    public void writeAsync(AuditRecord auditRecord) {
        // The request carries the record only as this serialized byte array.
        byte[] proto = auditRecord.toByteArray();
        LogAuditRecordsRequestBuilder requestBuilder = new LogAuditRecordsRequestBuilder();
        // These request settings match writeSync except for the write mode, which is 2 here and 1 there.
        requestBuilder.componentId = 57;
        requestBuilder.writeMode = 2;
        requestBuilder.accountName = accountName;
        LogAuditRecordsRequest logRequest = requestBuilder.addAuditRecord(proto).build();

        // The outcome is only logged. The method returns before completion, and callers get no
        // status and no retry.
        auditClient.logAuditRecords(logRequest)
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        AppLogger.warning(TAG, "Logging audit record failed. %s", task.getFailure().message);
                    } else {
                        AppLogger.info(TAG, "Logging audit record succeeded.");
                    }
                });
    }

    /**
     * Logs an audit record and reports the status of the write to the given listener.
     *
     * @param auditRecord Audit record to be logged.
     * @param callingActivity The activity that is invoking the audit library.
     * @param resultListener A listener that is called with the status of the write.
     */
    @SuppressLint("RestrictedApi")
    public void writeSync(
            AuditRecord auditRecord,
            Activity callingActivity,
            ResultListener<Status> resultListener) {
        // Unlike writeAsync, this path logs nothing; the status goes to resultListener together
        // with callingActivity.
        byte[] proto = auditRecord.toByteArray();
        LogAuditRecordsRequestBuilder requestBuilder = new LogAuditRecordsRequestBuilder();
        requestBuilder.componentId = 57;
        requestBuilder.writeMode = 1;
        requestBuilder.accountName = accountName;
        LogAuditRecordsRequest logRequest = requestBuilder.addAuditRecord(proto).build();

        auditClient.logAuditRecords(logRequest).addStatusListener(callingActivity, resultListener);
    }
}
