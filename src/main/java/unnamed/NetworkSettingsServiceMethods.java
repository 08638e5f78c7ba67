/*
 * Supplies the gRPC method descriptors for a network settings service, with one static getter per
 * remote call. Each getter caches its descriptor in its own volatile static field. It creates the
 * descriptor on first use with double-checked locking on the class monitor, so later calls return
 * the cached object after one unlocked read. Every descriptor is UNARY and sampled to local
 * tracing. Each is named by joining the service name and the call name with a slash. Each gets
 * marshallers built from the default instances of its request and response message classes, such
 * as CreateExposedPortRequest and CreateExposedPortResponse.
 */
package unnamed;

public final class NetworkSettingsServiceMethods {
    /**
     * Private constructor, so no code outside this class can create an instance; everything here
     * is reached through the static getters.
     */
    private NetworkSettingsServiceMethods() {
    }

    /**
     * Each field is null until its getter first runs, and from then on it keeps the built
     * descriptor; no code here resets one. volatile makes a descriptor stored under the lock fully
     * visible to threads that read the field without taking the lock.
     */
    private static volatile MethodDescriptor<CreateOperationForGetPsksRequest, CreateOperationForGetPsksResponse> createOperationForGetPsksMethod = null;
    private static volatile MethodDescriptor<CreateExposedPortRequest, CreateExposedPortResponse> createExposedPortMethod = null;
    /**
     * Only getGetPsksResultMethod caches into this field. getDefaultOperationMethod uses the
     * separate defaultOperationMethod field below, even though both build the same call.
     */
    private static volatile MethodDescriptor<DefaultOperationRequest, DefaultOperationResponse> getPsksResultMethod = null;
    private static volatile MethodDescriptor<DeleteExposedPortRequest, DeleteExposedPortResponse> deleteExposedPortMethod = null;
    private static volatile MethodDescriptor<CreatePortForwardingRequest, CreatePortForwardingResponse> createPortForwardingMethod = null;
    private static volatile MethodDescriptor<DeletePortForwardingRequest, DeletePortForwardingResponse> deletePortForwardingMethod = null;
    private static volatile MethodDescriptor<DeletePrioritizedStationRequest, DeletePrioritizedStationResponse> deletePrioritizedStationMethod = null;
    private static volatile MethodDescriptor<EnableLocalSpeedTestRequest, EnableLocalSpeedTestResponse> enableLocalSpeedTestMethod = null;
    private static volatile MethodDescriptor<DefaultOperationRequest, DefaultOperationResponse> defaultOperationMethod = null;
    private static volatile MethodDescriptor<StartMeshSpeedTestRequest, StartMeshSpeedTestResponse> startMeshSpeedTestMethod = null;
    private static volatile MethodDescriptor<StartWanSpeedTestRequest, StartWanSpeedTestResponse> startWanSpeedTestMethod = null;
    private static volatile MethodDescriptor<StartWifiblasterSpeedTestRequest, StartWifiblasterSpeedTestResponse> startWifiblasterSpeedTestMethod = null;
    private static volatile MethodDescriptor<UpdateBridgeModeRequest, UpdateBridgeModeResponse> updateBridgeModeMethod = null;
    private static volatile MethodDescriptor<UpdateDefaultPrioritizedStationRequest, UpdateDefaultPrioritizedStationResponse> updateDefaultPrioritizedStationMethod = null;
    private static volatile MethodDescriptor<UpdateDnsRequest, UpdateDnsResponse> updateDnsMethod = null;
    private static volatile MethodDescriptor<UpdateGuestWirelessConfigRequest, UpdateGuestWirelessConfigResponse> updateGuestWirelessConfigMethod = null;
    private static volatile MethodDescriptor<UpdateIpv6ConfigRequest, UpdateIpv6ConfigResponse> updateIpv6ConfigMethod = null;
    private static volatile MethodDescriptor<DeviceName, DeviceInfo> updateMeshNetworkMethod = null;
    private static volatile MethodDescriptor<UpdatePrimaryWirelessConfigRequest, MeshInfo> updatePrimaryWirelessConfigMethod = null;
    private static volatile MethodDescriptor<ConnectionRequest, UpdatePrioritizedStationResponse> updatePrioritizedStationMethod = null;
    private static volatile MethodDescriptor<FlagRequest, StatusInfo> updateUpnpConfigMethod = null;
    private static volatile MethodDescriptor<UpdateLanAddressesRequest, OobeResponse> updateLanAddressesMethod = null;
    private static volatile MethodDescriptor<UpdateStadiaPrioritizationRequest, UpdateStadiaPrioritizationResponse> updateStadiaPrioritizationMethod = null;

