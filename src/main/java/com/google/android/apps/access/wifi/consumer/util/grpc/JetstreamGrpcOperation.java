package com.google.android.apps.access.wifi.consumer.util.grpc;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;

import io.grpc.stub.StreamObserver;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.Backend;
import unnamed.GrpcResponse;
import unnamed.MethodDescriptor;
import unnamed.ServiceCall;
import unnamed.ServiceCallFactory;
import unnamed.StatusCode;

/**
 * An asynchronous operation representing a gRPC request.
 *
 * The generic type RequestT is the request proto type and ResponseT is the response proto type.
 */
public class JetstreamGrpcOperation<
        RequestT extends GrpcResponse,
        ResponseT extends GrpcResponse>
    implements StreamObserver<ResponseT> {

  public static final String TAG = JetstreamGrpcOperation.class.getSimpleName();
  public static final String ACCESSPOINTS_OAUTH_SCOPE =
      "oauth2:https://www.googleapis.com/auth/accesspoints";
  public static final String PEOPLE_API_OAUTH_SCOPE =
      "oauth2:https://www.googleapis.com/auth/peopleapi.readwrite";
  /**
   * 20 seconds, i.e. 20000 ms, used as the timeout of every call.
   */
  public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20);

  public final MethodDescriptor<RequestT, ResponseT> method;
  public final RequestT requestProto;
  public final ServiceCallFactory factory;

  /**
   * Not final: it is set to null after the first result or on dispose(), so at most one onOk or
   * onError is delivered.
   */
  public JetstreamGrpcOperation$Callback<ResponseT> callback;
  public final AnalyticsService analyticsService;
  /**
   * Null until execution. Non-null marks the operation as started, and a second execute is
   * refused.
   */
  public ServiceCall<RequestT, ResponseT> grpcRequest;

  // The name of the gRPC request, used for logging purposes.
  public String requestName;

  // The time of when the current open request started, for logging purposes.
  public long timeStarted;

  /**
   * Creates a new JetstreamGrpcOperation object.
   *
   * @param method The MethodDescriptor of the gRPC request.
   * @param requestProto The protobuf request that carries the payload.
   * @param callback A callback to notify when the request has succeeded or failed.
   * @param analyticsService An AnalyticsService object used for logging (optional).
   */
  JetstreamGrpcOperation(
      ServiceCallFactory factory,
      MethodDescriptor<RequestT, ResponseT> method,
      RequestT requestProto,
      JetstreamGrpcOperation$Callback<ResponseT> callback,
      AnalyticsService analyticsService) {
    this.factory = factory;
    this.method = method;
    this.requestProto = requestProto;
    this.callback = callback;
    this.analyticsService = analyticsService;
  }

  /**
   * Executes a gRPC request on a separate thread. Should only be called once. On errors, this
   * method will propagate the errors via the Callback.
   */
  public void executeOnThreadPool() {
    executeOnThreadPoolWithChannel(Backend.FOYER);
  }

  /**
   * Executes a gRPC request on a separate thread. Should only be called once. On errors, this
   * method will propagate the errors via the Callback.
   *
   * @param backend The channel used to execute the gRPC request; it also selects the OAuth scope.
   */
  public void executeOnThreadPoolWithChannel(Backend backend) {
    // A repeat call only logs. No second request is sent and the callback is not notified.
    if (wasTaskAlreadyStarted()) {
      AppLogger.wtf(TAG, "Cannot execute task more than once.");
    } else {
      ServiceCall<RequestT, ResponseT> callBuilder = factory.startCall(backend, method);
      // PEOPLE_API gets the People API scope. FOYER and every other backend fall through to the
      // access-points scope.
      switch (backend) {
        case PEOPLE_API:
          callBuilder.addScope(PEOPLE_API_OAUTH_SCOPE);
          break;
        case FOYER:
        default:
          callBuilder.addScope(ACCESSPOINTS_OAUTH_SCOPE);
      }
      // setListener(this) routes the call's onNext and onError back into this operation.
      grpcRequest = callBuilder
          .setRequest(requestProto).setTimeout(DEFAULT_TIMEOUT_MS).setListener(this).build();

      requestName = method.fullMethodName;
      // Set just before sending, so the logged duration covers the full round trip. 0 means no
      // open request.
      timeStarted = System.currentTimeMillis();
      grpcRequest.sender.send(grpcRequest);
    }
  }

  /**
   * Timing is logged before the null check, so a result is still timed after dispose() has cleared
   * the callback.
   */
  void handleResult(JetstreamGrpcOperation$State state, ResponseT response, Exception e) {
    logOperationTime(state);

    if (callback == null) {
      return;
    }

    // Runs for every state, including CANCELLED, which then reaches only the default branch and is
    // logged.
    callback.onBeforeCallback();
    switch (state) {
      case OK:
        callback.onOk(response);
        break;

      case ERROR:
        callback.onError(e);
        break;

      default:
        AppLogger.error(TAG, "Unexpected Status: " + state.name());
        break;
    }

    // Later results, such as an error after onNext or cancel() after completion, become no-ops.
    this.callback = null;
  }

  public final void cancel() {
    // Requires a started operation, because grpcRequest is set only by
    // executeOnThreadPoolWithChannel.
    grpcRequest.cancel(new CancellationException());
    // onError ignores CancellationException, so the cancelled result is reported here. The
    // callback gets onBeforeCallback only and is then cleared.
    handleResult(JetstreamGrpcOperation$State.CANCELLED, null, null);
  }

  public void dispose() {
    // Cleared before cancelling, so nothing reaches the callback. Unlike cancel(), no timing is
    // logged.
    callback = null;
    if (grpcRequest != null) {
      grpcRequest.cancel(new CancellationException());
    }
  }

  private boolean wasTaskAlreadyStarted() {
    return grpcRequest != null;
  }

  // Logs the time execution took to the console and to the analytics service.
  private void logOperationTime(JetstreamGrpcOperation$State state) {
    // Logs at most once per request because of the reset below. For example, a start at 1000 and a
    // result at 1350 record 350ms.
    if (timeStarted != 0L) {
      long operationDuration = System.currentTimeMillis() - timeStarted;
      AppLogger.info(TAG, "Asynchronous call for '%s' (%s) took %dms'",
          requestName, state.toString(), operationDuration);
      if (analyticsService != null) {
        analyticsService.recordGrpcOperation(requestName, state.toString(),
            operationDuration);
      }
    }
    timeStarted = 0L;
  }

  @Override
  public void onNext(ResponseT message) {
    // Each message goes through handleResult, but only the first reaches the callback, which is
    // cleared after it.
    handleResult(JetstreamGrpcOperation$State.OK, message, null);
  }

  @Override
  public void onError(Throwable error) {
    /* Cancellations and throwables that are not Exceptions are ignored. */
    if (!(error instanceof Exception) || (error instanceof CancellationException)) {
      return;
    }

    handleResult(JetstreamGrpcOperation$State.ERROR, null, (Exception) error);
  }

  @Override
  public void onCompleted() {
    // Nothing to do
  }

  /**
   * Unlisted codes map to 500. For example, NOT_FOUND gives 404.
   */
  static int toHttpCode(StatusCode statusCode) {
    switch (statusCode) {
      case ALREADY_EXISTS:
        return 409;
      case NOT_FOUND:
        return 404;
      case PERMISSION_DENIED:
        return 403;
      case UNAUTHENTICATED:
        return 401;
      default:
        return 500;
    }
  }
}
