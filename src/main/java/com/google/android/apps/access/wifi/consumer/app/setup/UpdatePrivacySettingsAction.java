/*
 * Updates a group's two data-collection opt-ins in the cloud as a polled operation. The superclass
 * sends the update request built here, then uses its response to build an operation-state request,
 * whose state string is extracted here; the action yields no result value.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.DataCollectionSettings;
import com.google.api.services.accesspoints.v2.model.GetOperationStateResponse;
import com.google.api.services.accesspoints.v2.model.UpdateDataCollectionResponse;

/**
 * Action to update optin settings for onhub monitoring and improvement.
 */
abstract class UpdatePrivacySettingsAction extends
        SetupActions.ResultPollingCloudAction<UpdateDataCollectionResponse, GetOperationStateResponse, Void> {

    private String newGroupId;
    private boolean cloudAutoTuneOptIn;
    private boolean cloudUsageStatsOptIn;
    private AccessPoints accessPoints;

    protected UpdatePrivacySettingsAction(AccessPoints accessPoints,
            String newGroupId, boolean cloudAutoTuneOptIn, boolean cloudUsageStatsOptIn) {
        this.accessPoints = accessPoints;
        this.newGroupId = newGroupId;
        this.cloudAutoTuneOptIn = cloudAutoTuneOptIn;
        this.cloudUsageStatsOptIn = cloudUsageStatsOptIn;
    }

    @Override
    AbstractGoogleClientRequest<UpdateDataCollectionResponse> createCreateOperationRequest() {
        // The auto-tune flag maps to background data collection and the usage-stats flag maps to
        // anonymous stats; both are always sent together in one settings object.
        DataCollectionSettings settings = new DataCollectionSettings()
                .setBackgroundDataCollectionOptIn(cloudAutoTuneOptIn)
                .setAnonymousStatsOptIn(cloudUsageStatsOptIn);
        return accessPoints.groups().updateDataCollection(newGroupId, settings);
    }

    @Override
    AbstractGoogleClientRequest<GetOperationStateResponse> createGetResultRequest(
            UpdateDataCollectionResponse createResponse) {
        // Relies on the update response carrying an operation, because its ID is what the state
        // request looks up.
        return accessPoints.operations().get(createResponse.getOperation().getOperationId());
    }

    @Override
    String extractOperationState(GetOperationStateResponse getStateResponse) {
        return getStateResponse.getOperationState();
    }

    @Override
    protected Void getResult(GetOperationStateResponse getStateResponse) {
        return null;
    }

    @Override
    protected boolean shouldRetry(Void operationResult) {
        // The Void result from getResult is always null, and no result ever asks for a retry.
        return false;
    }
}
