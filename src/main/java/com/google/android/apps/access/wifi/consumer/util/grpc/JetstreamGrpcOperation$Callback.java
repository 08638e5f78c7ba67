package com.google.android.apps.access.wifi.consumer.util.grpc;

import unnamed.GrpcResponse;
import unnamed.GrpcStatusException;
import unnamed.GrpcStatusRuntimeException;

/**
 * Callbacks for when an operation has completed executing.
 *
 * <p>Subclasses can override additional methods when new capabilities are needed.
 */
public abstract class JetstreamGrpcOperation$Callback<ResponseT extends GrpcResponse> {
  /**
   * No-op by default; override only when the response is needed.
   */
  public void onOk(ResponseT message) {
  }

  /**
   * Called right before the success or failure handler is dispatched.
   */
  public void onBeforeCallback() {
  }

  /**
   * A callback notified if an error was caught while executing the gRPC request.
   */
  public abstract void onError(Exception error);

  /**
   * Only status-carrying gRPC exceptions are mapped by their code. Anything else, including null,
   * yields 500.
   */
  public int getHttpCode(Exception error) {
    if (error instanceof GrpcStatusException) {
      return JetstreamGrpcOperation.toHttpCode(((GrpcStatusException) error).status.code);
    } else if (error instanceof GrpcStatusRuntimeException) {
      return JetstreamGrpcOperation.toHttpCode(((GrpcStatusRuntimeException) error).status.code);
    } else {
      return 500;
    }
  }
}
