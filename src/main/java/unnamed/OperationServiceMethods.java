/*
 * Lazily builds and caches the descriptors of three unary calls on OperationService, one per
 * static getter. Each descriptor pairs a request type and a response type, with marshallers made
 * from their default instances. Every getter reads its volatile field first. Only when that field
 * is null does it take the lock on the class, read the field again and build. All three getters
 * share that one lock. A descriptor is stored in its field only after build returns, so a thread
 * reading without the lock sees either null or a finished descriptor.
 */
package unnamed;

/** Method descriptors of the OperationService calls. */
public final class OperationServiceMethods {
    /**
     * Caches of the built descriptors, volatile so the unlocked first read in each getter sees a
     * fully built value. Field names do not match getter names one to one:
     * getGetOperationStateMethod uses the second field and getOperationStateMethod the third.
     */
    private static volatile MethodDescriptor<GetOperationRequest, GetOperationResponse> getGetOperationMethodField;
    private static volatile MethodDescriptor<OperationStatusRequest, OperationStatusResponse> getGetOperationStateMethodField;
    private static volatile MethodDescriptor<GetOperationStateRequest, GetOperationStateResponse> getOperationStateMethodField;

    private OperationServiceMethods() {
    }

    public static MethodDescriptor<GetOperationRequest, GetOperationResponse> getGetOperationMethod() {
        MethodDescriptor<GetOperationRequest, GetOperationResponse> methodDescriptor = getGetOperationMethodField;
        if (methodDescriptor == null) {
            synchronized (OperationServiceMethods.class) {
                methodDescriptor = getGetOperationMethodField;
                // The second check inside the lock stops two threads that both saw null from
                // building two descriptors; the later thread finds the first one's result.
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<GetOperationRequest, GetOperationResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.OperationService", "GetOperation");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(GetOperationRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(GetOperationResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getGetOperationMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * This getter uses OperationStatusRequest and OperationStatusResponse with the method name
     * GetOperationState. getOperationStateMethod below uses the GetOperationState message types
     * with the method name OperationState.
     */
    public static MethodDescriptor<OperationStatusRequest, OperationStatusResponse> getGetOperationStateMethod() {
        MethodDescriptor<OperationStatusRequest, OperationStatusResponse> methodDescriptor = getGetOperationStateMethodField;
        if (methodDescriptor == null) {
            synchronized (OperationServiceMethods.class) {
                methodDescriptor = getGetOperationStateMethodField;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<OperationStatusRequest, OperationStatusResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.OperationService", "GetOperationState");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(OperationStatusRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(OperationStatusResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getGetOperationStateMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<GetOperationStateRequest, GetOperationStateResponse> getOperationStateMethod() {
        MethodDescriptor<GetOperationStateRequest, GetOperationStateResponse> methodDescriptor = getOperationStateMethodField;
        if (methodDescriptor == null) {
            synchronized (OperationServiceMethods.class) {
                methodDescriptor = getOperationStateMethodField;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder<GetOperationStateRequest, GetOperationStateResponse> builder = new MethodDescriptor.Builder<>();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // The call name here is OperationState, so the two state getters address
                    // different server methods.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.OperationService", "OperationState");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(GetOperationStateRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(GetOperationStateResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    getOperationStateMethodField = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
