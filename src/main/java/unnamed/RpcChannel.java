/*
 * Sends an authenticated request and wraps stream observers tied to that request.
 */
package unnamed;

import io.grpc.stub.StreamObserver;

public interface RpcChannel {
   <ReqT extends GrpcResponse, RespT extends GrpcResponse> void send(AuthRequest request);

   <T extends GrpcResponse> StreamObserver<T> wrapStreamObserver(AuthRequest request, StreamObserver<T> observer);
}
