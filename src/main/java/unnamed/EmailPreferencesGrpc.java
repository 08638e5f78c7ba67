/*
 * Builds and caches the call descriptors for the three unary calls of the email preferences
 * service: get, update and resend email. Each getter reads its volatile field and, while it is
 * still empty, builds the descriptor under the class lock. The descriptor takes the service and
 * method names and marshallers made from the request and response default instances. All three
 * getters share the one class lock, so building one descriptor holds up a first call to another.
 */
package unnamed;

/** Method descriptors of the EmailPreferencesService calls. */
public final class EmailPreferencesGrpc {
    /**
     * Each field stays null until its getter first runs, and after that it holds the one
     * descriptor every caller receives.
     */
    private static volatile MethodDescriptor<GetPreferencesRequest, GetPreferencesResponse> getGetPreferencesMethodField;
    private static volatile MethodDescriptor<UpdatePreferencesRequest, UpdatePreferencesResponse> getUpdatePreferencesMethodField;
    private static volatile MethodDescriptor<ResendEmailRequest, ResendEmailResponse> getResendEmailMethodField;

    private EmailPreferencesGrpc() {
    }

    public static MethodDescriptor<GetPreferencesRequest, GetPreferencesResponse> getGetPreferencesMethod() {
        MethodDescriptor<GetPreferencesRequest, GetPreferencesResponse> methodDescriptor = getGetPreferencesMethodField;
        // The fast path returns the cached descriptor without locking once it has been set.
        if (methodDescriptor == null) {
            synchronized (EmailPreferencesGrpc.class) {
                methodDescriptor = getGetPreferencesMethodField;
                // The second check stops a thread that waited on the lock from building another
                // descriptor after one was stored.
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<GetPreferencesRequest, GetPreferencesResponse> builder = new MethodDescriptor.Builder<>();
                    // UNARY means one request message and one response message per call.
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // The full method name joins the service name and the method name, and it must
                    // match what the server expects for the call to resolve.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.EmailPreferencesService", "GetPreferences");
                    builder.sampledToLocalTracing = true;
                    // The marshallers are made from default instances, so they serialize and parse
                    // exactly these message types.
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(GetPreferencesRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(GetPreferencesResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    // The descriptor is written to the volatile field only after it is fully
                    // built, so an unlocked reader never sees a half-made one.
                    getGetPreferencesMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Follows the same lazy, locked pattern as getGetPreferencesMethod, using the update request
     * and response types.
     */
    public static MethodDescriptor<UpdatePreferencesRequest, UpdatePreferencesResponse> getUpdatePreferencesMethod() {
        MethodDescriptor<UpdatePreferencesRequest, UpdatePreferencesResponse> methodDescriptor = getUpdatePreferencesMethodField;
        if (methodDescriptor == null) {
            synchronized (EmailPreferencesGrpc.class) {
                methodDescriptor = getUpdatePreferencesMethodField;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<UpdatePreferencesRequest, UpdatePreferencesResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.EmailPreferencesService", "UpdatePreferences");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(UpdatePreferencesRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(UpdatePreferencesResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getUpdatePreferencesMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Follows the same pattern for the resend email call.
     */
    public static MethodDescriptor<ResendEmailRequest, ResendEmailResponse> getResendEmailMethod() {
        MethodDescriptor<ResendEmailRequest, ResendEmailResponse> methodDescriptor = getResendEmailMethodField;
        if (methodDescriptor == null) {
            synchronized (EmailPreferencesGrpc.class) {
                methodDescriptor = getResendEmailMethodField;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<ResendEmailRequest, ResendEmailResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.EmailPreferencesService", "ResendEmail");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(ResendEmailRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(ResendEmailResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getResendEmailMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
