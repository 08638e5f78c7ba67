package com.google.android.apps.access.wifi.consumer.util.grpc;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;

import unnamed.GrpcResponse;
import unnamed.MethodDescriptor;
import unnamed.ServiceCallFactory;

/**
   * A factory class for {@link JetstreamGrpcOperation}s.
   *
   * Use this by injecting an instance of this class and use {@link #create} to create new
   * operations.
   */
public class JetstreamGrpcOperation$Factory {
  /**
   * Filled by member injection after the no-arg constructor and null until then. create() passes
   * whatever the fields hold at call time.
   */
  public ServiceCallFactory factory;
  public AnalyticsService analyticsService;

  JetstreamGrpcOperation$Factory() {}

  /**
     * Creates a new gRPC operation.
     *
     * @param method The MethodDescriptor of the gRPC request.
     * @param requestProto The protobuf request that carries the payload.
     * @param callback A callback to notify when the request has succeeded or failed.
     */
  public <ReqT extends GrpcResponse, RespT extends GrpcResponse>
  JetstreamGrpcOperation<ReqT, RespT> create(
          MethodDescriptor<ReqT, RespT> method,
          ReqT requestProto,
          JetstreamGrpcOperation$Callback<RespT> callback) {
    // Each call builds a new, unstarted operation. If analyticsService is null, only console
    // timing is logged.
    return new JetstreamGrpcOperation<ReqT, RespT>(
            factory, method, requestProto, callback, analyticsService);
  }
}
