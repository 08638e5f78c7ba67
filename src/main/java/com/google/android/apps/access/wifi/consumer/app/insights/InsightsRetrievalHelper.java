/*
 * Fetches the insight card list for one group over gRPC, keeps at most one request in flight, and
 * caches the latest response with the time it arrived. getInsights starts the request, and its
 * callback stores the response and forwards success or error to the single registered callback.
 * getInsightsResponse returns the cache only while it is fresh. stop cancels any request, drops
 * the callback and clears the cache.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import com.google.android.apps.access.wifi.consumer.util.TimeZoneUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.AppLogger;
import unnamed.DisplayInfo;
import unnamed.GeneratedMessageLite;
import unnamed.InsightQueryList;
import unnamed.InsightsServiceMethods;

class InsightsRetrievalHelper
{
  public final String groupId;
  /**
   * Holds a single listener; registering another one replaces it after a warning log.
   */
  public InsightsRetrievalHelper$Callback callback;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public InsightQueryList insightsResponse;
  /**
   * Zero means no response is stored, and getInsightsResponse treats it as absent.
   */
  public long insightsResponseTimeMs;
  public JetstreamGrpcOperation<DisplayInfo, InsightQueryList> listInsightsOperation;

  InsightsRetrievalHelper(JetstreamGrpcOperation$Factory grpcOperationFactory, String groupId)
  {
    this.grpcOperationFactory = grpcOperationFactory;
    this.groupId = groupId;
  }

  public void registerCallback(InsightsRetrievalHelper$Callback callback)
  {
    if (this.callback != null)
      AppLogger.warning(null, "Replacing existing callback");
    this.callback = callback;
  }

  void deregisterCallback()
  {
    this.callback = null;
  }

  public String getGroupId()
  {
    return this.groupId;
  }

  InsightQueryList getInsightsResponse()
  {
    // With a stored time T, the cache is returned while now - T is at most RESPONSE_VALID_TIME_MS.
    // Exactly at the limit it still counts; one millisecond later this returns null.
    if ((this.insightsResponse != null) && (this.insightsResponseTimeMs != 0L))
    {
      long currentTimeMillis = System.currentTimeMillis();
      if (currentTimeMillis - this.insightsResponseTimeMs <= InsightsConfig.RESPONSE_VALID_TIME_MS)
        return this.insightsResponse;
      AppLogger.debug(null, "Cached insights response is stale (%dms old)", Long.valueOf(currentTimeMillis - this.insightsResponseTimeMs));
    }
    return null;
  }

  void getInsights()
  {
    // A non-null handle means a request is still underway, so a second call returns without
    // starting another.
    if (this.listInsightsOperation != null)
    {
      AppLogger.debug(null, "GetInsights call already underway");
      return;
    }
    // The request carries the group id and the device's current time zone name.
    this.listInsightsOperation = this.grpcOperationFactory.create(InsightsServiceMethods.getListInsightCardsMethod(), (DisplayInfo)(GeneratedMessageLite)DisplayInfo.newBuilder().setGroupId(this.groupId).setTimeZone(TimeZoneUtilities.getTimeZoneName()).build(), new JetstreamGrpcOperation$Callback<InsightQueryList>()
    {
      @Override
      public void onBeforeCallback()
      {
        // Clearing the handle lets the next getInsights call start a new request.
        InsightsRetrievalHelper.this.listInsightsOperation = null;
      }

      @Override
      public void onOk(InsightQueryList response)
      {
        InsightsRetrievalHelper.this.insightsResponse = response;
        InsightsRetrievalHelper.this.insightsResponseTimeMs = System.currentTimeMillis();
        if (InsightsRetrievalHelper.this.callback != null)
          InsightsRetrievalHelper.this.callback.onGetInsightsSuccess(response);
      }

      @Override
      public void onError(Exception e)
      {
        // An error leaves any earlier cached response in place.
        AppLogger.warning(null, "Failed to retrieve cloud insights", e);
        if (InsightsRetrievalHelper.this.callback != null)
          InsightsRetrievalHelper.this.callback.onGetInsightsError(e);
      }
    });
    AppLogger.debug(null, "Starting ListInsights request");
    this.listInsightsOperation.executeOnThreadPool();
  }

  public void stop()
  {
    if (this.listInsightsOperation != null)
    {
      this.listInsightsOperation.cancel();
      this.listInsightsOperation = null;
    }
    deregisterCallback();
    // Clearing the cache means getInsightsResponse returns null until a new request succeeds.
    this.insightsResponse = null;
    this.insightsResponseTimeMs = 0L;
  }
}
