package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.ActionList;
import unnamed.AppLogger;
import unnamed.GetSpeedTestResultsRequest;
import unnamed.InsightsServiceMethods;
import unnamed.TimestampFactory;
import unnamed.ProtoTimestamp;

/**
 * Helper class that manages speed test results retrieval via the GetSpeedTestResults call.
 */
public class SpeedTestResultsRetrievalHelper {
    public final JetstreamGrpcOperation$Factory grpcOperationFactory;
    public final String groupId;

    /**
     * Non-null exactly while a GetSpeedTestResults request is outstanding; fetchSpeedTestResults
     * uses it as the busy flag.
     */
    public JetstreamGrpcOperation<GetSpeedTestResultsRequest, ActionList> getResultsOperation;

    /**
     * Indicates that there should be no limitation on the number of results to be fetched
     */
    public static final int NO_MAX_RESULT_LIMIT = 0;

    /**
     * Indicates no limitation on the oldest result's timestamp
     */
    public static final String NO_OLDEST_RESULT_TIMESTAMP = "";

    public SpeedTestResultsRetrievalHelper(
            JetstreamGrpcOperation$Factory grpcOperationFactory, String groupId) {
        this.grpcOperationFactory = grpcOperationFactory;
        this.groupId = groupId;
    }

    /**
     * Stops all ongoing operations
     */
    public void stop() {
        if (getResultsOperation != null) {
            getResultsOperation.cancel();
            // Dropping the cancelled operation lets a new fetch begin right after stop().
            getResultsOperation = null;
        }
    }

    /**
     * @return the configured group ID
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * Makes a GetSpeedTestResults call to fetch {@link ActionList}. Fetches all the results
     * available in the last 60 days.
     *
     * @param callback Callback to notify of the result; may be null.
     */
    public void fetchAllSpeedTestResults(Callback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // GregorianCalendar uses the default time zone, so the 60-day window's day boundaries
        // follow the device's zone.
        Calendar fromDateCalendar = new GregorianCalendar();

        // Calendar.add carries across month and year boundaries: 15 March of a non-leap year minus
        // 60 days is 14 January.
        fromDateCalendar.setTimeInMillis(currentTimeMillis);
        // Roll back by 60 days.
        fromDateCalendar.add(Calendar.DAY_OF_MONTH, -60);

        DateUtilities.resetToStartOfDay(fromDateCalendar);

        // we want all results - pass int 0 override the default maxResults.
        fetchSpeedTestResults(NO_MAX_RESULT_LIMIT,
                TimestampFactory.fromMillis(fromDateCalendar.getTimeInMillis()),
                callback);
    }

    /**
     * Makes a GetSpeedTestResults call to fetch {@link ActionList}
     * @param maxResults The maximum number of results to be returned.
     * @param oldestResultTimestamp The timestamp of the oldest result to be fetched.
     * @param callback Callback to notify of the result; may be null.
     * @throws IllegalStateException if a request is already underway
     */
    public void fetchSpeedTestResults(int maxResults, ProtoTimestamp oldestResultTimestamp,
            Callback callback) {
        // Only one request may be in flight; the field stays non-null from creation until stop()
        // or onBeforeCallback clears it.
        if (getResultsOperation != null) {
            throw new IllegalStateException("GetSpeedTestResults call already underway");
        }
        // Assigned before execution starts, so a second call made in the meantime is rejected by
        // the check above.
        getResultsOperation = grpcOperationFactory.create(
                InsightsServiceMethods.getSpeedTestResultsMethod(),
                GetSpeedTestResultsRequest.newBuilder()
                        .setGroupId(groupId)
                        .setMaxResults(maxResults)
                        .setOldestResultTimestamp(oldestResultTimestamp)
                        .build(),
                new JetstreamGrpcOperation$Callback<ActionList>() {
                    @Override
                    public void onBeforeCallback() {
                        // Clearing the field lets fetchSpeedTestResults start again; without it
                        // every later fetch would throw IllegalStateException.
                        getResultsOperation = null;
                    }

                    @Override
                    public void onOk(ActionList results) {
                        if (callback != null) {
                            callback.onGetSpeedTestResultsSuccess(results);
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        // The failure is logged even when no callback was given.
                        AppLogger.warning(null, "Failed to retrieve speed test results", error);
                        if (callback != null) {
                            callback.onGetSpeedTestResultsError(error);
                        }
                    }
                });
        AppLogger.debug(null, "Starting GetSpeedTestResults request");
        getResultsOperation.executeOnThreadPool();
    }

    /**
     * Callback interface declaring callback methods used by {@link SpeedTestResultsRetrievalHelper}
     */
    interface Callback {
        void onGetSpeedTestResultsSuccess(ActionList results);
        void onGetSpeedTestResultsError(Exception e);
    }
}
