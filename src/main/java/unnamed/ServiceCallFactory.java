package unnamed;

import android.os.Handler;

/** Factory for calls to a backend service. */
public class ServiceCallFactory {

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null value are not, and otherwise
     * a.equals(b) decides.
     */
    public static boolean objectsEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        } else {
            return a.equals(b);
        }
    }

    public final RpcChannel requestQueue;  // Request queue on which calls will be dispatched.
    public final Handler callbackHandler; // Handler used to process callbacks.

    public ServiceCallFactory(RpcChannel queue, Handler handler) {
        this.requestQueue = queue;
        this.callbackHandler = handler;
    }

    /** Creates a new call for a given backend and service method. */
    public <ReqT extends GrpcResponse, RespT extends GrpcResponse>
    ServiceCall<ReqT, RespT> startCall(Backend backend, MethodDescriptor<ReqT, RespT> method) {
        // Builds a new call each time. All calls from one factory share the same request queue and
        // callback handler.
        return new ServiceCall<>(requestQueue, backend, method, callbackHandler);
    }

}
