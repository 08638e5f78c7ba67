/*
 * Creates and caches the gRPC method descriptors for eleven unary calls of one insights service,
 * with one getter per call. Each getter builds its descriptor on first use from the shared service
 * name, the call name, the UNARY type, local tracing sampling, and two marshallers made from the
 * request and response default instances. It then keeps the descriptor in its own volatile field,
 * and later calls return that cached object without locking. All getters lock the same class
 * object during creation, and none depends on another, so they may be called in any order.
 */
package unnamed;

public final class InsightsServiceMethods {
    /**
     * Each field stays null until its getter first succeeds, then holds that one descriptor for
     * the life of the class.
     */
    private static volatile MethodDescriptor<GroupStatusRequest, GroupStatusResponse> groupStatusMethod;
    private static volatile MethodDescriptor<HistoricalUsageRequest, HistoricalUsageResponse> historicalUsageMethod;
    private static volatile MethodDescriptor<RealtimeMetricsRequest, RealtimeMetricsResponse> realtimeMetricsMethod;
    private static volatile MethodDescriptor<GetSpeedTestResultsRequest, ActionList> speedTestResultsMethod;
    private static volatile MethodDescriptor<GetMeshSpeedTestResultsRequest, GetMeshSpeedTestResultsResponse> meshSpeedTestResultsMethod;
    private static volatile MethodDescriptor<WifiblasterSpeedTestResultsRequest, InsightGroupList> wifiblasterSpeedTestResultsMethod;
    private static volatile MethodDescriptor<DisplayInfo, InsightQueryList> listInsightCardsMethod;
    private static volatile MethodDescriptor<BackhaulOfChildNodesRequest, BackhaulOfChildNodesResponse> backhaulOfChildNodesMethod;
    private static volatile MethodDescriptor<GetInsightCardRequest, GetInsightCardResponse> insightCardMethod;
    private static volatile MethodDescriptor<UpdateInsightActionRequest, EmptyMessage> updateInsightActionMethod;
    private static volatile MethodDescriptor<DeleteInsightCardRequest, DeleteInsightCardResponse> deleteInsightCardMethod;

    /**
     * The private constructor keeps the class from being instantiated; only its static getters are
     * used.
     */
    private InsightsServiceMethods() {}

    public static MethodDescriptor<GroupStatusRequest, GroupStatusResponse> getGroupStatusMethod() {
        // Fast path: a single volatile read; when it gives a descriptor, that descriptor is
        // returned with no lock taken.
        MethodDescriptor descriptor = groupStatusMethod;
        if (descriptor == null) {
            // Two threads can both see null here; the class lock lets one build while the other
            // waits.
            synchronized (InsightsServiceMethods.class) {
                // Re-reading under the lock is what stops a second build: the waiting thread finds
                // the first thread's descriptor and returns it.
                descriptor = InsightsServiceMethods.groupStatusMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    // The marshallers are cleared, then type, name and tracing flag are set, and
                    // only then are the marshallers filled in, all before build() reads the
                    // builder.
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // generateFullMethodName joins service and method with a slash, giving the
                    // service string followed by "/GetGroupStatus", the name the call is routed
                    // by.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "GetGroupStatus");
                    builder.sampledToLocalTracing = true;
                    // The lite marshallers take these default instances to parse incoming bytes
                    // into the matching message types.
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(GroupStatusRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(GroupStatusResponse.getDefaultInstance());
                    descriptor = builder.build();
                    // The field is written only after build() returns, so no thread sees a
                    // half-made descriptor; if build() throws, the field stays null and the next
                    // call tries again.
                    InsightsServiceMethods.groupStatusMethod = descriptor;
                }
            }
        }
        // Returns the local, which holds either the field as first read or the descriptor just
        // stored.
        return descriptor;
    }

