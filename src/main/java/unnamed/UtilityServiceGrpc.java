/*
 * Holds one lazily built gRPC MethodDescriptor for each of eight unary calls on a single service.
 * Each getter follows the same steps. It reads its volatile field. If the field is null, it locks
 * on the class, checks again, and then builds a descriptor with the call type, the full method
 * name and protobuf-lite marshallers made from the request and response default instances. It
 * stores the result so that later calls skip the lock. Because all eight share the same class
 * lock, first calls to different getters wait on one another.
 */
package unnamed;

public final class UtilityServiceGrpc {
    /**
     * These fields are volatile, so a descriptor published by one thread is fully visible to
     * threads that read it without the lock.
     */
    private static volatile MethodDescriptor<RebootApRequest, RebootApResponse> rebootApMethod;
    private static volatile MethodDescriptor<RebootGroupRequest, RebootGroupResponse> rebootGroupMethod;
    private static volatile MethodDescriptor<RebootGroupWhenUpdateReadyRequest, RebootGroupWhenUpdateReadyResponse> rebootGroupWhenUpdateReadyMethod;
    private static volatile MethodDescriptor<DiagnosticReportRequest, DiagnosticReportResponse> startGroupLogUploadMethod;
    private static volatile MethodDescriptor<UpdateApFeatureEnabledRequest, UpdateApFeatureEnabledResponse> updateApFeatureEnabledMethod;
    private static volatile MethodDescriptor<UpdateDataCollectionRequest, UpdateDataCollectionResponse> updateDataCollectionMethod;
    private static volatile MethodDescriptor<UpdateLightingRequest, UpdateLightingResponse> updateLightingMethod;
    private static volatile MethodDescriptor<UpdateRoomAssignmentRequest, UpdateRoomAssignmentResponse> updateRoomAssignmentMethod;

    /**
     * A private constructor with only static members, so the class is never instantiated.
     */
    private UtilityServiceGrpc() {
    }

