/*
 * Joins a new access point to an existing group and then obtains the group's primary PSK as this
 * action's String result. executeAction hands the configuration, KEK and MAC to
 * ApConnector.joinGroup, and the connector calls back into onLocalApOperationComplete. On local
 * success, a FetchPskAction is started; it creates a cloud operation for the group's PSKs, polls
 * that operation by its ID, and takes the primary PSK from the response. stop ends the inner fetch
 * if one is running.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateOperationForGetPsksRequest;
import com.google.api.services.accesspoints.v2.model.CreateOperationForGetPsksResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.GetPsksResponse;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

public abstract class JoinGroupAction
        extends SetupActions.SystemAction<String>
        implements ApConnector$Callback {

    final Group group;

    final AccessPoints accessPoints;

    private final SetupState.NewApConfiguration newApConfiguration;

    private SetupActions.SystemAction<?> fetchPskAction;

    protected JoinGroupAction(
            SetupState.NewApConfiguration newApConfiguration,
            ApConnector apConnector,
            Group group,
            AccessPoints accessPoints) {
        this.newApConfiguration = newApConfiguration;
        this.apConnector = apConnector;
        this.group = group;
        this.accessPoints = accessPoints;
    }

    @Override
    protected void executeAction() {
        apConnector.joinGroup(
                this,
                newApConfiguration.groupConfiguration,
                newApConfiguration.kek,
                newApConfiguration.mac);
    }

    @Override
    public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
        if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS) {
            // The reference is kept so that stop can end the fetch while it is still polling.
            fetchPskAction = new FetchPskAction();
            fetchPskAction.start();
        } else {
            // A failed local join is reported as retryable; the PSK fetch is never started in that
            // case.
            reportResult(false /* isSuccess */, true /* shouldRetry */, null /* result */);
        }
    }

    @Override
    void stop() {
        super.stop();
        if (fetchPskAction != null) {
            fetchPskAction.stop();
            fetchPskAction = null;
        }
    }

    /**
     * Finishes the outer action with the PSK as its result; it is called only from
     * FetchPskAction.onComplete.
     */
    final void onPskFetched(String psk) {
        reportResult(true /* isSuccess */, false /* shouldRetry */, psk);
    }

    class FetchPskAction
            extends SetupActions.ResultPollingCloudAction<
            CreateOperationForGetPsksResponse, GetPsksResponse, String> {

        @Override
        protected void onComplete(boolean isSuccess, String psk) {
            if (isSuccess) {
                onPskFetched(psk);
            } else {
                onPskFetched(null);
            }
        }

        @Override
        AbstractGoogleClientRequest<CreateOperationForGetPsksResponse>
        createCreateOperationRequest() {
            return accessPoints
                    .groups()
                    .psks()
                    .create(group.getId(), new CreateOperationForGetPsksRequest());
        }

        @Override
        AbstractGoogleClientRequest<GetPsksResponse> createGetResultRequest(
                CreateOperationForGetPsksResponse response) {
            // Polling is keyed on the operation ID returned when the operation was created.
            return accessPoints.operations().getPsks(response.getOperation().getOperationId());
        }

        @Override
        String extractOperationState(GetPsksResponse response) {
            return response.getOperationState();
        }

        @Override
        protected String getResult(GetPsksResponse response) {
            // Only the primary PSK is taken from the response.
            return response.getPrimaryPsk();
        }

        @Override
        protected boolean shouldRetry(String operationState) {
            return false;
        }
    }
}
