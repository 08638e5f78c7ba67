/*
 * Builds the descriptor for one unary call the first time it is requested, and caches it in a
 * volatile static field. Its request and response marshallers come from ProtoLiteUtils, each
 * seeded with its message's default instance.
 */
package unnamed;

/** Method descriptors of the ReleaseNotesService calls. */
public final class ReleaseNotesGrpc {
    private static volatile MethodDescriptor<ReleaseNotesRequest, ReleaseNotesResponse> getReleaseNotesMethodField;

    private ReleaseNotesGrpc() {
    }

    public static MethodDescriptor<ReleaseNotesRequest, ReleaseNotesResponse> getReleaseNotesMethod() {
        // Double-checked: a local copy of the volatile field is tested, then tested again under
        // the class lock, so the descriptor is built and published once.
        MethodDescriptor<ReleaseNotesRequest, ReleaseNotesResponse> methodDescriptor = getReleaseNotesMethodField;
        if (methodDescriptor == null) {
            synchronized (ReleaseNotesGrpc.class) {
                methodDescriptor = getReleaseNotesMethodField;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<ReleaseNotesRequest, ReleaseNotesResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // The full name joins the service and method names given here.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.ReleaseNotesService", "ReleaseNotes");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(ReleaseNotesRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(ReleaseNotesResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getReleaseNotesMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