    /**
     * Returns the same descriptor instance on every call once it has been built.
     */
    public static MethodDescriptor<UpdateApFeatureEnabledRequest, UpdateApFeatureEnabledResponse> getUpdateApFeatureEnabledMethod() {
        MethodDescriptor<UpdateApFeatureEnabledRequest, UpdateApFeatureEnabledResponse> methodDescriptor = updateApFeatureEnabledMethod;
        if (methodDescriptor == null) {
            synchronized (UtilityServiceGrpc.class) {
                // The second read under the lock stops a thread that waited on the lock from
                // building a second descriptor.
                methodDescriptor = updateApFeatureEnabledMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder methodDescriptorBuilder = new MethodDescriptor.Builder<>();
                    // The marshallers are cleared first and then set a few lines below, once the
                    // message default instances are available.
                    methodDescriptorBuilder.requestMarshaller = null;
                    methodDescriptorBuilder.responseMarshaller = null;
                    // UNARY means one request message and one response message per call.
                    methodDescriptorBuilder.type = MethodDescriptor.MethodType.UNARY;
                    // MethodDescriptor.generateFullMethodName joins the service name and the
                    // method name with "/".
                    methodDescriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.UtilityService", "UpdateApFeatureEnabled");
                    // Lets this call be sampled for local tracing.
                    methodDescriptorBuilder.sampledToLocalTracing = true;
                    // ProtoLiteUtils.marshaller uses the default instance to serialize and parse
                    // this request type.
                    methodDescriptorBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateApFeatureEnabledRequest.getDefaultInstance());
                    methodDescriptorBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateApFeatureEnabledResponse.getDefaultInstance());
                    methodDescriptor = methodDescriptorBuilder.build();
                    // Assigned only after build() completes, so other threads never see a partly
                    // built descriptor.
                    updateApFeatureEnabledMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Built the same way as the other getters, for the UpdateDataCollection request and response
     * types. It shares the class lock with them.
     */
    public static MethodDescriptor<UpdateDataCollectionRequest, UpdateDataCollectionResponse> getUpdateDataCollectionMethod() {
        MethodDescriptor<UpdateDataCollectionRequest, UpdateDataCollectionResponse> methodDescriptor = updateDataCollectionMethod;
        if (methodDescriptor == null) {
            synchronized (UtilityServiceGrpc.class) {
                methodDescriptor = updateDataCollectionMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder methodDescriptorBuilder = new MethodDescriptor.Builder<>();
                    methodDescriptorBuilder.requestMarshaller = null;
                    methodDescriptorBuilder.responseMarshaller = null;
                    methodDescriptorBuilder.type = MethodDescriptor.MethodType.UNARY;
                    methodDescriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.UtilityService", "UpdateDataCollection");
                    methodDescriptorBuilder.sampledToLocalTracing = true;
                    methodDescriptorBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateDataCollectionRequest.getDefaultInstance());
                    methodDescriptorBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateDataCollectionResponse.getDefaultInstance());
                    methodDescriptor = methodDescriptorBuilder.build();
                    updateDataCollectionMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds the descriptor for UpdateLighting on the first call and reuses it afterwards.
     */
    public static MethodDescriptor<UpdateLightingRequest, UpdateLightingResponse> getUpdateLightingMethod() {
        MethodDescriptor<UpdateLightingRequest, UpdateLightingResponse> methodDescriptor = updateLightingMethod;
        if (methodDescriptor == null) {
            synchronized (UtilityServiceGrpc.class) {
                methodDescriptor = updateLightingMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder methodDescriptorBuilder = new MethodDescriptor.Builder<>();
                    methodDescriptorBuilder.requestMarshaller = null;
                    methodDescriptorBuilder.responseMarshaller = null;
                    methodDescriptorBuilder.type = MethodDescriptor.MethodType.UNARY;
                    methodDescriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.UtilityService", "UpdateLighting");
                    methodDescriptorBuilder.sampledToLocalTracing = true;
                    methodDescriptorBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateLightingRequest.getDefaultInstance());
                    methodDescriptorBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateLightingResponse.getDefaultInstance());
                    methodDescriptor = methodDescriptorBuilder.build();
                    updateLightingMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * RebootAp uses RebootApRequest and RebootApResponse, whose default instances supply the
     * marshallers.
     */
    public static MethodDescriptor<RebootApRequest, RebootApResponse> getRebootApMethod() {
        MethodDescriptor<RebootApRequest, RebootApResponse> methodDescriptor = rebootApMethod;
        if (methodDescriptor == null) {
            synchronized (UtilityServiceGrpc.class) {
                methodDescriptor = rebootApMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder methodDescriptorBuilder = new MethodDescriptor.Builder<>();
                    methodDescriptorBuilder.requestMarshaller = null;
                    methodDescriptorBuilder.responseMarshaller = null;
                    methodDescriptorBuilder.type = MethodDescriptor.MethodType.UNARY;
                    methodDescriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.UtilityService", "RebootAp");
                    methodDescriptorBuilder.sampledToLocalTracing = true;
                    methodDescriptorBuilder.requestMarshaller = ProtoLiteUtils.marshaller(RebootApRequest.getDefaultInstance());
                    methodDescriptorBuilder.responseMarshaller = ProtoLiteUtils.marshaller(RebootApResponse.getDefaultInstance());
                    methodDescriptor = methodDescriptorBuilder.build();
                    rebootApMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * RebootGroup uses RebootGroupRequest and RebootGroupResponse. It is created the first time
     * any caller asks for it.
     */
    public static MethodDescriptor<RebootGroupRequest, RebootGroupResponse> getRebootGroupMethod() {
        MethodDescriptor<RebootGroupRequest, RebootGroupResponse> methodDescriptor = rebootGroupMethod;
        if (methodDescriptor == null) {
            synchronized (UtilityServiceGrpc.class) {
                methodDescriptor = rebootGroupMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder methodDescriptorBuilder = new MethodDescriptor.Builder<>();
                    methodDescriptorBuilder.requestMarshaller = null;
                    methodDescriptorBuilder.responseMarshaller = null;
                    methodDescriptorBuilder.type = MethodDescriptor.MethodType.UNARY;
                    methodDescriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.UtilityService", "RebootGroup");
                    methodDescriptorBuilder.sampledToLocalTracing = true;
                    methodDescriptorBuilder.requestMarshaller = ProtoLiteUtils.marshaller(RebootGroupRequest.getDefaultInstance());
                    methodDescriptorBuilder.responseMarshaller = ProtoLiteUtils.marshaller(RebootGroupResponse.getDefaultInstance());
                    methodDescriptor = methodDescriptorBuilder.build();
                    rebootGroupMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * The call name is StartGroupLogUpload, but its request and response types are
     * DiagnosticReportRequest and DiagnosticReportResponse.
     */
    public static MethodDescriptor<DiagnosticReportRequest, DiagnosticReportResponse> getStartGroupLogUploadMethod() {
        MethodDescriptor<DiagnosticReportRequest, DiagnosticReportResponse> methodDescriptor = startGroupLogUploadMethod;
        if (methodDescriptor == null) {
            synchronized (UtilityServiceGrpc.class) {
                methodDescriptor = startGroupLogUploadMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder methodDescriptorBuilder = new MethodDescriptor.Builder<>();
                    methodDescriptorBuilder.requestMarshaller = null;
                    methodDescriptorBuilder.responseMarshaller = null;
                    methodDescriptorBuilder.type = MethodDescriptor.MethodType.UNARY;
                    methodDescriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.UtilityService", "StartGroupLogUpload");
                    methodDescriptorBuilder.sampledToLocalTracing = true;
                    methodDescriptorBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DiagnosticReportRequest.getDefaultInstance());
                    methodDescriptorBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DiagnosticReportResponse.getDefaultInstance());
                    methodDescriptor = methodDescriptorBuilder.build();
                    startGroupLogUploadMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Marshallers come from RebootGroupWhenUpdateReadyRequest and
     * RebootGroupWhenUpdateReadyResponse default instances.
     */
    public static MethodDescriptor<RebootGroupWhenUpdateReadyRequest, RebootGroupWhenUpdateReadyResponse> getRebootGroupWhenUpdateReadyMethod() {
        MethodDescriptor<RebootGroupWhenUpdateReadyRequest, RebootGroupWhenUpdateReadyResponse> methodDescriptor = rebootGroupWhenUpdateReadyMethod;
        if (methodDescriptor == null) {
            synchronized (UtilityServiceGrpc.class) {
                methodDescriptor = rebootGroupWhenUpdateReadyMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder methodDescriptorBuilder = new MethodDescriptor.Builder<>();
                    methodDescriptorBuilder.requestMarshaller = null;
                    methodDescriptorBuilder.responseMarshaller = null;
                    methodDescriptorBuilder.type = MethodDescriptor.MethodType.UNARY;
                    methodDescriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.UtilityService", "RebootGroupWhenUpdateReady");
                    methodDescriptorBuilder.sampledToLocalTracing = true;
                    methodDescriptorBuilder.requestMarshaller = ProtoLiteUtils.marshaller(RebootGroupWhenUpdateReadyRequest.getDefaultInstance());
                    methodDescriptorBuilder.responseMarshaller = ProtoLiteUtils.marshaller(RebootGroupWhenUpdateReadyResponse.getDefaultInstance());
                    methodDescriptor = methodDescriptorBuilder.build();
                    rebootGroupWhenUpdateReadyMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Built and cached on the first call like the others. Later calls return the stored descriptor
     * without taking the lock.
     */
    public static MethodDescriptor<UpdateRoomAssignmentRequest, UpdateRoomAssignmentResponse> getUpdateRoomAssignmentMethod() {
        MethodDescriptor<UpdateRoomAssignmentRequest, UpdateRoomAssignmentResponse> methodDescriptor = updateRoomAssignmentMethod;
        if (methodDescriptor == null) {
            synchronized (UtilityServiceGrpc.class) {
                methodDescriptor = updateRoomAssignmentMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder methodDescriptorBuilder = new MethodDescriptor.Builder<>();
                    methodDescriptorBuilder.requestMarshaller = null;
                    methodDescriptorBuilder.responseMarshaller = null;
                    methodDescriptorBuilder.type = MethodDescriptor.MethodType.UNARY;
                    methodDescriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.UtilityService", "UpdateRoomAssignment");
                    methodDescriptorBuilder.sampledToLocalTracing = true;
                    methodDescriptorBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateRoomAssignmentRequest.getDefaultInstance());
                    methodDescriptorBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateRoomAssignmentResponse.getDefaultInstance());
                    methodDescriptor = methodDescriptorBuilder.build();
                    updateRoomAssignmentMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
