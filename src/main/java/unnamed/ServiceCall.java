package unnamed;

import android.os.Handler;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import java.util.concurrent.TimeUnit;

/**
 * One call to a backend: the method and request, the backend and its scope, and the state the call
 * passes through on its way (account, token, attempts, time left). It is put together in steps
 * (ServiceCallFactory.startCall, then the setters and build()) and sent with
 * {@code call.sender.send(call)}; the listener gets the answer on the handler's thread.
 */
public class ServiceCall<ReqT extends GrpcResponse, RespT extends GrpcResponse> implements AuthRequest {
    public final RpcChannel sender;
    private final Backend backend;
    private final MethodDescriptor<ReqT, RespT> method;
    private final Handler handler;
    private final RequestClock clock = new RequestClock();
    private ReqT request;
    private StreamObserver<RespT> listener;
    private String scope;
    private long timeoutMs;
    private long timeLeftMs;
    private String accountName;
    private String authToken;
    private volatile boolean cancelled;
    private ClientCall<ReqT, RespT> call;

    public ServiceCall(RpcChannel sender, Backend backend, MethodDescriptor<ReqT, RespT> method, Handler handler) {
        this.sender = sender;
        this.backend = backend;
        this.method = method;
        this.handler = handler;
    }

    /** Adds an OAuth scope that the call's token must carry. */
    public ServiceCall<ReqT, RespT> addScope(String scope) {
        this.scope = this.scope == null ? scope : this.scope + " " + scope;
        return this;
    }

    public ServiceCall<ReqT, RespT> setRequest(ReqT request) {
        this.request = request;
        return this;
    }

    /** The time the whole call may take, retries included; 0 for no limit. */
    public ServiceCall<ReqT, RespT> setTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        this.timeLeftMs = timeoutMs;
        return this;
    }

    public ServiceCall<ReqT, RespT> setListener(StreamObserver<RespT> listener) {
        this.listener = listener;
        return this;
    }

    public ServiceCall<ReqT, RespT> build() {
        if (request == null || listener == null) {
            throw new IllegalStateException("A call needs a request and a listener: " + method);
        }
        return this;
    }

    /**
     * Stops the call; nothing more reaches the listener. A call that is being started is cancelled
     * once its start is done, never before.
     */
    public void cancel(Throwable cause) {
        ClientCall<ReqT, RespT> current;
        synchronized (this) {
            cancelled = true;
            current = call;
        }
        if (current != null) {
            current.cancel("Cancelled by the caller", cause);
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public MethodDescriptor<ReqT, RespT> getMethod() {
        return method;
    }

    @Override
    public ReqT getRequestMessage() {
        return request;
    }

    @Override
    public RequestClock getClock() {
        return clock;
    }

    @Override
    public long getTimestamp() {
        return timeoutMs;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public Backend getBackend() {
        return backend;
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    @Override
    public void setToken(String token) {
        this.authToken = token;
    }

    /**
     * Sends this attempt of the call on the channel; the answer goes through the sender's observer.
     * A cancel waits until the call has started; once cancelled, no attempt starts.
     */
    @Override
    public synchronized void onRpcResponse(Channel channel, CallOptions options) {
        if (cancelled) {
            return;
        }
        clock.markAttemptStart();
        CallOptions callOptions = timeLeftMs > 0 ? options.withDeadlineAfter(timeLeftMs, TimeUnit.MILLISECONDS) : options;
        ClientCall<ReqT, RespT> current = channel.newCall(method.toGrpc(), callOptions);
        call = current;
        ClientCalls.asyncUnaryCall(current, request, sender.wrapStreamObserver(this, new Delivery()));
    }

    @Override
    public void setError(Throwable error) {
        new Delivery().onError(error);
    }

    /** Runs the task that finds the account and token and then executes the call. */
    @Override
    public void setResponse(AccountAuthTask task) {
        clock.markProcessStart();
        task.authenticate();
    }

    /** What is left of the call's time when it is sent again. */
    @Override
    public void setRetryDelay(long delayMillis) {
        timeLeftMs = Math.max(1, delayMillis);
    }

    /** Hands the call's outcome to the listener on the handler's thread, as the app's status types. */
    private final class Delivery implements StreamObserver<RespT> {
        @Override
        public void onNext(RespT value) {
            handler.post(() -> {
                if (!cancelled) {
                    listener.onNext(value);
                }
            });
        }

        @Override
        public void onError(Throwable error) {
            Throwable delivered = error instanceof StatusRuntimeException || error instanceof StatusException
                    ? new GrpcStatusRuntimeException(Status.fromThrowable(error))
                    : error;
            handler.post(() -> {
                if (!cancelled) {
                    listener.onError(delivered);
                }
            });
        }

        @Override
        public void onCompleted() {
            handler.post(() -> {
                if (!cancelled) {
                    listener.onCompleted();
                }
            });
        }
    }
}
