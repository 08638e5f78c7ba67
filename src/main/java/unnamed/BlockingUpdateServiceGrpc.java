/*
 * Lazily builds and caches the single unary method descriptor for the CheckBlockingUpdate call.
 * Its marshallers serialize requests and responses as lite protocol messages based on their
 * default instances.
 */
package unnamed;

/** Method descriptors of the BlockingUpdateService calls. */
public final class BlockingUpdateServiceGrpc {
    private static volatile MethodDescriptor<CheckBlockingUpdateRequest, CheckBlockingUpdateResponse> getCheckBlockingUpdateMethodField;

    private BlockingUpdateServiceGrpc() {
    }

    public static MethodDescriptor<CheckBlockingUpdateRequest, CheckBlockingUpdateResponse> getCheckBlockingUpdateMethod() {
        // The volatile field is read once into a local, and only a null value leads to locking the
        // class and checking again. The descriptor is therefore built at most once, and later
        // calls skip the lock.
        MethodDescriptor<CheckBlockingUpdateRequest, CheckBlockingUpdateResponse> methodDescriptor = getCheckBlockingUpdateMethodField;
        if (methodDescriptor == null) {
            synchronized (BlockingUpdateServiceGrpc.class) {
                methodDescriptor = getCheckBlockingUpdateMethodField;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<CheckBlockingUpdateRequest, CheckBlockingUpdateResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // generateFullMethodName joins the service name and the method name into the
                    // full name the descriptor carries.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.BlockingUpdateService", "CheckBlockingUpdate");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(CheckBlockingUpdateRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(CheckBlockingUpdateResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getCheckBlockingUpdateMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
