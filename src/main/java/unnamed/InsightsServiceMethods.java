package unnamed;

public final class InsightsServiceMethods {
    private static volatile dwq<GroupStatusRequest, GroupStatusResponse> groupStatusMethod;
    private static volatile dwq<HistoricalUsageRequest, HistoricalUsageResponse> historicalUsageMethod;
    private static volatile dwq<RealtimeMetricsRequest, RealtimeMetricsResponse> realtimeMetricsMethod;
    private static volatile dwq<SpeedTestResultsRequest, ActionList> speedTestResultsMethod;
    private static volatile dwq<MeshSpeedTestResultsRequest, MeshSpeedTestResultsResponse> meshSpeedTestResultsMethod;
    private static volatile dwq<WifiblasterSpeedTestResultsRequest, InsightGroupList> wifiblasterSpeedTestResultsMethod;
    private static volatile dwq<DisplayInfo, InsightQueryList> listInsightCardsMethod;
    private static volatile dwq<BackhaulOfChildNodesRequest, BackhaulOfChildNodesResponse> backhaulOfChildNodesMethod;
    private static volatile dwq<GetInsightCardRequest, GetInsightCardResponse> insightCardMethod;
    private static volatile dwq<Config2, EmptyMessage> updateInsightActionMethod;
    private static volatile dwq<DeleteInsightCardRequest, DeleteInsightCardResponse> deleteInsightCardMethod;

    private InsightsServiceMethods() {}

    public static dwq<GroupStatusRequest, GroupStatusResponse> getGroupStatusMethod() {
        dwq descriptor = groupStatusMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.groupStatusMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "GetGroupStatus");
                    builder.h = true;
                    builder.a = emk.a(GroupStatusRequest.getDefaultInstance());
                    builder.b = emk.a(GroupStatusResponse.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.groupStatusMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<HistoricalUsageRequest, HistoricalUsageResponse> getHistoricalUsageMethod() {
        dwq descriptor = historicalUsageMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.historicalUsageMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "GetHistoricalUsage");
                    builder.h = true;
                    builder.a = emk.a(HistoricalUsageRequest.getDefaultInstance());
                    builder.b = emk.a(HistoricalUsageResponse.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.historicalUsageMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<RealtimeMetricsRequest, RealtimeMetricsResponse> getRealtimeMetricsMethod() {
        dwq descriptor = realtimeMetricsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.realtimeMetricsMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "GetRealtimeMetrics");
                    builder.h = true;
                    builder.a = emk.a(RealtimeMetricsRequest.getDefaultInstance());
                    builder.b = emk.a(RealtimeMetricsResponse.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.realtimeMetricsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<SpeedTestResultsRequest, ActionList> getSpeedTestResultsMethod() {
        dwq descriptor = speedTestResultsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.speedTestResultsMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "GetSpeedTestResults");
                    builder.h = true;
                    builder.a = emk.a(SpeedTestResultsRequest.getDefaultInstance());
                    builder.b = emk.a(ActionList.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.speedTestResultsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<MeshSpeedTestResultsRequest, MeshSpeedTestResultsResponse> getMeshSpeedTestResultsMethod() {
        dwq descriptor = meshSpeedTestResultsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.meshSpeedTestResultsMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "GetMeshSpeedTestResults");
                    builder.h = true;
                    builder.a = emk.a(MeshSpeedTestResultsRequest.getDefaultInstance());
                    builder.b = emk.a(MeshSpeedTestResultsResponse.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.meshSpeedTestResultsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<WifiblasterSpeedTestResultsRequest, InsightGroupList> getWifiblasterSpeedTestResultsMethod() {
        dwq descriptor = wifiblasterSpeedTestResultsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.wifiblasterSpeedTestResultsMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService",
                            "GetWifiblasterSpeedTestResults");
                    builder.h = true;
                    builder.a = emk.a(WifiblasterSpeedTestResultsRequest.getDefaultInstance());
                    builder.b = emk.a(InsightGroupList.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.wifiblasterSpeedTestResultsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<DisplayInfo, InsightQueryList> getListInsightCardsMethod() {
        dwq descriptor = listInsightCardsMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.listInsightCardsMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "ListInsightCards");
                    builder.h = true;
                    builder.a = emk.a(DisplayInfo.getDefaultInstance());
                    builder.b = emk.a(InsightQueryList.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.listInsightCardsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<BackhaulOfChildNodesRequest, BackhaulOfChildNodesResponse> getBackhaulOfChildNodesMethod() {
        dwq descriptor = backhaulOfChildNodesMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.backhaulOfChildNodesMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "GetBackhaulOfChildNodes");
                    builder.h = true;
                    builder.a = emk.a(BackhaulOfChildNodesRequest.getDefaultInstance());
                    builder.b = emk.a(BackhaulOfChildNodesResponse.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.backhaulOfChildNodesMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<GetInsightCardRequest, GetInsightCardResponse> getInsightCardMethod() {
        dwq descriptor = insightCardMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.insightCardMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "GetInsightCard");
                    builder.h = true;
                    builder.a = emk.a(GetInsightCardRequest.getDefaultInstance());
                    builder.b = emk.a(GetInsightCardResponse.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.insightCardMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<Config2, EmptyMessage> getUpdateInsightActionMethod() {
        dwq descriptor = updateInsightActionMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.updateInsightActionMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "UpdateInsightAction");
                    builder.h = true;
                    builder.a = emk.a(Config2.getDefaultInstance());
                    builder.b = emk.a(EmptyMessage.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.updateInsightActionMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static dwq<DeleteInsightCardRequest, DeleteInsightCardResponse> getDeleteInsightCardMethod() {
        dwq descriptor = deleteInsightCardMethod;
        if (descriptor == null) {
            synchronized (InsightsServiceMethods.class) {
                descriptor = InsightsServiceMethods.deleteInsightCardMethod;
                if (descriptor == null) {
                    dwr builder = new dwr<>();
                    builder.a = null;
                    builder.b = null;
                    builder.c = dwt.UNARY;
                    builder.d = dwq.a("google.wirelessaccess.accesspoints.v2.InsightsService", "DeleteInsightCard");
                    builder.h = true;
                    builder.a = emk.a(DeleteInsightCardRequest.getDefaultInstance());
                    builder.b = emk.a(DeleteInsightCardResponse.getDefaultInstance());
                    descriptor = builder.a();
                    InsightsServiceMethods.deleteInsightCardMethod = descriptor;
                }
            }
        }
        return descriptor;
    }
}
