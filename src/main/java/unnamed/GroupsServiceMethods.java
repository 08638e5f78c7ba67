package unnamed;

// Lazily built method descriptors for the GroupsService calls.
public final class GroupsServiceMethods {
    private static volatile dwq<CreateRegistrationTicketRequest, CreateRegistrationTicketResponse> createRegistrationTicketMethod;
    private static volatile dwq<CreateAccessPointRequest, AccessPointResponse> createAccessPointMethod;
    private static volatile dwq<CreateDraftAccessPointRequest, CreateDraftAccessPointResponse> createDraftAccessPointMethod;
    private static volatile dwq<DeleteAccessPointRequest, DeleteAccessPointResponse> deleteAccessPointMethod;
    private static volatile dwq<SetHybridDeviceEnabledRequest, SetHybridDeviceEnabledResponse> setHybridDeviceEnabledMethod;
    private static volatile dwq<GetGroupRequest, GetGroupResponse> getGroupMethod;
    private static volatile dwq<ListGroupsRequest, ListGroupsResponse> listGroupsMethod;
    private static volatile dwq<DeleteGroupRequest, DeleteGroupResponse> deleteGroupMethod;
    private static volatile dwq<CreateManagerRequest, CreateManagerResponse> createManagerMethod;
    private static volatile dwq<DeleteManagerRequest, DeleteManagerResponse> deleteManagerMethod;

    public static dwq<CreateRegistrationTicketRequest, CreateRegistrationTicketResponse> getCreateRegistrationTicketMethod() {
        dwq methodDescriptor = createRegistrationTicketMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = createRegistrationTicketMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "CreateRegistrationTicket");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(CreateRegistrationTicketRequest.getDefaultInstance());
                    newBuilder.b = emk.a(CreateRegistrationTicketResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    createRegistrationTicketMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<CreateAccessPointRequest, AccessPointResponse> getCreateAccessPointMethod() {
        dwq methodDescriptor = createAccessPointMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = createAccessPointMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "CreateAccessPoint");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(CreateAccessPointRequest.getDefaultInstance());
                    newBuilder.b = emk.a(AccessPointResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    createAccessPointMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<CreateDraftAccessPointRequest, CreateDraftAccessPointResponse> getCreateDraftAccessPointMethod() {
        dwq methodDescriptor = createDraftAccessPointMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = createDraftAccessPointMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "CreateDraftAccessPoint");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(CreateDraftAccessPointRequest.getDefaultInstance());
                    newBuilder.b = emk.a(CreateDraftAccessPointResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    createDraftAccessPointMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<DeleteAccessPointRequest, DeleteAccessPointResponse> getDeleteAccessPointMethod() {
        dwq methodDescriptor = deleteAccessPointMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = deleteAccessPointMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "DeleteAccessPoint");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(DeleteAccessPointRequest.getDefaultInstance());
                    newBuilder.b = emk.a(DeleteAccessPointResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    deleteAccessPointMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<SetHybridDeviceEnabledRequest, SetHybridDeviceEnabledResponse> getSetHybridDeviceEnabledMethod() {
        dwq methodDescriptor = setHybridDeviceEnabledMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = setHybridDeviceEnabledMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "SetHybridDeviceEnabled");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(SetHybridDeviceEnabledRequest.getDefaultInstance());
                    newBuilder.b = emk.a(SetHybridDeviceEnabledResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    setHybridDeviceEnabledMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<GetGroupRequest, GetGroupResponse> getGetGroupMethod() {
        dwq methodDescriptor = getGroupMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = getGroupMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "GetGroup");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(GetGroupRequest.getDefaultInstance());
                    newBuilder.b = emk.a(GetGroupResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    getGroupMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<ListGroupsRequest, ListGroupsResponse> getListGroupsMethod() {
        dwq methodDescriptor = listGroupsMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = listGroupsMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "ListGroups");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(ListGroupsRequest.getDefaultInstance());
                    newBuilder.b = emk.a(ListGroupsResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    listGroupsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<DeleteGroupRequest, DeleteGroupResponse> getDeleteGroupMethod() {
        dwq methodDescriptor = deleteGroupMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = deleteGroupMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "DeleteGroup");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(DeleteGroupRequest.getDefaultInstance());
                    newBuilder.b = emk.a(DeleteGroupResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    deleteGroupMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<CreateManagerRequest, CreateManagerResponse> getCreateManagerMethod() {
        dwq methodDescriptor = createManagerMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = createManagerMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "CreateManager");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(CreateManagerRequest.getDefaultInstance());
                    newBuilder.b = emk.a(CreateManagerResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    createManagerMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<DeleteManagerRequest, DeleteManagerResponse> getDeleteManagerMethod() {
        dwq methodDescriptor = deleteManagerMethod;
        if (methodDescriptor == null) {
            synchronized (GroupsServiceMethods.class) {
                methodDescriptor = deleteManagerMethod;
                if (methodDescriptor == null) {
                    dwr newBuilder = new dwr<>();
                    newBuilder.a = null;
                    newBuilder.b = null;
                    newBuilder.c = dwt.UNARY;
                    newBuilder.d = dwq.a("google.wirelessaccess.accesspoints.v2.GroupsService", "DeleteManager");
                    newBuilder.h = true;
                    newBuilder.a = emk.a(DeleteManagerRequest.getDefaultInstance());
                    newBuilder.b = emk.a(DeleteManagerResponse.getDefaultInstance());
                    methodDescriptor = newBuilder.a();
                    deleteManagerMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    private GroupsServiceMethods() {
    }
}
