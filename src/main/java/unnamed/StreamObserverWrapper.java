package unnamed;

import io.grpc.stub.StreamObserver;

/**
 * Stands between a call and its observer: logs each outcome on the server, and sends a failed call
 * again, after the retry delay, while the server allows a retry.
 */
final class StreamObserverWrapper<T extends GrpcResponse> implements StreamObserver<T> {
    public final GrpcServerImpl server;
    private final AuthRequest request;
    private final StreamObserver<T> observer;

    StreamObserverWrapper(GrpcServerImpl server, AuthRequest request, StreamObserver<T> observer) {
        this.server = server;
        this.request = request;
        this.observer = observer;
    }

    @Override
    public void onNext(T value) {
        server.logGrpcResponse(value, request);
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        server.logGrpcResponse(error, request);
        if (server.shouldRetry(error, request)) {
            request.getHandler().postDelayed(new RequestRunnable(this, request), GrpcServerImpl.RETRY_DELAY_MS);
        } else {
            observer.onError(error);
        }
    }

    @Override
    public void onCompleted() {
        observer.onCompleted();
    }
}
