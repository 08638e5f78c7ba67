package com.google.android.apps.access.wifi.consumer.setup.actions.common;

import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.GrpcResponse;
import unnamed.OperationState;

/**
 * A {@link SystemAction} that first starts a long running operation with a CreateOperation RPC
 * and then polls for its result with a GetResult RPC while the operation is in progress.
 * @param <GetResultResponseT> proto response type of the GetResult call
 * @param <CreateOperationResponseT> proto response type of the CreateOperation call
 * @param <ResultT> result data type
 */
public abstract class ResultPollingCloudAction<CreateOperationResponseT extends GrpcResponse,
    GetResultResponseT extends GrpcResponse, ResultT> extends SystemAction<ResultT> {
  public ResultPollingCloudAction() {}

    /** Initializes the action with the given retry backoff delay and action timeout duration. */
  public ResultPollingCloudAction(long retryBackoffMs, long actionMaxDurationMs) {
    super(retryBackoffMs, actionMaxDurationMs);
  }

    /**
     * Extracts the state of the long running operation from the GetResult response.
     * @param response proto response type of the GetResult call
     * @return the state of the long running operation
     */
  protected abstract OperationState extractOperationState(GetResultResponseT response);

    /**
     *  Returns the result after processing the response
     */
  protected abstract ResultT getResult(GetResultResponseT result);

    /**
     * Create and returns the CreateOperation rpc to start the long running operation
     */
  protected abstract JetstreamGrpcOperation<?, CreateOperationResponseT> getCreateOperationRpc(
      JetstreamGrpcOperation$Callback<CreateOperationResponseT> callback);

    /**
     * Create and returns the GetResult rpc to pull the result when the long running operation
     * completes
     */
  protected abstract JetstreamGrpcOperation<?, GetResultResponseT> getGetResultRpc(
      CreateOperationResponseT createOpResult,
      JetstreamGrpcOperation$Callback<GetResultResponseT> callback);

    /**
     * Determines if a retry is needed.
     */
  protected abstract boolean shouldRetry(ResultT result);

  public SystemAction<CreateOperationResponseT> createOperationAction;
  public SystemAction<GetResultResponseT> getResultAction;

  @Override
  protected void executeAction() {
    // On an outer retry this replaces the previous inner actions. They have already completed by
    // then, so they need no stop here.
    createOperationAction = new SystemAction<CreateOperationResponseT>() {
      @Override
      protected String getActionName() {
        return "CreateOperation-" + ResultPollingCloudAction.this.getActionName();
      }

      @Override
      public void onComplete(boolean success, CreateOperationResponseT result) {
        if (success) {
          pollForResults(result);
        } else {
          // Any inner failure, including its own timeout or retry limit, makes the outer action
          // ask to retry. The whole sequence then starts again from CreateOperation.
          ResultPollingCloudAction.this.reportResult(FAILURE, SHOULD_RETRY, null);
        }
      }

      @Override
      public void executeAction() {
        runOperation(getCreateOperationRpc(
            new JetstreamGrpcOperation$Callback<CreateOperationResponseT>() {
          @Override
          public void onOk(CreateOperationResponseT response) {
            reportResult(SUCCESS, SHOULD_NOT_RETRY, response);
          }

          @Override
          public void onError(Exception e) {
            // The inner action retries the RPC after its default 5 s backoff until its default
            // one-minute limit.
            reportResult(FAILURE, SHOULD_RETRY, null);
          }
        }));
      }
    };
    createOperationAction.start(analyticsService);
  }

  /**
   * Every poll, including retries, reuses this same CreateOperation response.
   */
  final void pollForResults(CreateOperationResponseT createOpResult) {
    getResultAction = new SystemAction<GetResultResponseT>() {
      @Override
      protected String getActionName() {
        return "GetResults-" + ResultPollingCloudAction.this.getActionName();
      }

      @Override
      public void onComplete(boolean success, GetResultResponseT result) {
        if (success) {
          ResultT processedResult = getResult(result);
          // A successful result that still asks to retry makes the outer action start a new
          // operation.
          ResultPollingCloudAction.this.reportResult(SUCCESS, shouldRetry(processedResult),
              processedResult);
        } else {
          // Also reached on a terminal non-success state and on an inner timeout while polling.
          // The outer action retries either way.
          ResultPollingCloudAction.this.reportResult(FAILURE, SHOULD_RETRY, null);
        }
      }

      @Override
      public void executeAction() {
        runOperation(getGetResultRpc(createOpResult,
            new JetstreamGrpcOperation$Callback<GetResultResponseT>() {
          @Override
          public void onOk(GetResultResponseT result) {
            OperationState state = extractOperationState(result);
            if (SetupUtilities.operationCompleted(state)) {
              reportResult(SUCCESS, SHOULD_NOT_RETRY, result);
              return;
            }
            if (SetupUtilities.operationInProgress(state)) {
              // Still running: poll again after the inner backoff. Success paired with a retry
              // request never completes the inner action.
              reportResult(SUCCESS, SHOULD_RETRY, result);
              return;
            }
            // Neither completed nor in progress: polling stops without retry.
            reportResult(FAILURE, SHOULD_NOT_RETRY, result);
          }

          @Override
          public void onError(Exception e) {
            reportResult(FAILURE, SHOULD_RETRY, null);
          }
        }));
      }
    };
    getResultAction.start(analyticsService);
  }

  @Override
  public void stop() {
    // Runs first so the outer action is marked done. A result that an inner action reports
    // afterwards is dropped by reportResult.
    super.stop();
    if (createOperationAction != null) {
      createOperationAction.stop();
      createOperationAction = null;
    }
    if (getResultAction != null) {
      getResultAction.stop();
      getResultAction = null;
    }
  }

}
