package unnamed;

public final class NetworkSettingsServiceMethods {
    private NetworkSettingsServiceMethods() {
    }

    private static volatile MethodDescriptor<CreateOperationForGetPsksRequest, CreateOperationForGetPsksResponse> createOperationForGetPsksMethod = null;
    private static volatile MethodDescriptor<CreateExposedPortRequest, CreateExposedPortResponse> createExposedPortMethod = null;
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
    private static volatile MethodDescriptor<ConnectionRequest, MeshInfo> updatePrimaryWirelessConfigMethod = null;
    private static volatile MethodDescriptor<UpdatePrioritizedStationRequest, NetworkInfo2> updatePrioritizedStationMethod = null;
    private static volatile MethodDescriptor<FlagRequest, StatusInfo> updateUpnpConfigMethod = null;
    private static volatile MethodDescriptor<UpdateLanAddressesRequest, OobeResponse> updateLanAddressesMethod = null;

    public static MethodDescriptor<CreateOperationForGetPsksRequest, CreateOperationForGetPsksResponse> getCreateOperationForGetPsksMethod() {
        MethodDescriptor methodDescriptor = createOperationForGetPsksMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = createOperationForGetPsksMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a("google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "CreateOperationForGetPsks");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(CreateOperationForGetPsksRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(CreateOperationForGetPsksResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    createOperationForGetPsksMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<CreateExposedPortRequest, CreateExposedPortResponse> getCreateExposedPortMethod() {
        MethodDescriptor methodDescriptor = createExposedPortMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = createExposedPortMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "CreateExposedPort");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(CreateExposedPortRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(CreateExposedPortResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    createExposedPortMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<DeleteExposedPortRequest, DeleteExposedPortResponse> getDeleteExposedPortMethod() {
        MethodDescriptor methodDescriptor = deleteExposedPortMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = deleteExposedPortMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "DeleteExposedPort");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(DeleteExposedPortRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(DeleteExposedPortResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    deleteExposedPortMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<CreatePortForwardingRequest, CreatePortForwardingResponse> getCreatePortForwardingMethod() {
        MethodDescriptor methodDescriptor = createPortForwardingMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = createPortForwardingMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "CreatePortForwarding");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(CreatePortForwardingRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(CreatePortForwardingResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    createPortForwardingMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<DeletePortForwardingRequest, DeletePortForwardingResponse> getDeletePortForwardingMethod() {
        MethodDescriptor methodDescriptor = deletePortForwardingMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = deletePortForwardingMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "DeletePortForwarding");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(DeletePortForwardingRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(DeletePortForwardingResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    deletePortForwardingMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<DeletePrioritizedStationRequest, DeletePrioritizedStationResponse> getDeletePrioritizedStationMethod() {
        MethodDescriptor methodDescriptor = deletePrioritizedStationMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = deletePrioritizedStationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "DeletePrioritizedStation");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(DeletePrioritizedStationRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(DeletePrioritizedStationResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    deletePrioritizedStationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<EnableLocalSpeedTestRequest, EnableLocalSpeedTestResponse> getEnableLocalSpeedTestMethod() {
        MethodDescriptor methodDescriptor = enableLocalSpeedTestMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = enableLocalSpeedTestMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "EnableLocalSpeedTest");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(EnableLocalSpeedTestRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(EnableLocalSpeedTestResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    enableLocalSpeedTestMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<DefaultOperationRequest, DefaultOperationResponse> getDefaultOperationMethod() {
        MethodDescriptor methodDescriptor = defaultOperationMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = defaultOperationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(DefaultOperationRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(DefaultOperationResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    defaultOperationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<StartMeshSpeedTestRequest, StartMeshSpeedTestResponse> getStartMeshSpeedTestMethod() {
        MethodDescriptor methodDescriptor = startMeshSpeedTestMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = startMeshSpeedTestMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "StartMeshSpeedTest");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(StartMeshSpeedTestRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(StartMeshSpeedTestResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    startMeshSpeedTestMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<StartWanSpeedTestRequest, StartWanSpeedTestResponse> getStartWanSpeedTestMethod() {
        MethodDescriptor methodDescriptor = startWanSpeedTestMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = startWanSpeedTestMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "StartWanSpeedTest");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(StartWanSpeedTestRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(StartWanSpeedTestResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    startWanSpeedTestMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<StartWifiblasterSpeedTestRequest, StartWifiblasterSpeedTestResponse> getStartWifiblasterSpeedTestMethod() {
        MethodDescriptor methodDescriptor = startWifiblasterSpeedTestMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = startWifiblasterSpeedTestMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "StartWifiblasterSpeedTest");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(StartWifiblasterSpeedTestRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(StartWifiblasterSpeedTestResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    startWifiblasterSpeedTestMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<UpdateBridgeModeRequest, UpdateBridgeModeResponse> getUpdateBridgeModeMethod() {
        MethodDescriptor methodDescriptor = updateBridgeModeMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateBridgeModeMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateBridgeMode");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(UpdateBridgeModeRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(UpdateBridgeModeResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updateBridgeModeMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<UpdateDefaultPrioritizedStationRequest, UpdateDefaultPrioritizedStationResponse> getUpdateDefaultPrioritizedStationMethod() {
        MethodDescriptor methodDescriptor = updateDefaultPrioritizedStationMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateDefaultPrioritizedStationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "UpdateDefaultPrioritizedStation");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(UpdateDefaultPrioritizedStationRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(UpdateDefaultPrioritizedStationResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updateDefaultPrioritizedStationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<UpdateDnsRequest, UpdateDnsResponse> getUpdateDnsMethod() {
        MethodDescriptor methodDescriptor = updateDnsMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateDnsMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateDns");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(UpdateDnsRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(UpdateDnsResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updateDnsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<UpdateGuestWirelessConfigRequest, UpdateGuestWirelessConfigResponse> getUpdateGuestWirelessConfigMethod() {
        MethodDescriptor methodDescriptor = updateGuestWirelessConfigMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateGuestWirelessConfigMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "UpdateGuestWirelessConfig");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(UpdateGuestWirelessConfigRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(UpdateGuestWirelessConfigResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updateGuestWirelessConfigMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<UpdateIpv6ConfigRequest, UpdateIpv6ConfigResponse> getUpdateIpv6ConfigMethod() {
        MethodDescriptor methodDescriptor = updateIpv6ConfigMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateIpv6ConfigMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateIpv6Config");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(UpdateIpv6ConfigRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(UpdateIpv6ConfigResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updateIpv6ConfigMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<DeviceName, DeviceInfo> getUpdateMeshNetworkMethod() {
        MethodDescriptor methodDescriptor = updateMeshNetworkMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateMeshNetworkMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateMeshNetwork");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(DeviceName.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(DeviceInfo.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updateMeshNetworkMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<ConnectionRequest, MeshInfo> getUpdatePrimaryWirelessConfigMethod() {
        MethodDescriptor methodDescriptor = updatePrimaryWirelessConfigMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updatePrimaryWirelessConfigMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "UpdatePrimaryWirelessConfig");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(ConnectionRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(MeshInfo.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updatePrimaryWirelessConfigMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<UpdatePrioritizedStationRequest, NetworkInfo2> getUpdatePrioritizedStationMethod() {
        MethodDescriptor methodDescriptor = updatePrioritizedStationMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updatePrioritizedStationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService",
                            "UpdatePrioritizedStation");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(UpdatePrioritizedStationRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(NetworkInfo2.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updatePrioritizedStationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<FlagRequest, StatusInfo> getUpdateUpnpConfigMethod() {
        MethodDescriptor methodDescriptor = updateUpnpConfigMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateUpnpConfigMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateUpnpConfig");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(FlagRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(StatusInfo.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updateUpnpConfigMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<UpdateLanAddressesRequest, OobeResponse> getUpdateLanAddressesMethod() {
        MethodDescriptor methodDescriptor = updateLanAddressesMethod;
        if (methodDescriptor == null) {
            synchronized (NetworkSettingsServiceMethods.class) {
                methodDescriptor = updateLanAddressesMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = new MethodDescriptorBuilder<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = MethodType.UNARY;
                    newBuilder.d = MethodDescriptor.a(
                            "google.wirelessaccess.accesspoints.v2.NetworkSettingsService", "UpdateLanAddresses");
                    newBuilder.h = true;
                    newBuilder.a = ProtoLiteUtils.a(UpdateLanAddressesRequest.getDefaultInstance());
                    newBuilder.b = ProtoLiteUtils.a(OobeResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    updateLanAddressesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