    public static MethodDescriptor<HistoricalUsageRequest, HistoricalUsageResponse> getHistoricalUsageMethod() {
        // Same lazy pattern as getGroupStatusMethod; this one pairs HistoricalUsageRequest with
        // HistoricalUsageResponse under the name GetHistoricalUsage.
        MethodDescriptor descriptor = historicalUsageMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.historicalUsageMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    // UNARY means one request message and one response message per call, with no
                    // streaming in either direction.
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "GetHistoricalUsage");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(HistoricalUsageRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(HistoricalUsageResponse.getDefaultInstance());
                    descriptor = builder.build();
                    InsightsServiceMethods.historicalUsageMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<RealtimeMetricsRequest, RealtimeMetricsResponse> getRealtimeMetricsMethod() {
        // Built once for GetRealtimeMetrics, with RealtimeMetricsRequest going out and
        // RealtimeMetricsResponse coming back.
        MethodDescriptor descriptor = realtimeMetricsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.realtimeMetricsMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "GetRealtimeMetrics");
                    // Every getter in this class sets sampledToLocalTracing to true, so all eleven
                    // calls are marked alike for local trace sampling.
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(RealtimeMetricsRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(RealtimeMetricsResponse.getDefaultInstance());
                    descriptor = builder.build();
                    InsightsServiceMethods.realtimeMetricsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<GetSpeedTestResultsRequest, ActionList> getSpeedTestResultsMethod() {
        // The response type is ActionList, so replies to GetSpeedTestResults are parsed as
        // ActionList messages.
        MethodDescriptor descriptor = speedTestResultsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.speedTestResultsMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "GetSpeedTestResults");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(GetSpeedTestResultsRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(ActionList.getDefaultInstance());
                    descriptor = builder.build();
                    InsightsServiceMethods.speedTestResultsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<GetMeshSpeedTestResultsRequest, GetMeshSpeedTestResultsResponse> getMeshSpeedTestResultsMethod() {
        // Because the lock is class-wide, a first call here waits briefly if another getter is
        // building its own descriptor at the same moment.
        MethodDescriptor descriptor = meshSpeedTestResultsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.meshSpeedTestResultsMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "GetMeshSpeedTestResults");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(GetMeshSpeedTestResultsRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(GetMeshSpeedTestResultsResponse.getDefaultInstance());
                    descriptor = builder.build();
                    InsightsServiceMethods.meshSpeedTestResultsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<WifiblasterSpeedTestResultsRequest, InsightGroupList> getWifiblasterSpeedTestResultsMethod() {
        // Replies to GetWifiblasterSpeedTestResults are parsed as InsightGroupList messages, per
        // the response marshaller below.
        MethodDescriptor descriptor = wifiblasterSpeedTestResultsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.wifiblasterSpeedTestResultsMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // The call name is split over two lines only for length; it forms the same
                    // service/method name as the other getters.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService",
                            "GetWifiblasterSpeedTestResults");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(WifiblasterSpeedTestResultsRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(InsightGroupList.getDefaultInstance());
                    descriptor = builder.build();
                    InsightsServiceMethods.wifiblasterSpeedTestResultsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<DisplayInfo, InsightQueryList> getListInsightCardsMethod() {
        // ListInsightCards takes DisplayInfo as its request and returns InsightQueryList; both
        // marshallers come from those default instances.
        MethodDescriptor descriptor = listInsightCardsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.listInsightCardsMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "ListInsightCards");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(DisplayInfo.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(InsightQueryList.getDefaultInstance());
                    descriptor = builder.build();
                    InsightsServiceMethods.listInsightCardsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<BackhaulOfChildNodesRequest, BackhaulOfChildNodesResponse> getBackhaulOfChildNodesMethod() {
        // GetBackhaulOfChildNodes descriptor, created once under the shared class lock and then
        // read lock-free.
        MethodDescriptor descriptor = backhaulOfChildNodesMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.backhaulOfChildNodesMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "GetBackhaulOfChildNodes");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(BackhaulOfChildNodesRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(BackhaulOfChildNodesResponse.getDefaultInstance());
                    descriptor = builder.build();
                    InsightsServiceMethods.backhaulOfChildNodesMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<GetInsightCardRequest, GetInsightCardResponse> getInsightCardMethod() {
        // GetInsightCard: GetInsightCardRequest goes out and GetInsightCardResponse comes back.
        MethodDescriptor descriptor = insightCardMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.insightCardMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "GetInsightCard");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(GetInsightCardRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(GetInsightCardResponse.getDefaultInstance());
                    descriptor = builder.build();
                    InsightsServiceMethods.insightCardMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<UpdateInsightActionRequest, EmptyMessage> getUpdateInsightActionMethod() {
        // UpdateInsightAction replies with EmptyMessage, so its response marshaller is built from
        // the EmptyMessage default instance.
        MethodDescriptor descriptor = updateInsightActionMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.updateInsightActionMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "UpdateInsightAction");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(UpdateInsightActionRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance());
                    descriptor = builder.build();
                    InsightsServiceMethods.updateInsightActionMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static MethodDescriptor<DeleteInsightCardRequest, DeleteInsightCardResponse> getDeleteInsightCardMethod() {
        // DeleteInsightCard, the last of the eleven getters, follows the same caching and locking
        // rules.
        MethodDescriptor descriptor = deleteInsightCardMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.deleteInsightCardMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder<>();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.wirelessaccess.accesspoints.v2.InsightsService", "DeleteInsightCard");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(DeleteInsightCardRequest.getDefaultInstance());
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(DeleteInsightCardResponse.getDefaultInstance());
                    descriptor = builder.build();
                    // Once stored, later calls to this getter take the lock-free path at its top.
                    InsightsServiceMethods.deleteInsightCardMethod = descriptor;
                }
            }
        }
        return descriptor;
    }
}
