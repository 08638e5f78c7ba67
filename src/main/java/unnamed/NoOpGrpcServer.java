package unnamed;

import android.os.Handler;
import android.support.v4.util.ArrayMap;

import io.grpc.stub.StreamObserver;

import java.util.Map;

/** An implementation for {@link RpcChannel} that ignores all calls. */
public final class NoOpGrpcServer implements RpcChannel {
  private final Map<MethodDescriptor<? extends GrpcResponse, ? extends GrpcResponse>, Object>
      interceptorsByKey = new ArrayMap<>();
  private final Handler handler;
  private final long timeoutMs;

  public NoOpGrpcServer(Handler handler) {
    this(handler, false);
  }

  private NoOpGrpcServer(
      Handler handler, boolean dynamicLatency) {
    this.handler = handler;
    timeoutMs = 1000;
  }

  /**
   * Requests are dropped, and this server never completes any observer with a response or an
   * error.
   */
  @Override
  public final <ReqT extends GrpcResponse, RespT extends GrpcResponse> void send(
      AuthRequest request) {
    // Intentionally does nothing.
  }

  @Override
  public final <T extends GrpcResponse> StreamObserver<T> wrapStreamObserver(
      AuthRequest request, StreamObserver<T> observer) {
    // We don't have to wrap the observer. This server will never return a response.
    return observer;
  }
}
