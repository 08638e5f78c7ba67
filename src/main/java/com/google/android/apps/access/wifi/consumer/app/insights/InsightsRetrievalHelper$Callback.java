/*
 * Receives the result of a ListInsights request, either the response or the error.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import unnamed.InsightQueryList;

interface InsightsRetrievalHelper$Callback
{
  void onGetInsightsError(Exception error);

  void onGetInsightsSuccess(InsightQueryList response);
}
