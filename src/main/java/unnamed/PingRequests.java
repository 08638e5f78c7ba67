/*
 * Lazily builds and caches the descriptor of the unary Ping call on PingService. The call sends an
 * EmptyMessage and gets back a PingResponse, with marshallers made from the two default instances.
 */
package unnamed;

/** Method descriptors of the PingService calls. */
public final class PingRequests {
    private static volatile MethodDescriptor<EmptyMessage, PingResponse> newRequestField;

    private PingRequests() {
    }

    public static MethodDescriptor<EmptyMessage, PingResponse> newRequest() {
        MethodDescriptor<EmptyMessage, PingResponse> methodDescriptor = newRequestField;
        if (methodDescriptor == null) {
            synchronized (PingRequests.class) {
                methodDescriptor = newRequestField;
                // Rechecked under the class lock so that threads that both saw null build only one
                // descriptor. The volatile field is written last, after build, so unlocked readers
                // see either null or a complete descriptor.
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<EmptyMessage, PingResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.PingService", "Ping");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(PingResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    newRequestField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
