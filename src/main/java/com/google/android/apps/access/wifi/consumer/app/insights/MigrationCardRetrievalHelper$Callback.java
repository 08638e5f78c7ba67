/*
 * Result callback for a migration card lookup; the success card may be null.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import unnamed.InsightCard;

public interface MigrationCardRetrievalHelper$Callback {
    void onGetMigrationInsightCardError();

    void onGetMigrationInsightCardSuccess(InsightCard insightCard);
}
