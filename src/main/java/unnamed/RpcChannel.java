package unnamed;

/**
 * Sends an authorized request, or wraps a stream observer for one.
 */
public interface RpcChannel {
   <ReqT extends GrpcResponse, RespT extends GrpcResponse> void send(AuthRequest request);

   <T extends GrpcResponse> emt<T> wrapStreamObserver(AuthRequest request, emt<T> observer);
}
