/*
 * Builds and caches the gRPC method descriptors for ten unary calls of the GroupsService, each
 * pairing a request message type with its response type. Every getter uses double-checked locking:
 * it reads its volatile field, and only if that is null does it take the class lock, re-read,
 * build the descriptor and store it. This way each descriptor is built at most once, and later
 * calls return the cached one without locking. All ten share the same lock, so the first build of
 * one descriptor briefly blocks first builds of the others. ProtoLiteUtils makes the marshallers
 * from each message's default instance.
 */
package unnamed;

// Lazily built method descriptors for the GroupsService calls.
public final class GroupsServiceMethods {
    /**
     * Each field is volatile so that a descriptor stored under the lock is fully visible to
     * threads that read it without locking.
     */
    private static volatile MethodDescriptor<CreateRegistrationTicketRequest, CreateRegistrationTicketResponse> createRegistrationTicketMethod;
    private static volatile MethodDescriptor<CreateAccessPointRequest, AccessPointResponse> createAccessPointMethod;
    private static volatile MethodDescriptor<CreateDraftAccessPointRequest, CreateDraftAccessPointResponse> createDraftAccessPointMethod;
    private static volatile MethodDescriptor<RemoveApRequest, DeleteAccessPointResponse> deleteAccessPointMethod;
    private static volatile MethodDescriptor<SetHybridDeviceEnabledRequest, SetHybridDeviceEnabledResponse> setHybridDeviceEnabledMethod;
    private static volatile MethodDescriptor<GroupStatusRequest, GroupResponse> getGroupMethod;
    private static volatile MethodDescriptor<ListGroupsRequest, ListGroupsResponse> listGroupsMethod;
    private static volatile MethodDescriptor<DeleteGroupRequest, DeleteGroupResponse> deleteGroupMethod;
    private static volatile MethodDescriptor<CreateManagerRequest, CreateManagerResponse> createManagerMethod;
    private static volatile MethodDescriptor<DeleteManagerRequest, DeleteManagerResponse> deleteManagerMethod;

    public static MethodDescriptor<CreateRegistrationTicketRequest, CreateRegistrationTicketResponse> getCreateRegistrationTicketMethod() {
        // Read once into a local so the fast path costs a single volatile read.
        MethodDescriptor methodDescriptor = createRegistrationTicketMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                // Re-read under the lock, because another thread may have built the descriptor
                // while this one waited.
                methodDescriptor = createRegistrationTicketMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    // Both marshallers are cleared first and set again below once the full name
                    // and type are in place, so only the later values reach build.
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    // UNARY means one request message in and one response message out.
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    // generateFullMethodName joins the service name and the method name with a
                    // slash, the path form gRPC uses to route the call.
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "CreateRegistrationTicket");
                    // Marks calls made through this descriptor as sampled for local tracing.
                    newBuilder.sampledToLocalTracing = true;
                    // The default instance serves as the prototype that the marshaller parses
                    // incoming bytes into.
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(CreateRegistrationTicketRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(CreateRegistrationTicketResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    // Stored only after build returns, so no thread reading the field sees a
                    // half-built descriptor.
                    createRegistrationTicketMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same lazy pattern, for CreateAccessPoint: a CreateAccessPointRequest goes out and an
     * AccessPointResponse, which carries only a name, comes back.
     */
    public static MethodDescriptor<CreateAccessPointRequest, AccessPointResponse> getCreateAccessPointMethod() {
        MethodDescriptor methodDescriptor = createAccessPointMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = createAccessPointMethod;
                if (methodDescriptor == null) {
                    // Identical builder steps to the first getter; only the method name and the
                    // two message types differ.
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "CreateAccessPoint");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(CreateAccessPointRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(AccessPointResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    createAccessPointMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same lazy pattern for CreateDraftAccessPoint, with its own request and response types and
     * its own cache field.
     */
    public static MethodDescriptor<CreateDraftAccessPointRequest, CreateDraftAccessPointResponse> getCreateDraftAccessPointMethod() {
        MethodDescriptor methodDescriptor = createDraftAccessPointMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = createDraftAccessPointMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "CreateDraftAccessPoint");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(CreateDraftAccessPointRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(CreateDraftAccessPointResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    createDraftAccessPointMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * DeleteAccessPoint takes a RemoveApRequest, whose type name differs from the method name, so
     * check both when changing the pairing.
     */
    public static MethodDescriptor<RemoveApRequest, DeleteAccessPointResponse> getDeleteAccessPointMethod() {
        MethodDescriptor methodDescriptor = deleteAccessPointMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = deleteAccessPointMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "DeleteAccessPoint");
                    newBuilder.sampledToLocalTracing = true;
                    // The request marshaller is built from RemoveApRequest's default instance,
                    // matching the descriptor's declared request type.
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(RemoveApRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DeleteAccessPointResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    deleteAccessPointMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * SetHybridDeviceEnabled is built the same way, and its descriptor is cached in its own field.
     */
    public static MethodDescriptor<SetHybridDeviceEnabledRequest, SetHybridDeviceEnabledResponse> getSetHybridDeviceEnabledMethod() {
        MethodDescriptor methodDescriptor = setHybridDeviceEnabledMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = setHybridDeviceEnabledMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "SetHybridDeviceEnabled");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(SetHybridDeviceEnabledRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(SetHybridDeviceEnabledResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    setHybridDeviceEnabledMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Named getGetGroupMethod because it returns the descriptor of GetGroup; the request type is
     * GroupStatusRequest and the response type is GroupResponse.
     */
    public static MethodDescriptor<GroupStatusRequest, GroupResponse> getGetGroupMethod() {
        MethodDescriptor methodDescriptor = getGroupMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = getGroupMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "GetGroup");
                    newBuilder.sampledToLocalTracing = true;
                    // The marshallers here use GroupStatusRequest and GroupResponse, not types
                    // named after the method.
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(GroupStatusRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(GroupResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    getGroupMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * ListGroups uses the same double-checked build, with ListGroupsRequest in and
     * ListGroupsResponse out.
     */
    public static MethodDescriptor<ListGroupsRequest, ListGroupsResponse> getListGroupsMethod() {
        MethodDescriptor methodDescriptor = listGroupsMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = listGroupsMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "ListGroups");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(ListGroupsRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(ListGroupsResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    listGroupsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * DeleteGroup uses the same double-checked build, with DeleteGroupRequest in and
     * DeleteGroupResponse out.
     */
    public static MethodDescriptor<DeleteGroupRequest, DeleteGroupResponse> getDeleteGroupMethod() {
        MethodDescriptor methodDescriptor = deleteGroupMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = deleteGroupMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "DeleteGroup");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DeleteGroupRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DeleteGroupResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    deleteGroupMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * CreateManager uses the same double-checked build, with CreateManagerRequest in and
     * CreateManagerResponse out.
     */
    public static MethodDescriptor<CreateManagerRequest, CreateManagerResponse> getCreateManagerMethod() {
        MethodDescriptor methodDescriptor = createManagerMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = createManagerMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "CreateManager");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(CreateManagerRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(CreateManagerResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    createManagerMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * DeleteManager uses the same double-checked build, with DeleteManagerRequest in and
     * DeleteManagerResponse out.
     */
    public static MethodDescriptor<DeleteManagerRequest, DeleteManagerResponse> getDeleteManagerMethod() {
        MethodDescriptor methodDescriptor = deleteManagerMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = deleteManagerMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.GroupsService", "DeleteManager");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DeleteManagerRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DeleteManagerResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    deleteManagerMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Private, so this holder of static descriptors is never instantiated.
     */
    private GroupsServiceMethods() {
    }
}