    /**
     * Returns the CreateOperationForGetPsks descriptor, building it on the first call and
     * returning the same object afterwards. Requests are marshalled as
     * CreateOperationForGetPsksRequest, typically made with newBuilder().setName(...); that
     * Builder's setGroupId also writes the name. Replies are parsed as
     * CreateOperationForGetPsksResponse and read through getStatus, which substitutes FlowInfo's
     * default when no status is present.
     */
    public static MethodDescriptor<CreateOperationForGetPsksRequest, CreateOperationForGetPsksResponse> getCreateOperationForGetPsksMethod() {
        // Unlocked first read. Once the field is set, the method returns here without ever
        // entering synchronized.
        MethodDescriptor methodDescriptor = createOperationForGetPsksMethod;
        if (methodDescriptor == null) {
            // Every getter in this class locks this same monitor, so threads building different
            // descriptors at the same moment also wait for each other.
            synchronized (NetworkSettingsServiceMethods.class) {
                // Second read under the lock: if another thread finished building while this one
                // waited, its descriptor is returned and no duplicate is made.
                methodDescriptor = createOperationForGetPsksMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    // Both marshallers start as null here. They are replaced further down, after
                    // type and name are set, so build() sees real marshallers.
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    // generateFullMethodName joins its two arguments with a slash, so the full
                    // name is the service name followed by /CreateOperationForGetPsks.
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "CreateOperationForGetPsks");
                    newBuilder.sampledToLocalTracing = true;
                    // Passing the default instance loads and initializes the message class if
                    // needed, which runs the static block that creates and registers that default.
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(CreateOperationForGetPsksRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(CreateOperationForGetPsksResponse.getDefaultInstance());
                    // build() is called only after type, name, the tracing flag and both
                    // marshallers are set.
                    methodDescriptor = newBuilder.build();
                    // Stored only after build() returns, so a lock-free reader sees either null or
                    // a complete descriptor.
                    createOperationForGetPsksMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for CreateExposedPort. A request is typically made with
     * CreateExposedPortRequest.newBuilder(), followed by setGroupId and setExposedPort with a
     * BlockingScheduleConfig or its builder. The reply type, CreateExposedPortResponse, exposes a
     * FlowInfo through getStatus. The descriptor is built once and then shared by every caller.
     */
    public static MethodDescriptor<CreateExposedPortRequest, CreateExposedPortResponse> getCreateExposedPortMethod() {
        MethodDescriptor methodDescriptor = createExposedPortMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = createExposedPortMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    // UNARY means each call sends exactly one request message and receives exactly
                    // one response message.
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    // The resulting full name is the service name followed by /CreateExposedPort;
                    // this joined string is what identifies the call.
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "CreateExposedPort");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(CreateExposedPortRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(CreateExposedPortResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    createExposedPortMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for DeleteExposedPort, which marshals DeleteExposedPortRequest out
     * and DeleteExposedPortResponse back. It is built under the shared lock on the first call and
     * cached in deleteExposedPortMethod. Every later call returns that same object, so two results
     * from this getter are identical references.
     */
    public static MethodDescriptor<DeleteExposedPortRequest, DeleteExposedPortResponse> getDeleteExposedPortMethod() {
        MethodDescriptor methodDescriptor = deleteExposedPortMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                // Field read again after acquiring the lock, because the value seen before locking
                // may be stale by now.
                methodDescriptor = deleteExposedPortMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "DeleteExposedPort");
                    // Turns on the builder's sampledToLocalTracing flag, the same setting every
                    // descriptor in this class gets.
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DeleteExposedPortRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DeleteExposedPortResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    deleteExposedPortMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for CreatePortForwarding. Its request is a
     * CreatePortForwardingRequest, which holds a group id and a PortForwardingRule. Because that
     * message's own setters are private, a request can only be filled through
     * CreatePortForwardingRequest.newBuilder, with setGroupId and either setRule overload.
     */
    public static MethodDescriptor<CreatePortForwardingRequest, CreatePortForwardingResponse> getCreatePortForwardingMethod() {
        MethodDescriptor methodDescriptor = createPortForwardingMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = createPortForwardingMethod;
                if (methodDescriptor == null) {
                    // A fresh builder for each construction; it is local to this call and
                    // discarded once build() returns.
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "CreatePortForwarding");
                    newBuilder.sampledToLocalTracing = true;
                    // Request marshaller from the request's default instance. The reply side below
                    // uses CreatePortForwardingResponse, whose getStatus substitutes FlowInfo's
                    // default for a missing status.
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(CreatePortForwardingRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(CreatePortForwardingResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    createPortForwardingMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for DeletePortForwarding, which pairs DeletePortForwardingRequest
     * with DeletePortForwardingResponse. It is built once under the class lock and then returned
     * from deletePortForwardingMethod.
     */
    public static MethodDescriptor<DeletePortForwardingRequest, DeletePortForwardingResponse> getDeletePortForwardingMethod() {
        MethodDescriptor methodDescriptor = deletePortForwardingMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                // Without this re-check, two threads that both saw null before locking would each
                // build and store a descriptor.
                methodDescriptor = deletePortForwardingMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "DeletePortForwarding");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DeletePortForwardingRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DeletePortForwardingResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    deletePortForwardingMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for DeletePrioritizedStation, with DeletePrioritizedStationRequest
     * and DeletePrioritizedStationResponse as its message types. It follows the same check, lock,
     * re-check and publish steps as the getters above.
     */
    public static MethodDescriptor<DeletePrioritizedStationRequest, DeletePrioritizedStationResponse> getDeletePrioritizedStationMethod() {
        MethodDescriptor methodDescriptor = deletePrioritizedStationMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = deletePrioritizedStationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "DeletePrioritizedStation");
                    // Sets the same tracing flag as the other descriptors; dropping it would make
                    // this call the only one built without it.
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DeletePrioritizedStationRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DeletePrioritizedStationResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    // The volatile write publishes the descriptor, so later calls from any thread
                    // take the fast path at the top.
                    deletePrioritizedStationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for EnableLocalSpeedTest, built from EnableLocalSpeedTestRequest and
     * EnableLocalSpeedTestResponse and cached in enableLocalSpeedTestMethod after the first call.
     */
    public static MethodDescriptor<EnableLocalSpeedTestRequest, EnableLocalSpeedTestResponse> getEnableLocalSpeedTestMethod() {
        MethodDescriptor methodDescriptor = enableLocalSpeedTestMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = enableLocalSpeedTestMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    // The full name is the service name, a slash, then EnableLocalSpeedTest.
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "EnableLocalSpeedTest");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(EnableLocalSpeedTestRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(EnableLocalSpeedTestResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    enableLocalSpeedTestMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds a descriptor for the GetPsksResult call with DefaultOperationRequest and
     * DefaultOperationResponse, the same name and types that getGetPsksResultMethod uses. It
     * caches into defaultOperationMethod rather than getPsksResultMethod. As a result, the two
     * getters return two separate descriptor objects that name the same remote method.
     */
    public static MethodDescriptor<DefaultOperationRequest, DefaultOperationResponse> getDefaultOperationMethod() {
        MethodDescriptor methodDescriptor = defaultOperationMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = defaultOperationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    // The call name here is GetPsksResult, not a name derived from this getter.
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "GetPsksResult");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DefaultOperationRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DefaultOperationResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    // Stored in defaultOperationMethod, so a later call to getGetPsksResultMethod
                    // still builds its own descriptor.
                    defaultOperationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for StartMeshSpeedTest, which marshals StartMeshSpeedTestRequest and
     * StartMeshSpeedTestResponse. It is created on the first call only and cached in
     * startMeshSpeedTestMethod.
     */
    public static MethodDescriptor<StartMeshSpeedTestRequest, StartMeshSpeedTestResponse> getStartMeshSpeedTestMethod() {
        MethodDescriptor methodDescriptor = startMeshSpeedTestMethod;
        if (methodDescriptor == null) {
            // Threads block here only while another thread holds the class lock, and that thread
            // may be building any of the descriptors.
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = startMeshSpeedTestMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "StartMeshSpeedTest");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(StartMeshSpeedTestRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(StartMeshSpeedTestResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    startMeshSpeedTestMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for StartWanSpeedTest, with StartWanSpeedTestRequest and
     * StartWanSpeedTestResponse. It follows the same check, lock, re-check and publish steps as
     * the getters above.
     */
    public static MethodDescriptor<StartWanSpeedTestRequest, StartWanSpeedTestResponse> getStartWanSpeedTestMethod() {
        MethodDescriptor methodDescriptor = startWanSpeedTestMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = startWanSpeedTestMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    // Produces the service name followed by /StartWanSpeedTest.
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "StartWanSpeedTest");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(StartWanSpeedTestRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(StartWanSpeedTestResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    startWanSpeedTestMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for StartWifiblasterSpeedTest. The call name is passed on its own
     * line but is still joined to the service name with a slash.
     */
    public static MethodDescriptor<StartWifiblasterSpeedTestRequest, StartWifiblasterSpeedTestResponse> getStartWifiblasterSpeedTestMethod() {
        MethodDescriptor methodDescriptor = startWifiblasterSpeedTestMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = startWifiblasterSpeedTestMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "StartWifiblasterSpeedTest");
                    newBuilder.sampledToLocalTracing = true;
                    // The request and response marshallers come from the default instances of
                    // StartWifiblasterSpeedTestRequest and StartWifiblasterSpeedTestResponse.
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(StartWifiblasterSpeedTestRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(StartWifiblasterSpeedTestResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    startWifiblasterSpeedTestMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdateBridgeMode, which pairs UpdateBridgeModeRequest with
     * UpdateBridgeModeResponse. It is cached in updateBridgeModeMethod after the first call.
     */
    public static MethodDescriptor<UpdateBridgeModeRequest, UpdateBridgeModeResponse> getUpdateBridgeModeMethod() {
        MethodDescriptor methodDescriptor = updateBridgeModeMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateBridgeModeMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateBridgeMode");
                    newBuilder.sampledToLocalTracing = true;
                    // If UpdateBridgeModeRequest has not been loaded yet, this call runs its
                    // static setup first.
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateBridgeModeRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateBridgeModeResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    updateBridgeModeMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdateDefaultPrioritizedStation, with
     * UpdateDefaultPrioritizedStationRequest and UpdateDefaultPrioritizedStationResponse as its
     * message types. It is built lazily under the shared lock.
     */
    public static MethodDescriptor<UpdateDefaultPrioritizedStationRequest, UpdateDefaultPrioritizedStationResponse> getUpdateDefaultPrioritizedStationMethod() {
        MethodDescriptor methodDescriptor = updateDefaultPrioritizedStationMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateDefaultPrioritizedStationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "UpdateDefaultPrioritizedStation");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateDefaultPrioritizedStationRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateDefaultPrioritizedStationResponse.getDefaultInstance());
                    // build() turns the filled builder into the descriptor that is cached and
                    // shared.
                    methodDescriptor = newBuilder.build();
                    updateDefaultPrioritizedStationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdateDns, whose full name is the service name followed by
     * /UpdateDns. It uses UpdateDnsRequest and UpdateDnsResponse marshallers.
     */
    public static MethodDescriptor<UpdateDnsRequest, UpdateDnsResponse> getUpdateDnsMethod() {
        MethodDescriptor methodDescriptor = updateDnsMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateDnsMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateDns");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateDnsRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateDnsResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    updateDnsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdateGuestWirelessConfig, using UpdateGuestWirelessConfigRequest
     * for requests and UpdateGuestWirelessConfigResponse for replies.
     */
    public static MethodDescriptor<UpdateGuestWirelessConfigRequest, UpdateGuestWirelessConfigResponse> getUpdateGuestWirelessConfigMethod() {
        MethodDescriptor methodDescriptor = updateGuestWirelessConfigMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateGuestWirelessConfigMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "UpdateGuestWirelessConfig");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateGuestWirelessConfigRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateGuestWirelessConfigResponse.getDefaultInstance());
                    // Built only once every setting above is in place, and before anything is
                    // stored in the field.
                    methodDescriptor = newBuilder.build();
                    updateGuestWirelessConfigMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdateIpv6Config, with UpdateIpv6ConfigRequest and
     * UpdateIpv6ConfigResponse. It is built lazily under the shared class lock.
     */
    public static MethodDescriptor<UpdateIpv6ConfigRequest, UpdateIpv6ConfigResponse> getUpdateIpv6ConfigMethod() {
        MethodDescriptor methodDescriptor = updateIpv6ConfigMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateIpv6ConfigMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateIpv6Config");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateIpv6ConfigRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateIpv6ConfigResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    // Any thread that then reads the field without the lock gets this finished
                    // descriptor.
                    updateIpv6ConfigMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdateMeshNetwork. Its message types are DeviceName for the
     * request and DeviceInfo for the reply, and the signature and both marshaller lines agree on
     * this. Changing one without the others would make the declared types differ from what is
     * actually serialized.
     */
    public static MethodDescriptor<DeviceName, DeviceInfo> getUpdateMeshNetworkMethod() {
        MethodDescriptor methodDescriptor = updateMeshNetworkMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateMeshNetworkMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateMeshNetwork");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DeviceName.getDefaultInstance());
                    // Replies are parsed with DeviceInfo's marshaller, built from its default
                    // instance.
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DeviceInfo.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    updateMeshNetworkMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdatePrimaryWirelessConfig. Requests use
     * UpdatePrimaryWirelessConfigRequest, and replies are parsed as MeshInfo.
     */
    public static MethodDescriptor<UpdatePrimaryWirelessConfigRequest, MeshInfo> getUpdatePrimaryWirelessConfigMethod() {
        MethodDescriptor methodDescriptor = updatePrimaryWirelessConfigMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updatePrimaryWirelessConfigMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "UpdatePrimaryWirelessConfig");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdatePrimaryWirelessConfigRequest.getDefaultInstance());
                    // The reply marshaller comes from MeshInfo, matching the response type in the
                    // signature.
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(MeshInfo.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    updatePrimaryWirelessConfigMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdatePrioritizedStation, which sends ConnectionRequest messages
     * and receives UpdatePrioritizedStationResponse.
     */
    public static MethodDescriptor<ConnectionRequest, UpdatePrioritizedStationResponse> getUpdatePrioritizedStationMethod() {
        MethodDescriptor methodDescriptor = updatePrioritizedStationMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updatePrioritizedStationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "UpdatePrioritizedStation");
                    newBuilder.sampledToLocalTracing = true;
                    // The request marshaller is built from ConnectionRequest, the request type in
                    // this getter's signature.
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(ConnectionRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdatePrioritizedStationResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    updatePrioritizedStationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdateUpnpConfig, which marshals FlagRequest out and StatusInfo
     * back.
     */
    public static MethodDescriptor<FlagRequest, StatusInfo> getUpdateUpnpConfigMethod() {
        MethodDescriptor methodDescriptor = updateUpnpConfigMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateUpnpConfigMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateUpnpConfig");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(FlagRequest.getDefaultInstance());
                    // Replies are parsed with StatusInfo's marshaller.
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(StatusInfo.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    updateUpnpConfigMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for UpdateLanAddresses, with UpdateLanAddressesRequest as the request
     * type and OobeResponse as the reply type.
     */
    public static MethodDescriptor<UpdateLanAddressesRequest, OobeResponse> getUpdateLanAddressesMethod() {
        MethodDescriptor methodDescriptor = updateLanAddressesMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateLanAddressesMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateLanAddresses");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateLanAddressesRequest.getDefaultInstance());
                    // The reply marshaller is built from OobeResponse's default instance.
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(OobeResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    updateLanAddressesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for GetPsksResult, cached in getPsksResultMethod. It uses
     * DefaultOperationRequest and DefaultOperationResponse, like getDefaultOperationMethod, but
     * returns its own object.
     */
    public static MethodDescriptor<DefaultOperationRequest, DefaultOperationResponse> getGetPsksResultMethod() {
        MethodDescriptor methodDescriptor = getPsksResultMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = getPsksResultMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    // The marshallers are not nulled first here; they are set below, before
                    // build(), just as in the other getters.
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "GetPsksResult");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DefaultOperationRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(DefaultOperationResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.build();
                    getPsksResultMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for the remaining call, with the request and response types named in
     * its signature. It is built on first use and cached in its own field.
     */
    public static MethodDescriptor<UpdateStadiaPrioritizationRequest, UpdateStadiaPrioritizationResponse> getUpdateStadiaPrioritizationMethod() {
        MethodDescriptor methodDescriptor = updateStadiaPrioritizationMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateStadiaPrioritizationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = new MethodDescriptor.Builder<>();
                    newBuilder.type = MethodDescriptor.MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateStadiaPrioritization");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateStadiaPrioritizationRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(UpdateStadiaPrioritizationResponse.getDefaultInstance());
                    // Built only after the marshallers are in place; the field write on the next
                    // line then makes it visible to the unlocked fast path.
                    methodDescriptor = newBuilder.build();
                    updateStadiaPrioritizationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
