package unnamed;

public final class FamilyHubServiceMethods {
    private static volatile dwq<CreateBlockingScheduleRequest, BlockingSchedule> createBlockingScheduleMethod;
    private static volatile dwq<CreateContentFilteringPoliciesRequest, dbf> createContentFilteringPoliciesMethod;
    private static volatile dwq<DeleteBlockingScheduleRequest, dbf> deleteBlockingScheduleMethod;
    private static volatile dwq<DeleteContentFilteringPolicyRequest, dbf> deleteContentFilteringPolicyMethod;
    private static volatile dwq<UpdateScheduleRequest, BlockingSchedule> updateBlockingScheduleMethod;
    private static volatile dwq<UpdateContentFilteringPoliciesRequest, dbf> updateContentFilteringPoliciesMethod;
    private static volatile dwq<UpdateBlockingRequest, UpdateBlockingResponse> updateStationBlockingMethod;

    private FamilyHubServiceMethods() {
    }

    public static dwq<UpdateBlockingRequest, UpdateBlockingResponse> updateStationBlocking() {
        dwq<UpdateBlockingRequest, UpdateBlockingResponse> methodDescriptor = updateStationBlockingMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = updateStationBlockingMethod;
                if (methodDescriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.FamilyHubService", "UpdateStationBlocking");
                    builder.h = true;
                    builder.a = emk.a(UpdateBlockingRequest.getDefaultInstance());
                    builder.b = emk.a(UpdateBlockingResponse.getDefaultInstance());
                    methodDescriptor = builder.a();
                    updateStationBlockingMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<CreateBlockingScheduleRequest, BlockingSchedule> createBlockingSchedule() {
        dwq<CreateBlockingScheduleRequest, BlockingSchedule> methodDescriptor = createBlockingScheduleMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = createBlockingScheduleMethod;
                if (methodDescriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.FamilyHubService", "CreateBlockingSchedule");
                    builder.h = true;
                    builder.a = emk.a(CreateBlockingScheduleRequest.getDefaultInstance());
                    builder.b = emk.a(BlockingSchedule.getDefaultInstance());
                    methodDescriptor = builder.a();
                    createBlockingScheduleMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<UpdateScheduleRequest, BlockingSchedule> updateBlockingSchedule() {
        dwq<UpdateScheduleRequest, BlockingSchedule> methodDescriptor = updateBlockingScheduleMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = updateBlockingScheduleMethod;
                if (methodDescriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.FamilyHubService", "UpdateBlockingSchedule");
                    builder.h = true;
                    builder.a = emk.a(UpdateScheduleRequest.getDefaultInstance());
                    builder.b = emk.a(BlockingSchedule.getDefaultInstance());
                    methodDescriptor = builder.a();
                    updateBlockingScheduleMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<DeleteBlockingScheduleRequest, dbf> deleteBlockingSchedule() {
        dwq<DeleteBlockingScheduleRequest, dbf> methodDescriptor = deleteBlockingScheduleMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = deleteBlockingScheduleMethod;
                if (methodDescriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.FamilyHubService", "DeleteBlockingSchedule");
                    builder.h = true;
                    builder.a = emk.a(DeleteBlockingScheduleRequest.getDefaultInstance());
                    builder.b = emk.a(dbf.a());
                    methodDescriptor = builder.a();
                    deleteBlockingScheduleMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<CreateContentFilteringPoliciesRequest, dbf> createContentFilteringPolicies() {
        dwq<CreateContentFilteringPoliciesRequest, dbf> methodDescriptor = createContentFilteringPoliciesMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = createContentFilteringPoliciesMethod;
                if (methodDescriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.FamilyHubService", "CreateContentFilteringPolicies");
                    builder.h = true;
                    builder.a = emk.a(CreateContentFilteringPoliciesRequest.getDefaultInstance());
                    builder.b = emk.a(dbf.a());
                    methodDescriptor = builder.a();
                    createContentFilteringPoliciesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<UpdateContentFilteringPoliciesRequest, dbf> updateContentFilteringPolicies() {
        dwq<UpdateContentFilteringPoliciesRequest, dbf> methodDescriptor = updateContentFilteringPoliciesMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = updateContentFilteringPoliciesMethod;
                if (methodDescriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.FamilyHubService", "UpdateContentFilteringPolicies");
                    builder.h = true;
                    builder.a = emk.a(UpdateContentFilteringPoliciesRequest.getDefaultInstance());
                    builder.b = emk.a(dbf.a());
                    methodDescriptor = builder.a();
                    updateContentFilteringPoliciesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static dwq<DeleteContentFilteringPolicyRequest, dbf> deleteContentFilteringPolicy() {
        dwq<DeleteContentFilteringPolicyRequest, dbf> methodDescriptor = deleteContentFilteringPolicyMethod;
        if (methodDescriptor == null) {
            synchronized (FamilyHubServiceMethods.class) {
                methodDescriptor = deleteContentFilteringPolicyMethod;
                if (methodDescriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.FamilyHubService", "DeleteContentFilteringPolicy");
                    builder.h = true;
                    builder.a = emk.a(DeleteContentFilteringPolicyRequest.getDefaultInstance());
                    builder.b = emk.a(dbf.a());
                    methodDescriptor = builder.a();
                    deleteContentFilteringPolicyMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
