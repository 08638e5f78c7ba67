/*
 * Builds and caches the gRPC method descriptors for seven unary calls of one service: updating
 * station blocking, creating, updating and deleting a blocking schedule, and creating, updating
 * and deleting content filtering policies. Each accessor reads its own volatile field and, on the
 * first call, builds the descriptor under the class lock and stores it, so every later call
 * returns the same object. Each descriptor pairs protobuf-lite marshallers made from the default
 * instances of its request and response types. The class holds only static members and cannot be
 * instantiated.
 */
package unnamed;

public final class FamilyHubServiceMethods {
    /**
     * One cache per call, null until its accessor first runs; volatile lets the unlocked first
     * read in each accessor see a descriptor that another thread has completely built.
     */
    private static volatile MethodDescriptor<CreateBlockingScheduleRequest, BlockingSchedule> createBlockingScheduleMethod;
    private static volatile MethodDescriptor<CreateContentFilteringPoliciesRequest, EmptyMessage> createContentFilteringPoliciesMethod;
    private static volatile MethodDescriptor<DeleteBlockingScheduleRequest, EmptyMessage> deleteBlockingScheduleMethod;
    private static volatile MethodDescriptor<DeleteContentFilteringPolicyRequest, EmptyMessage> deleteContentFilteringPolicyMethod;
    private static volatile MethodDescriptor<UpdateScheduleRequest, BlockingSchedule> updateBlockingScheduleMethod;
    private static volatile MethodDescriptor<UpdateContentFilteringPoliciesRequest, EmptyMessage> updateContentFilteringPoliciesMethod;
    private static volatile MethodDescriptor<UpdateBlockingRequest, UpdateBlockingResponse> updateStationBlockingMethod;

    /**
     * The private constructor leaves the static accessors as the only way in.
     */
    private FamilyHubServiceMethods() {
    }

    public static MethodDescriptor<UpdateBlockingRequest, UpdateBlockingResponse> updateStationBlocking() {
        // Fast path: once the descriptor is cached, this read returns it without taking the lock.
        MethodDescriptor<UpdateBlockingRequest, UpdateBlockingResponse> methodDescriptor = updateStationBlockingMethod;
        if (methodDescriptor == null) {
            // All seven accessors lock the same class monitor, so two threads building different
            // descriptors for the first time wait for each other briefly.
            synchronized (FamilyHubServiceMethods.class) {
                // Reading again under the lock catches a descriptor stored by a thread that won
                // the race; without this check two descriptors could be built and the first one
                // overwritten.
                methodDescriptor = updateStationBlockingMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    // UNARY means one request message in and one response message out, with no
                    // streaming in either direction.
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // gRPC joins the service name and the method name with a slash; the server
                    // must expose this exact pair, or the call fails as unimplemented.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.FamilyHubService", "UpdateStationBlocking");
                    // Marks calls of this method as sampled for local tracing.
                    builder.sampledToLocalTracing = true;
                    // Each marshaller is made from the default instance of its type, so the bytes
                    // it receives are parsed into that message class.
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateBlockingRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateBlockingResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    // The volatile field is written only after build() returns, so no reader finds
                    // a half-built descriptor.
                    updateStationBlockingMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Answers a create request with the BlockingSchedule that was created, the same response type
     * the update call uses.
     */
    public static MethodDescriptor<CreateBlockingScheduleRequest, BlockingSchedule> createBlockingSchedule() {
        MethodDescriptor<CreateBlockingScheduleRequest, BlockingSchedule> methodDescriptor = createBlockingScheduleMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = createBlockingScheduleMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // The service name is written out again in each accessor, so renaming the
                    // service means changing all seven copies.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.FamilyHubService", "CreateBlockingSchedule");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(CreateBlockingScheduleRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(BlockingSchedule.getDefaultInstance());
                    methodDescriptor = builder.build();
                    createBlockingScheduleMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * The request type is UpdateScheduleRequest, while the reply is a BlockingSchedule, as in the
     * create call.
     */
    public static MethodDescriptor<UpdateScheduleRequest, BlockingSchedule> updateBlockingSchedule() {
        MethodDescriptor<UpdateScheduleRequest, BlockingSchedule> methodDescriptor = updateBlockingScheduleMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = updateBlockingScheduleMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.FamilyHubService", "UpdateBlockingSchedule");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateScheduleRequest.getDefaultInstance());
                    // Uses the same BlockingSchedule marshaller type as the create call, so both
                    // calls return schedules in one shape.
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(BlockingSchedule.getDefaultInstance());
                    methodDescriptor = builder.build();
                    updateBlockingScheduleMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * A delete returns EmptyMessage, so a successful call carries no data back.
     */
    public static MethodDescriptor<DeleteBlockingScheduleRequest, EmptyMessage> deleteBlockingSchedule() {
        MethodDescriptor<DeleteBlockingScheduleRequest, EmptyMessage> methodDescriptor = deleteBlockingScheduleMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = deleteBlockingScheduleMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.FamilyHubService", "DeleteBlockingSchedule");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(DeleteBlockingScheduleRequest.getDefaultInstance());
                    // The empty reply still needs its own marshaller so the client can parse the
                    // response.
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance());
                    methodDescriptor = builder.build();
                    deleteBlockingScheduleMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * The request carries several policies at once, and the reply is empty.
     */
    public static MethodDescriptor<CreateContentFilteringPoliciesRequest, EmptyMessage> createContentFilteringPolicies() {
        MethodDescriptor<CreateContentFilteringPoliciesRequest, EmptyMessage> methodDescriptor = createContentFilteringPoliciesMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = createContentFilteringPoliciesMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.FamilyHubService", "CreateContentFilteringPolicies");
                    builder.sampledToLocalTracing = true;
                    // The request marshaller is tied to CreateContentFilteringPoliciesRequest; a
                    // call built with another message type would not match this descriptor's
                    // generic types.
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(CreateContentFilteringPoliciesRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance());
                    methodDescriptor = builder.build();
                    createContentFilteringPoliciesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Like the create call, this sends several policies and gets an empty reply.
     */
    public static MethodDescriptor<UpdateContentFilteringPoliciesRequest, EmptyMessage> updateContentFilteringPolicies() {
        MethodDescriptor<UpdateContentFilteringPoliciesRequest, EmptyMessage> methodDescriptor = updateContentFilteringPoliciesMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = updateContentFilteringPoliciesMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.FamilyHubService", "UpdateContentFilteringPolicies");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateContentFilteringPoliciesRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance());
                    methodDescriptor = builder.build();
                    updateContentFilteringPoliciesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Unlike the create and update calls, this removes a single policy per request.
     */
    public static MethodDescriptor<DeleteContentFilteringPolicyRequest, EmptyMessage> deleteContentFilteringPolicy() {
        MethodDescriptor<DeleteContentFilteringPolicyRequest, EmptyMessage> methodDescriptor = deleteContentFilteringPolicyMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = deleteContentFilteringPolicyMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.FamilyHubService", "DeleteContentFilteringPolicy");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(DeleteContentFilteringPolicyRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance());
                    methodDescriptor = builder.build();
                    // Adding another call means adding a volatile field and an accessor that
                    // follows the same check, lock, re-check and publish steps.
                    deleteContentFilteringPolicyMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
