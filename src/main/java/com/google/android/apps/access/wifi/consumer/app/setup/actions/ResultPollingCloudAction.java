/*
 * Runs a cloud operation in two stages and turns its final response into a result. executeAction
 * starts an inner action that sends the create request. When that inner action completes
 * successfully, pollForResults starts a second inner action that sends the get-result request
 * built from the create response and classifies the returned operation state. Subclasses supply
 * both requests, the state extraction, the result conversion and the retry decision. stop halts
 * whichever inner actions exist.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions;

import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

public abstract class ResultPollingCloudAction<TCreateOperationResponse, TGetResultResponse, TResult> extends SystemAction<TResult> {
    /**
     * Each is null until its stage begins and becomes null again after stop.
     */
    public SystemAction<TCreateOperationResponse> createOperationAction;
    public SystemAction<TGetResultResponse> getResultAction;

    public abstract AbstractGoogleClientRequest<TCreateOperationResponse> createCreateOperationRequest();

    public abstract AbstractGoogleClientRequest<TGetResultResponse> createGetResultRequest(TCreateOperationResponse tCreateOperationResponse);

    public abstract String extractOperationState(TGetResultResponse tGetResultResponse);

    public abstract TResult getResult(TGetResultResponse tGetResultResponse);

    public abstract boolean shouldRetry(TResult tResult);

    public ResultPollingCloudAction() {
    }

    /**
     * Both values are passed unchanged to SystemAction.
     */
    public ResultPollingCloudAction(long totalTimeoutMs, long pingIntervalMs) {
        super(totalTimeoutMs, pingIntervalMs);
    }

    @Override
    public void executeAction() {
        createOperationAction = new SystemAction<TCreateOperationResponse>() {
            @Override
            protected String getActionName() {
                String actionName = String.valueOf(ResultPollingCloudAction.this.getActionName());
                // String.valueOf turns a null name into "null". An empty name yields just
                // "CreateOperation-", and "Foo" yields "CreateOperation-Foo".
                return actionName.length() != 0 ? "CreateOperation-".concat(actionName) : new String("CreateOperation-");
            }

            @Override
            public void executeAction() {
                runOperation(new JetstreamOperation<>(new JetstreamOperation.Callback<TCreateOperationResponse>() {
                    @Override
                    public AbstractGoogleClientRequest<TCreateOperationResponse> getRequest() {
                        return ResultPollingCloudAction.this.createCreateOperationRequest();
                    }

                    @Override
                    public void onOk(TCreateOperationResponse createOperationResponse) {
                        // This calls the inner action's reportResult, not the outer one's; the
                        // outer action is reached only through onComplete below.
                        reportResult(true, false, createOperationResponse);
                    }

                    @Override
                    public void onError(Exception e) {
                        reportResult(false, true, null);
                    }
                }));
            }

            @Override
            protected void onComplete(boolean result, TCreateOperationResponse data) {
                // On failure the outer action reports failure with no data and true as the second
                // argument, the same form the error paths here use.
                if (result) {
                    ResultPollingCloudAction.this.pollForResults(data);
                } else {
                    ResultPollingCloudAction.this.reportResult(false, true, null);
                }
            }
        };
        this.createOperationAction.start();
    }

    /**
     * The create response is captured, so every get-result request is built from it.
     */
    final void pollForResults(final TCreateOperationResponse createOperationResponse) {
        this.getResultAction = new SystemAction<TGetResultResponse>() {
            @Override
            protected String getActionName() {
                String actionName = String.valueOf(ResultPollingCloudAction.this.getActionName());
                return actionName.length() != 0 ? "GetResults-".concat(actionName) : new String("GetResults-");
            }

            @Override
            public void executeAction() {
                runOperation(new JetstreamOperation<>(new JetstreamOperation.Callback<TGetResultResponse>() {
                    @Override
                    public AbstractGoogleClientRequest<TGetResultResponse> getRequest() {
                        return ResultPollingCloudAction.this.createGetResultRequest(createOperationResponse);
                    }

                    @Override
                    public void onOk(TGetResultResponse getResultResponse) {
                        // Three-way split: a completed state reports success with false as the
                        // second argument, and an in-progress state reports success with true. Any
                        // other state reports failure with false, the only failure path in this
                        // class that passes false there.
                        String operationState = ResultPollingCloudAction.this.extractOperationState(getResultResponse);
                        if (ApplicationConstants.halfcourtOperationCompleted(operationState)) {
                            reportResult(true, false, getResultResponse);
                        } else if (ApplicationConstants.halfcourtOperationInProgress(operationState)) {
                            reportResult(true, true, getResultResponse);
                        } else {
                            reportResult(false, false, getResultResponse);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        reportResult(false, true, null);
                    }
                }));
            }

            @Override
            protected void onComplete(boolean result, TGetResultResponse getResultResponse) {
                if (result) {
                    // Only a successful inner stage is converted; shouldRetry's answer on the
                    // converted result becomes the outer reportResult's second argument.
                    TResult pollResult = ResultPollingCloudAction.this.getResult(getResultResponse);
                    ResultPollingCloudAction.this.reportResult(true, ResultPollingCloudAction.this.shouldRetry(pollResult), pollResult);
                    return;
                }
                ResultPollingCloudAction.this.reportResult(false, true, null);
            }
        };
        this.getResultAction.start();
    }

    @Override
    public void stop() {
        // super.stop runs first. The null checks cover a stop before executeAction or before
        // polling began, and clearing the fields makes a repeated stop skip them.
        super.stop();
        if (this.createOperationAction != null) {
            this.createOperationAction.stop();
            this.createOperationAction = null;
        }
        if (this.getResultAction != null) {
            this.getResultAction.stop();
            this.getResultAction = null;
        }
    }
}
