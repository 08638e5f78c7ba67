/*
 * Builds the descriptor for one unary call once and caches it, with the request and response
 * marshallers made from each message type's default instance.
 */
package unnamed;

/** Method descriptors of the VersionCheckService calls. */
public final class VersionCheckRpc {
    /**
     * Volatile, so a descriptor published inside the lock is fully visible to threads that read it
     * without locking.
     */
    private static volatile MethodDescriptor<CheckVersionRequest, CheckVersionResponse> getCheckVersionMethodField;

    private VersionCheckRpc() {
    }

    public static MethodDescriptor<CheckVersionRequest, CheckVersionResponse> getCheckVersionMethod() {
        MethodDescriptor<CheckVersionRequest, CheckVersionResponse> methodDescriptor = getCheckVersionMethodField;
        if (methodDescriptor == null) {
            synchronized (VersionCheckRpc.class) {
                methodDescriptor = getCheckVersionMethodField;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<CheckVersionRequest, CheckVersionResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // generateFullMethodName joins the service name and the method name with a
                    // slash to form the path the call is made on.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.VersionCheckService", "CheckVersion");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(CheckVersionRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(CheckVersionResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getCheckVersionMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
