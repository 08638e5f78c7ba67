// Stand-in for the cloud service's REST API (a server that commands the access points, outside
// the app): the paths that the app's Access Points v1 and v2 clients and its WiFi Config client
// call, answered from the CloudState. Bodies are read and answers written through the clients' own
// model classes.
package standin.cloud;

import static standin.cloud.CloudState.arr;
import static standin.cloud.CloudState.dataCollection;
import static standin.cloud.CloudState.find;
import static standin.cloud.CloudState.obj;
import static standin.cloud.CloudState.objects;
import static standin.cloud.CloudState.settings;
import static standin.cloud.CloudState.strings;

import com.google.api.services.accesspoints.model.AutoUpdateChannel;
import com.google.api.services.accesspoints.model.CheckJetstreamAppVersionRequest;
import com.google.api.services.accesspoints.model.CheckJetstreamAppVersionResponse;
import com.google.api.services.accesspoints.model.CreateOperationForListMacAddressesRequest;
import com.google.api.services.accesspoints.model.CreateOperationForListMacAddressesResponse;
import com.google.api.services.accesspoints.model.DefaultPrioritizedClientDevice;
import com.google.api.services.accesspoints.model.DeleteClientDeviceNameResponse;
import com.google.api.services.accesspoints.model.DeletePrioritizedClientDeviceResponse;
import com.google.api.services.accesspoints.model.DeviceProperties;
import com.google.api.services.accesspoints.model.DhcpServerConfig;
import com.google.api.services.accesspoints.model.DismissInsightEventResponse;
import com.google.api.services.accesspoints.model.DnsConfig;
import com.google.api.services.accesspoints.model.Empty;
import com.google.api.services.accesspoints.model.GetClientIpAddressResponse;
import com.google.api.services.accesspoints.model.GetHistoricalMetricsResponse;
import com.google.api.services.accesspoints.model.GetInsightsResponse;
import com.google.api.services.accesspoints.model.GetRealtimeMetricsResponse;
import com.google.api.services.accesspoints.model.GetUserPreferencesForGroupResponse;
import com.google.api.services.accesspoints.model.HalfcourtCreateRegistrationTicketRequest;
import com.google.api.services.accesspoints.model.HalfcourtCreateRegistrationTicketResponse;
import com.google.api.services.accesspoints.model.HalfcourtDeleteDeviceResponse;
import com.google.api.services.accesspoints.model.HalfcourtGetDeviceResponse;
import com.google.api.services.accesspoints.model.HalfcourtGetOperationStateResponse;
import com.google.api.services.accesspoints.model.HalfcourtListDevicesResponse;
import com.google.api.services.accesspoints.model.HalfcourtListManagersResponse;
import com.google.api.services.accesspoints.model.HalfcourtManager;
import com.google.api.services.accesspoints.model.LanAddressConfig;
import com.google.api.services.accesspoints.model.ListFeaturesResponse;
import com.google.api.services.accesspoints.model.ListMacAddressesResponse;
import com.google.api.services.accesspoints.model.OptInConfig;
import com.google.api.services.accesspoints.model.PortForwardingMapping;
import com.google.api.services.accesspoints.model.PrioritizedClientDevice;
import com.google.api.services.accesspoints.model.StaticIpMapping;
import com.google.api.services.accesspoints.model.UpdateAutoUpdateChannelResponse;
import com.google.api.services.accesspoints.model.UpdateBridgeModeStateResponse;
import com.google.api.services.accesspoints.model.UpdateClientDeviceNameResponse;
import com.google.api.services.accesspoints.model.UpdateDefaultPrioritizedClientDeviceResponse;
import com.google.api.services.accesspoints.model.UpdateDeviceResponse;
import com.google.api.services.accesspoints.model.UpdateDhcpServerConfigResponse;
import com.google.api.services.accesspoints.model.UpdateIpv6EnabledRequest;
import com.google.api.services.accesspoints.model.UpdateIpv6EnabledResponse;
import com.google.api.services.accesspoints.model.UpdateLanAddressResponse;
import com.google.api.services.accesspoints.model.UpdateNeededResponse;
import com.google.api.services.accesspoints.model.UpdatePrioritizedClientDeviceResponse;
import com.google.api.services.accesspoints.model.UpdateSecondaryPskRequest;
import com.google.api.services.accesspoints.model.UpdateSecondaryPskResponse;
import com.google.api.services.accesspoints.model.UpdateStaticIpResponse;
import com.google.api.services.accesspoints.model.UpdateUpnpConfigResponse;
import com.google.api.services.accesspoints.model.UpdateUserOptInResponse;
import com.google.api.services.accesspoints.model.UpdateUserPreferencesForGroupResponse;
import com.google.api.services.accesspoints.model.UpdateUserPreferencesResponse;
import com.google.api.services.accesspoints.model.UpdateWirelessConfigResponse;
import com.google.api.services.accesspoints.model.UpnpConfig;
import com.google.api.services.accesspoints.model.UserPreferencesForGroup;
import com.google.api.services.accesspoints.v2.model.AppFinishedOobeRequest;
import com.google.api.services.accesspoints.v2.model.AppFinishedOobeResponse;
import com.google.api.services.accesspoints.v2.model.BlockingSchedule;
import com.google.api.services.accesspoints.v2.model.CreateAccessPointResponse;
import com.google.api.services.accesspoints.v2.model.CreateDraftAccessPointResponse;
import com.google.api.services.accesspoints.v2.model.CreateOperationForGetPsksRequest;
import com.google.api.services.accesspoints.v2.model.CreateOperationForGetPsksResponse;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketRequest;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketResponse;
import com.google.api.services.accesspoints.v2.model.CreateStationSetRequest;
import com.google.api.services.accesspoints.v2.model.CreateStationSetResponse;
import com.google.api.services.accesspoints.v2.model.DataCollectionSettings;
import com.google.api.services.accesspoints.v2.model.DeleteGroupResponse;
import com.google.api.services.accesspoints.v2.model.DeleteStationSetResponse;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestResponse;
import com.google.api.services.accesspoints.v2.model.GetApUpdateStatusResponse;
import com.google.api.services.accesspoints.v2.model.GetBackhaulOfChildNodesResponse;
import com.google.api.services.accesspoints.v2.model.GetGroupResponse;
import com.google.api.services.accesspoints.v2.model.GetGroupStatusResponse;
import com.google.api.services.accesspoints.v2.model.GetHardwareBundleSetupInfoResponse;
import com.google.api.services.accesspoints.v2.model.GetMeshSpeedTestResultsResponse;
import com.google.api.services.accesspoints.v2.model.GetOobeFlowResponse;
import com.google.api.services.accesspoints.v2.model.GetOperationStateResponse;
import com.google.api.services.accesspoints.v2.model.GetPsksResponse;
import com.google.api.services.accesspoints.v2.model.GetSpeedTestResultsResponse;
import com.google.api.services.accesspoints.v2.model.GetUserPreferencesResponse;
import com.google.api.services.accesspoints.v2.model.LightingSettings;
import com.google.api.services.accesspoints.v2.model.ListGroupsResponse;
import com.google.api.services.accesspoints.v2.model.MeshConfigurationResponse;
import com.google.api.services.accesspoints.v2.model.RebootGroupWhenUpdateReadyRequest;
import com.google.api.services.accesspoints.v2.model.RebootGroupWhenUpdateReadyResponse;
import com.google.api.services.accesspoints.v2.model.StartMeshSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.StartMeshSpeedTestResponse;
import com.google.api.services.accesspoints.v2.model.StartWanSpeedTestRequest;
import com.google.api.services.accesspoints.v2.model.StartWanSpeedTestResponse;
import com.google.api.services.accesspoints.v2.model.UpdateBlockingScheduleRequest;
import com.google.api.services.accesspoints.v2.model.UpdateDataCollectionRequest;
import com.google.api.services.accesspoints.v2.model.UpdateDataCollectionResponse;
import com.google.api.services.accesspoints.v2.model.UpdateInsightCardRequest;
import com.google.api.services.accesspoints.v2.model.UpdateInsightCardResponse;
import com.google.api.services.accesspoints.v2.model.UpdateIpv6ConfigRequest;
import com.google.api.services.accesspoints.v2.model.UpdateIpv6ConfigResponse;
import com.google.api.services.accesspoints.v2.model.UpdateLightingResponse;
import com.google.api.services.accesspoints.v2.model.UpdateMeshNetworkRequest;
import com.google.api.services.accesspoints.v2.model.UpdateMeshNetworkResponse;
import com.google.api.services.accesspoints.v2.model.UpdatePrimaryWirelessConfigResponse;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentRequest;
import com.google.api.services.accesspoints.v2.model.UpdateRoomAssignmentResponse;
import com.google.api.services.accesspoints.v2.model.UpdateStationBlockingRequest;
import com.google.api.services.accesspoints.v2.model.UpdateStationBlockingResponse;
import com.google.api.services.accesspoints.v2.model.UpdateStationSetRequest;
import com.google.api.services.accesspoints.v2.model.UpdateStationSetResponse;
import com.google.api.services.accesspoints.v2.model.WirelessConfig;
import com.google.api.services.wificonfig.model.GunsRegistrationRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The REST paths of the cloud stand-in. */
final class RestApi implements HttpHandler {

  /** One request: who sends it, the path and query parameters, the body. */
  static final class Call {
    final String account;
    final String remoteIp;
    final Map<String, String> params = new HashMap<>();
    final String body;

    Call(String account, String remoteIp, String body) {
      this.account = account;
      this.remoteIp = remoteIp;
      this.body = body;
    }

    String param(String name) {
      return params.get(name);
    }

    /** The body, read through the request's model class. */
    JSONObject body(Class<?> model) throws CloudState.Refusal {
      return Models.read(body, model);
    }
  }

  /** Answers a call with a model of the response class. */
  interface Handler {
    Object handle(Call call) throws CloudState.Refusal, JSONException;
  }

  private static final class Route {
    final String method;
    final String[] template;
    final Handler handler;

    Route(String method, String template, Handler handler) {
      this.method = method;
      this.template = template.split("/");
      this.handler = handler;
    }

    /** The path parameters when the path fits the template, else null. */
    Map<String, String> match(String[] path) {
      if (path.length != template.length) {
        return null;
      }
      Map<String, String> params = new HashMap<>();
      for (int i = 0; i < path.length; i++) {
        if (template[i].startsWith("{")) {
          params.put(template[i].substring(1, template[i].length() - 1), path[i]);
        } else if (!template[i].equals(path[i])) {
          return null;
        }
      }
      return params;
    }
  }

  private final CloudState state;
  private final List<Route> routes = new ArrayList<>();

  RestApi(CloudState state) {
    this.state = state;
    accessPointsV1();
    accessPointsV2();
    route("POST", "wificonfig/v1/devices/gunsregisterdevice", call -> {
      JSONObject registration = call.body(GunsRegistrationRequest.class);
      state.pushRegistrations.computeIfAbsent(call.account, account -> new ArrayList<>())
          .add(registration);
      return new Empty();
    });
  }

  private void route(String method, String template, Handler handler) {
    routes.add(new Route(method, template, handler));
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    int code = 200;
    String answer;
    try {
      answer = answer(exchange);
    } catch (CloudState.Refusal e) {
      code = e.code;
      answer = error(code, e.getMessage());
    } catch (JSONException | RuntimeException e) {
      code = 500;
      answer = error(code, String.valueOf(e));
    }
    byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private String answer(HttpExchange exchange)
      throws IOException, CloudState.Refusal, JSONException {
    String[] path = exchange.getRequestURI().getRawPath().replaceFirst("^/", "").split("/");
    for (int i = 0; i < path.length; i++) {
      path[i] = URLDecoder.decode(path[i], "UTF-8");
    }
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    Call call = new Call(
        authorization != null && authorization.startsWith("Bearer ")
            ? authorization.substring("Bearer ".length()) : null,
        exchange.getRemoteAddress().getAddress().getHostAddress(),
        new String(("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
            ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody())
            .readAllBytes(), StandardCharsets.UTF_8));
    String query = exchange.getRequestURI().getRawQuery();
    if (query != null) {
      for (String pair : query.split("&")) {
        int equals = pair.indexOf('=');
        if (equals > 0) {
          call.params.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
              URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
      }
    }
    boolean pathKnown = false;
    for (Route route : routes) {
      Map<String, String> params = route.match(path);
      if (params == null) {
        continue;
      }
      pathKnown = true;
      if (route.method.equals(exchange.getRequestMethod())) {
        call.params.putAll(params);
        synchronized (state.lock) {
          CloudState.requireAccount(call.account);
          return Models.json(route.handler.handle(call)).toString();
        }
      }
    }
    throw new CloudState.Refusal(pathKnown ? 405 : 404,
        "no " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
  }

  private static String error(int code, String message) {
    try {
      return new JSONObject().put("error", new JSONObject()
          .put("code", code)
          .put("message", message)
          .put("errors", new JSONArray().put(new JSONObject().put("message", message)))).toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  // Answers.

  /** A response of this class carrying the operation, in the field the class has for it. */
  private static JSONObject operationAnswer(Class<?> type, String operationId)
      throws JSONException {
    JSONObject answer = new JSONObject();
    if (Models.hasKey(type, "operation")) {
      answer.put("operation", new JSONObject().put("operationId", operationId)
          .put("operationState", CloudState.CREATED));
    } else {
      answer.put("operationId", operationId).put("operationState", CloudState.CREATED);
    }
    return answer;
  }

  private <T> T operation(Class<T> type, JSONObject group, String kind)
      throws CloudState.Refusal, JSONException {
    return Models.model(operationAnswer(type, state.startOperation(group, kind, null)), type);
  }

  private JSONObject groupOfAp(Call call, String param) throws CloudState.Refusal, JSONException {
    return state.groupOfAccessPoint(call.account, call.param(param));
  }

  private JSONObject group(Call call) throws CloudState.Refusal, JSONException {
    return state.group(call.account, call.param("groupId"));
  }

  private static boolean flag(Call call, String name) {
    return Boolean.parseBoolean(call.param(name));
  }

  // Access Points v1: the network is addressed through one of its access points.

  private void accessPointsV1() {
    route("POST", "v1/app/versionCheck", call -> {
      JSONObject request = call.body(CheckJetstreamAppVersionRequest.class);
      boolean allowed = state.appVersionAllowed(request.optString("version"));
      JSONObject answer = new JSONObject().put("allowedVersion", allowed);
      if (!allowed) {
        JSONObject check = state.data.getJSONObject("appVersionCheck");
        answer.put("message", check.optString("message")).put("url", check.optString("url"));
      }
      return Models.model(answer, CheckJetstreamAppVersionResponse.class);
    });
    route("GET", "v1/devices/updates/{board}/{apVersion}", call -> Models.model(new JSONObject()
        .put("blockingUpdateRequired", state.blockingUpdateRequired(call.param("apVersion"))),
        UpdateNeededResponse.class));
    route("GET", "v1/devices", call -> {
      JSONArray devices = new JSONArray();
      for (JSONObject group : state.groupsOf(call.account)) {
        for (JSONObject ap : objects(group.getJSONArray("accessPoints"))) {
          devices.put(jetstreamDevice(group, ap));
        }
      }
      return Models.model(new JSONObject().put("devices", devices),
          HalfcourtListDevicesResponse.class);
    });
    route("GET", "v1/devices/{deviceId}", call -> {
      JSONObject group = groupOfAp(call, "deviceId");
      return Models.model(new JSONObject().put("device",
          jetstreamDevice(group, state.accessPoint(group, call.param("deviceId")))),
          HalfcourtGetDeviceResponse.class);
    });
    route("PUT", "v1/devices/{deviceId}", call -> {
      JSONObject properties = call.body(DeviceProperties.class);
      JSONObject group = groupOfAp(call, "deviceId");
      JSONObject ap = state.accessPoint(group, call.param("deviceId"));
      if (properties.has("displayName")) {
        obj(obj(ap, "accessPointSettings"), "accessPointOtherSettings")
            .put("apName", properties.getString("displayName"));
      }
      return operation(UpdateDeviceResponse.class, group, "updateDevice");
    });
    route("DELETE", "v1/devices/{deviceId}", call -> {
      state.removeAccessPoint(groupOfAp(call, "deviceId"), call.param("deviceId"));
      return new HalfcourtDeleteDeviceResponse();
    });
    route("PUT", "v1/devices/{accessPointId}/clientNames/{shmac}", call -> {
      JSONObject group = groupOfAp(call, "accessPointId");
      state.renameStation(group, call.param("shmac"), call.param("name"));
      return Models.model(new JSONObject().put("shmac", call.param("shmac")).put("collision", false),
          UpdateClientDeviceNameResponse.class);
    });
    route("DELETE", "v1/devices/{accessPointId}/clientNames/{shmac}", call -> {
      state.renameStation(groupOfAp(call, "accessPointId"), call.param("shmac"), null);
      return new DeleteClientDeviceNameResponse();
    });
    route("PUT", "v1/devices/{accessPointId}/prioritizedClientDevice", call -> {
      JSONObject request = call.body(PrioritizedClientDevice.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      state.prioritize(group, request.optString("deviceId"),
          request.optLong("prioritizationEndTimeMs", System.currentTimeMillis() + 3600_000L));
      return operation(UpdatePrioritizedClientDeviceResponse.class, group, "prioritize");
    });
    route("DELETE", "v1/devices/{accessPointId}/prioritizedClientDevice", call -> {
      JSONObject group = groupOfAp(call, "accessPointId");
      obj(settings(group), "lanSettings").remove("prioritizedStation");
      return operation(DeletePrioritizedClientDeviceResponse.class, group, "prioritize");
    });
    route("PUT", "v1/devices/{accessPointId}/defaultPrioritizedClientDevice", call -> {
      JSONObject request = call.body(DefaultPrioritizedClientDevice.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      state.setDefaultPrioritized(group, request.optString("deviceId"),
          request.optLong("durationInSeconds"));
      return operation(UpdateDefaultPrioritizedClientDeviceResponse.class, group, "prioritize");
    });
    route("POST", "v1/devices/{accessPointId}/dismissInsights", call -> {
      JSONObject group = groupOfAp(call, "accessPointId");
      String cardId = call.param("opaqueEventId") != null ? call.param("opaqueEventId")
          : call.param("eventIdName");
      state.removeInsightCard(group, cardId);
      return Models.model(new JSONObject().put("dismissSucceeded", true),
          DismissInsightEventResponse.class);
    });
    route("POST", "v1/devices/{deviceId}/enableLocalSpeedTest", call -> operation(
        com.google.api.services.accesspoints.model.EnableLocalSpeedTestResponse.class,
        groupOfAp(call, "deviceId"), "localSpeedTest"));
    route("GET", "v1/devices/{accessPointId}/getClientIpAddress", call -> {
      groupOfAp(call, "accessPointId");
      return Models.model(new JSONObject().put("remoteIp", call.remoteIp),
          GetClientIpAddressResponse.class);
    });
    route("GET", "v1/devices/{accessPointId}/historicalMetrics", call -> {
      JSONObject group = groupOfAp(call, "accessPointId");
      JSONArray clients = new JSONArray();
      for (JSONObject station : objects(arr(group, "stations"))) {
        JSONArray points = new JSONArray();
        for (JSONObject record : CloudState.usage(group, station.getString("id"))) {
          points.put(new JSONObject().put("time", record.optString("timestamp"))
              .put("value", new JSONObject().put("int64Value",
                  String.valueOf(record.optLong("bytesReceived")))));
        }
        clients.put(new JSONObject().put("clientDevice", clientDevice(station))
            .put("metrics", new JSONArray().put(new JSONObject().put("metric", "BYTES_RECEIVED")
                .put("timeSeries", new JSONObject().put("points", points)))));
      }
      return Models.model(new JSONObject().put("device", new JSONObject()
          .put("accessPointId", call.param("accessPointId")).put("clients", clients)),
          GetHistoricalMetricsResponse.class);
    });
    route("GET", "v1/devices/{accessPointId}/historicalUsage", call -> {
      JSONObject group = groupOfAp(call, "accessPointId");
      JSONArray clients = new JSONArray();
      Map<String, JSONObject> days = new java.util.TreeMap<>();
      List<JSONObject> stations = objects(arr(group, "stations"));
      for (int index = 0; index < stations.size(); index++) {
        clients.put(clientDevice(stations.get(index)));
        for (JSONObject record : CloudState.usage(group, stations.get(index).getString("id"))) {
          String date = record.optString("timestamp").substring(0, 10);
          JSONObject day = days.computeIfAbsent(date, d -> new JSONObject());
          day.put("date", date).put("timestamp", record.optString("timestamp"));
          arr(day, "clientDeviceIndices").put(index);
          arr(day, "clientDeviceKilobytesDown").put(record.optLong("bytesReceived") / 1024);
          arr(day, "clientDeviceKilobytesUp").put(record.optLong("bytesTransmitted") / 1024);
          day.put("accessPointKilobytesDown", day.optLong("accessPointKilobytesDown")
              + record.optLong("bytesReceived") / 1024);
          day.put("accessPointKilobytesUp", day.optLong("accessPointKilobytesUp")
              + record.optLong("bytesTransmitted") / 1024);
        }
      }
      return Models.model(new JSONObject().put("clientDevices", clients)
          .put("dailyUsageRecords", new JSONArray(days.values())),
          com.google.api.services.accesspoints.model.GetHistoricalUsageResponse.class);
    });
    route("GET", "v1/devices/{accessPointId}/insights", call -> {
      JSONObject group = groupOfAp(call, "accessPointId");
      JSONObject answer = new JSONObject();
      if (flag(call, "retrieveNetworkStatus")) {
        answer.put("networkStatus", new JSONObject().put("connectivityStatus", new JSONObject()
            .put("wanConnectionStatus", state.wanOnline(group) ? "WAN_ONLINE" : "WAN_OFFLINE")));
      }
      List<JSONObject> results = CloudState.newestFirst(arr(group, "speedTestResults"),
          call.param("apSpeedTestResultsNumberOfResults") == null ? 1
              : Integer.parseInt(call.param("apSpeedTestResultsNumberOfResults")));
      JSONArray apResults = new JSONArray();
      for (JSONObject result : results) {
        apResults.put(new JSONObject().put("time", result.optString("timestamp"))
            .put("downloadWanSpeedBps", result.optLong("receiveWanSpeedBps"))
            .put("uploadWanSpeedBps", result.optLong("transmitWanSpeedBps")));
      }
      if (flag(call, "retrievePerformanceStatus") && apResults.length() > 0) {
        answer.put("performanceStatus",
            new JSONObject().put("mostRecentSpeedTest", apResults.get(0)));
      }
      if (flag(call, "apSpeedTestResultsRetrieveResults")) {
        answer.put("apSpeedTestResults", apResults);
      }
      if (flag(call, "retrieveClientDevices")) {
        JSONArray connected = new JSONArray();
        for (JSONObject station : objects(arr(group, "stations"))) {
          if (station.optBoolean("connected")) {
            connected.put(clientDevice(station));
          }
        }
        answer.put("connectedClientDevices", connected);
      }
      if (flag(call, "retrieveInsightEvents")) {
        JSONArray events = new JSONArray();
        for (JSONObject card : objects(arr(group, "insightCards"))) {
          JSONObject visual = obj(card, "card");
          events.put(new JSONObject().put("opaqueEventId", card.getString("id"))
              .put("title", visual.optString("title"))
              .put("description", visual.optString("description"))
              .put("dismissalType", card.optString("dismissalType"))
              .put("eventId", new JSONObject().put("name", card.getString("id"))
                  .put("type", card.optString("category"))));
        }
        answer.put("currentInsightEvents", new JSONObject().put("standaloneEvents", events));
      }
      JSONObject prioritized = obj(settings(group), "lanSettings").optJSONObject(
          "prioritizedStation");
      if (flag(call, "retrievePrioritizedClientDevice") && prioritized != null) {
        answer.put("prioritizedClientDevice", new JSONObject()
            .put("deviceId", prioritized.optString("stationId"))
            .put("prioritizationEndTimeMs",
                CloudState.millis(prioritized.optString("prioritizationEndTime"))));
      }
      if (flag(call, "retrieveUpdateState")) {
        answer.put("updateInformation", new JSONObject().put("updateState",
            updateState(state.accessPoint(group, call.param("accessPointId")))));
      }
      return Models.model(answer, GetInsightsResponse.class);
    });
    route("GET", "v1/devices/{accessPointId}/psks", call -> {
      JSONObject psks = obj(groupOfAp(call, "accessPointId"), "psks");
      return Models.model(new JSONObject().put("primaryPsk", psks.optString("primaryPsk"))
          .put("guestPsk", psks.optString("guestPsk"))
          .put("secondaryPsk", psks.optString("secondaryPsk")),
          com.google.api.services.accesspoints.model.GetPsksResponse.class);
    });
    route("GET", "v1/devices/{accessPointId}/realtimeMetrics", call -> {
      JSONObject group = groupOfAp(call, "accessPointId");
      JSONArray metrics = new JSONArray();
      long down = 0;
      long up = 0;
      for (JSONObject station : objects(arr(group, "stations"))) {
        long[] bps = CloudState.currentBps(group, station);
        if (station.optBoolean("connected")) {
          down += bps[0];
          up += bps[1];
          metrics.put(new JSONObject().put("clientDevice", clientDevice(station))
              .put("traffic", new JSONObject().put("instantaneousDownSpeedKbps", bps[0] / 1000)
                  .put("instantaneousUpSpeedKbps", bps[1] / 1000)));
        }
      }
      return Models.model(new JSONObject().put("clientMetrics", metrics)
          .put("time", CloudState.timestamp(System.currentTimeMillis()))
          .put("accessPointTraffic", new JSONObject().put("instantaneousDownSpeedKbps", down / 1000)
              .put("instantaneousUpSpeedKbps", up / 1000)),
          GetRealtimeMetricsResponse.class);
    });
    route("GET", "v1/devices/{deviceId}/managers", call -> {
      JSONArray managers = new JSONArray();
      for (JSONObject manager : objects(arr(groupOfAp(call, "deviceId"), "managers"))) {
        managers.put(new JSONObject().put("managerId", manager.getString("managerId"))
            .put("emailAddress", manager.getString("emailAddress")));
      }
      return Models.model(new JSONObject().put("manager", managers),
          HalfcourtListManagersResponse.class);
    });
    route("POST", "v1/devices/{deviceId}/managers", call -> {
      JSONObject request = call.body(HalfcourtManager.class);
      JSONObject manager = state.addManager(groupOfAp(call, "deviceId"),
          request.optString("emailAddress"));
      return Models.model(new JSONObject().put("managerId", manager.getString("managerId"))
          .put("emailAddress", manager.getString("emailAddress")), HalfcourtManager.class);
    });
    route("DELETE", "v1/devices/{deviceId}/managers/{managerId}", call -> {
      state.removeManager(groupOfAp(call, "deviceId"), call.param("managerId"));
      return new Empty();
    });
    route("POST", "v1/devices/{accessPointId}/operations/macAddresses", call -> {
      JSONObject request = call.body(CreateOperationForListMacAddressesRequest.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      String id = state.startOperation(group, "macAddresses", new JSONObject()
          .put("shmacs", request.optJSONArray("shmacs")));
      return Models.model(operationAnswer(CreateOperationForListMacAddressesResponse.class, id),
          CreateOperationForListMacAddressesResponse.class);
    });
    route("GET", "v1/operations/{operationId}/macAddresses", call -> {
      JSONObject operation = state.readOperation(call.account, call.param("operationId"));
      JSONObject answer = new JSONObject().put("operation", new JSONObject()
          .put("operationId", operation.getString("operationId"))
          .put("operationState", operation.getString("operationState")));
      if (CloudState.DONE.equals(operation.getString("operationState"))) {
        JSONObject group = state.group(call.account, operation.getString("groupId"));
        JSONArray macs = new JSONArray();
        for (String shmac : strings(operation.getJSONObject("detail").optJSONArray("shmacs"))) {
          JSONObject station = find(arr(group, "stations"), "id", shmac);
          if (station != null) {
            macs.put(new JSONObject().put("shmac", shmac)
                .put("macAddress", station.optString("macAddress"))
                .put("ouiName", station.optString("curatedOuiName")));
          }
        }
        answer.put("clientMacInformations", macs);
      }
      return Models.model(answer, ListMacAddressesResponse.class);
    });
    route("POST", "v1/devices/{accessPointId}/portForwarding/create", call -> {
      JSONObject mapping = call.body(PortForwardingMapping.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      state.addPortForwarding(group, mapping);
      return operation(com.google.api.services.accesspoints.model.CreatePortForwardingResponse.class,
          group, "portForwarding");
    });
    route("POST", "v1/devices/{accessPointId}/portForwarding:delete", call -> {
      JSONObject mapping = call.body(PortForwardingMapping.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      state.removePortForwarding(group, mapping.optInt("wanStartPort"));
      return operation(com.google.api.services.accesspoints.model.DeletePortForwardingResponse.class,
          group, "portForwarding");
    });
    route("POST", "v1/devices/{accessPointId}/rebootAp", call -> operation(
        com.google.api.services.accesspoints.model.RebootApResponse.class,
        groupOfAp(call, "accessPointId"), "reboot"));
    route("POST", "v1/devices/{accessPointId}/startLogUpload", call -> operation(
        com.google.api.services.accesspoints.model.StartLogUploadResponse.class,
        groupOfAp(call, "accessPointId"), "logUpload"));
    route("POST", "v1/devices/{accessPointId}/startWanSpeedTest", call -> operation(
        com.google.api.services.accesspoints.model.StartWanSpeedTestResponse.class,
        groupOfAp(call, "accessPointId"), "wanSpeedTest"));
    route("PUT", "v1/devices/{deviceId}/autoUpdateChannel", call -> {
      JSONObject request = call.body(AutoUpdateChannel.class);
      JSONObject group = groupOfAp(call, "deviceId");
      obj(settings(group), "otherSettings").put("updateChannel", request.optString("channel"));
      return operation(UpdateAutoUpdateChannelResponse.class, group, "updateChannel");
    });
    route("PUT", "v1/devices/{deviceId}/bridgeMode", call -> {
      JSONObject group = groupOfAp(call, "deviceId");
      obj(settings(group), "lanSettings").put("bridgeModeEnabled", flag(call, "enableBridgeMode"));
      return operation(UpdateBridgeModeStateResponse.class, group, "bridgeMode");
    });
    route("PUT", "v1/devices/{deviceId}/dhcpServerConfig", call -> {
      JSONObject request = call.body(DhcpServerConfig.class);
      JSONObject group = groupOfAp(call, "deviceId");
      String prefix = obj(settings(group), "lanSettings").optString("ipAddress")
          .replaceFirst("\\.[0-9]+$", ".");
      state.setLan(group, "", "", prefix + request.optInt("poolBegin"),
          prefix + request.optInt("poolEnd"));
      return operation(UpdateDhcpServerConfigResponse.class, group, "lan");
    });
    route("PUT", "v1/devices/{deviceId}/dnsConfig", call -> {
      JSONObject request = call.body(DnsConfig.class);
      JSONObject group = groupOfAp(call, "deviceId");
      List<String> servers = strings(request.optJSONArray("server"));
      for (String key : new String[] {"primaryServer", "secondaryServer"}) {
        if (!request.optString(key).isEmpty() && !servers.contains(request.optString(key))) {
          servers.add(request.optString(key));
        }
      }
      obj(obj(settings(group), "wanSettings"), "dnsConfig")
          .put("dnsMode", request.optString("dnsMode")).put("servers", new JSONArray(servers));
      return operation(com.google.api.services.accesspoints.model.UpdateDnsResponse.class, group,
          "dns");
    });
    route("PUT", "v1/devices/{deviceId}/guestWirelessConfig", call -> {
      JSONObject request = call.body(
          com.google.api.services.accesspoints.model.UpdateGuestWirelessConfigRequest.class);
      JSONObject group = groupOfAp(call, "deviceId");
      updateGuest(group, request, "sharedClientDeviceShmacs", "clearSharedClientDeviceShmacs");
      return operation(
          com.google.api.services.accesspoints.model.UpdateGuestWirelessConfigResponse.class,
          group, "guest");
    });
    route("PUT", "v1/devices/{accessPointId}/ipv6", call -> {
      JSONObject request = call.body(UpdateIpv6EnabledRequest.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      obj(settings(group), "wanSettings").put("ipv6Enabled", request.optBoolean("ipv6Enabled"));
      return operation(UpdateIpv6EnabledResponse.class, group, "ipv6");
    });
    route("PUT", "v1/devices/{deviceId}/lanAddressConfig", call -> {
      JSONObject request = call.body(LanAddressConfig.class);
      JSONObject group = groupOfAp(call, "deviceId");
      state.setLan(group, request.optString("ipAddress"), request.optString("netmask"), "", "");
      return operation(UpdateLanAddressResponse.class, group, "lan");
    });
    route("PUT", "v1/devices/{accessPointId}/lightingSettings", call -> {
      JSONObject request = call.body(
          com.google.api.services.accesspoints.model.LightingSettings.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      state.setLighting(group, call.param("accessPointId"), request);
      return operation(com.google.api.services.accesspoints.model.UpdateLightingResponse.class,
          group, "lighting");
    });
    route("PUT", "v1/devices/{deviceId}/secondaryPsk", call -> {
      JSONObject request = call.body(UpdateSecondaryPskRequest.class);
      JSONObject group = groupOfAp(call, "deviceId");
      obj(group, "psks").put("secondaryPsk",
          request.optBoolean("enabled") ? request.optString("secondaryPsk") : "");
      return operation(UpdateSecondaryPskResponse.class, group, "psk");
    });
    route("PUT", "v1/devices/{accessPointId}/staticIp", call -> {
      JSONObject request = call.body(StaticIpMapping.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      state.setStaticIp(group, request.optString("deviceId"), request.optString("ipAddress"));
      return operation(UpdateStaticIpResponse.class, group, "staticIp");
    });
    route("PUT", "v1/devices/{deviceId}/upnpConfig", call -> {
      JSONObject request = call.body(UpnpConfig.class);
      JSONObject group = groupOfAp(call, "deviceId");
      obj(settings(group), "lanSettings").put("upnpEnabled", request.optBoolean("upnpEnabled"));
      return operation(UpdateUpnpConfigResponse.class, group, "upnp");
    });
    route("PUT", "v1/devices/{deviceId}/wirelessConfig", call -> {
      JSONObject request = call.body(
          com.google.api.services.accesspoints.model.WirelessConfig.class);
      JSONObject group = groupOfAp(call, "deviceId");
      setWireless(group, request);
      JSONObject answer = new JSONObject();
      for (String part : new String[] {"ssid", "psk"}) {
        answer.put(part + "OperationId", state.startOperation(group, part, null))
            .put(part + "OperationState", CloudState.CREATED);
      }
      return Models.model(answer, UpdateWirelessConfigResponse.class);
    });
    route("POST", "v1/devices/{deviceId}/userOptIn", call -> {
      JSONObject request = call.body(OptInConfig.class);
      JSONObject group = groupOfAp(call, "deviceId");
      JSONObject dataCollection = dataCollection(group);
      JSONObject answer = new JSONObject();
      String[][] parts = {{"anonymousStatsOptIn", "anonymousStatsOperation"},
          {"backgroundDataCollectionOptIn", "backgroundDataCollectionOperation"},
          {"rrmOptIn", "rrmOperation"}};
      for (String[] part : parts) {
        if (request.has(part[0])) {
          dataCollection.put(part[0], request.getBoolean(part[0]));
          answer.put(part[1], new JSONObject()
              .put("operationId", state.startOperation(group, "optIn", null))
              .put("operationState", CloudState.CREATED));
        }
      }
      return Models.model(answer, UpdateUserOptInResponse.class);
    });
    route("GET", "v1/features", call -> Models.model(new JSONObject()
        .put("historicalFeatures", state.data.optJSONArray("features")),
        ListFeaturesResponse.class));
    route("GET", "v1/groups/{groupId}/userPreferences", call -> Models.model(new JSONObject()
        .put("preferences", state.groupPreferences(call.account, group(call))),
        GetUserPreferencesForGroupResponse.class));
    route("PUT", "v1/groups/{groupId}/userPreferences", call -> {
      JSONObject request = call.body(UserPreferencesForGroup.class);
      merge(state.groupPreferences(call.account, group(call)), request);
      return new UpdateUserPreferencesForGroupResponse();
    });
    route("GET", "v1/operations/{operationId}", call -> Models.model(new JSONObject()
        .put("operationState", state.readOperation(call.account, call.param("operationId"))
            .getString("operationState")),
        HalfcourtGetOperationStateResponse.class));
    route("POST", "v1/registrationTickets", call -> {
      call.body(HalfcourtCreateRegistrationTicketRequest.class);
      JSONObject ticket = state.createTicket(call.account, null);
      return Models.model(new JSONObject().put("groupId", ticket.getString("groupId"))
          .put("ticket", new JSONObject().put("ticketId", ticket.getString("ticketId"))
              .put("creationTimeMs", ticket.getLong("creationTimeMs"))
              .put("expirationTimeMs", ticket.getLong("expirationTimeMs"))),
          HalfcourtCreateRegistrationTicketResponse.class);
    });
    route("GET", "v1/userPreferences", call -> {
      JSONObject preferences = state.userPreferences(call.account);
      return Models.model(new JSONObject().put("preferences", new JSONObject()
          .put("enableEmailForUpdates", preferences.optBoolean("enableEmailForUpdates"))
          .put("enableEmailForOffers", preferences.optBoolean("enableEmailForOffers"))),
          com.google.api.services.accesspoints.model.GetUserPreferencesResponse.class);
    });
    route("PUT", "v1/userPreferences", call -> {
      JSONObject request = call.body(
          com.google.api.services.accesspoints.model.UserPreferences.class);
      merge(state.userPreferences(call.account), request);
      return new UpdateUserPreferencesResponse();
    });
  }

  /** An access point as v1 shows it, with the settings of its network. */
  private JSONObject jetstreamDevice(JSONObject group, JSONObject ap) throws JSONException {
    JSONObject settings = settings(group);
    JSONObject properties = obj(ap, "accessPointProperties");
    JSONObject apSettings = obj(ap, "accessPointSettings");
    JSONObject lan = obj(settings, "lanSettings");
    JSONObject wan = obj(settings, "wanSettings");
    JSONObject wanProperties = obj(obj(group, "groupProperties"), "wanProperties");
    JSONObject dns = obj(wan, "dnsConfig");
    JSONObject guest = obj(settings, "guestWirelessSettings");
    JSONObject other = obj(settings, "otherSettings");
    JSONObject dataCollection = obj(other, "dataCollectionSettings");
    JSONArray staticIps = new JSONArray();
    for (JSONObject mapping : objects(arr(lan, "staticIpMappings"))) {
      staticIps.put(new JSONObject().put("deviceId", mapping.optString("stationId"))
          .put("ipAddress", mapping.optString("ipAddress")));
    }
    List<String> servers = strings(dns.optJSONArray("servers"));
    boolean online = state.accessPointOnline(group, ap.getString("id"));
    JSONObject manager = null;
    for (JSONObject candidate : objects(arr(group, "managers"))) {
      if (candidate.optBoolean("isOwner")) {
        manager = candidate;
      }
    }
    return new JSONObject()
        .put("id", ap.getString("id"))
        .put("groupId", group.getString("id"))
        .put("ownerEmail", manager == null ? "" : manager.optString("emailAddress"))
        .put("properties", new JSONObject()
            .put("connectionState", online ? "ONLINE" : "OFFLINE")
            .put("displayName", obj(apSettings, "accessPointOtherSettings").optString("apName"))
            .put("firmwareVersion", properties.optString("firmwareVersion"))
            .put("systemName", properties.optString("hardwareType"))
            .put("deviceKind", "ACCESS_POINT"))
        .put("settings", new JSONObject()
            .put("wlanSettings", new JSONObject()
                .put("privateSsid", obj(settings, "wlanSettings").optString("privateSsid"))
                .put("secondaryPskEnabled",
                    !obj(group, "psks").optString("secondaryPsk").isEmpty()))
            .put("guestWirelessSettings", new JSONObject()
                .put("enabled", guest.optBoolean("enabled"))
                .put("ssid", guest.optString("ssid"))
                .put("sharedClientDeviceShmacs", arr(guest, "sharedStationIds"))
                .put("welcomeMatEnabled", guest.optBoolean("welcomeMatEnabled"))
                .put("welcomeMatTitle", guest.optString("welcomeMatTitle")))
            .put("lanSettings", new JSONObject()
                .put("bridgeModeEnabled", lan.optBoolean("bridgeModeEnabled"))
                .put("ipAddress", lan.optString("ipAddress"))
                .put("ipNetmask", lan.optString("netmask"))
                .put("dhcpRangeStartAddress", lan.optString("dhcpPoolBegin"))
                .put("dhcpRangeEndAddress", lan.optString("dhcpPoolEnd"))
                .put("staticIpMappings", staticIps)
                .put("upnpEnabled", lan.optBoolean("upnpEnabled")))
            .put("wanSettings", new JSONObject()
                .put("dnsConfig", new JSONObject().put("dnsMode", dns.optString("dnsMode"))
                    .put("server", new JSONArray(servers))
                    .put("serversInUse", servers.isEmpty()
                        ? wanProperties.optJSONArray("dnsServers") : new JSONArray(servers)))
                .put("dnsMode", dns.optString("dnsMode"))
                .put("ipv6Enabled", wan.optBoolean("ipv6Enabled"))
                .put("portForwardingMappings", arr(wan, "portForwardingMappings"))
                .put("wanMode", wanProperties.optString("wanMode"))
                .put("ipAddress", wanProperties.optString("ipAddress"))
                .put("ipNetmask", wanProperties.optString("ipNetmask"))
                .put("gateway", wanProperties.optString("gateway")))
            .put("otherSettings", new JSONObject()
                .put("updateChannel", other.optString("updateChannel"))
                .put("lightingSettings", obj(apSettings, "lightingSettings"))
                .put("backgroundDataCollection",
                    dataCollection.optBoolean("backgroundDataCollectionOptIn"))
                .put("userOptInSettings", new JSONObject(dataCollection.toString()))));
  }

  /** A station as v1 shows a client device. */
  private static JSONObject clientDevice(JSONObject station) throws JSONException {
    JSONArray addresses = new JSONArray();
    if (!station.optString("ipAddress").isEmpty()) {
      addresses.put(station.getString("ipAddress"));
    }
    return new JSONObject()
        .put("shmac", station.getString("id"))
        .put("friendlyName", CloudState.stationName(station))
        .put("friendlyType", station.optString("friendlyType"))
        .put("connected", station.optBoolean("connected"))
        .put("connectionType", station.optString("connectionType"))
        .put("wirelessBand", station.optString("wirelessBand"))
        .put("ipAddresses", addresses);
  }

  private String updateState(JSONObject ap) throws JSONException {
    return CloudState.compareVersions(obj(ap, "accessPointProperties").optString(
        "firmwareVersion"), state.data.getJSONObject("apSoftware").getString("currentVersion")) < 0
        ? "UPDATE_AVAILABLE" : "UPDATED";
  }

  private void updateGuest(JSONObject group, JSONObject request, String sharedKey,
      String clearKey) throws JSONException {
    JSONObject guest = obj(settings(group), "guestWirelessSettings");
    for (String key : new String[] {"enabled", "welcomeMatEnabled", "welcomeMatTitle"}) {
      if (request.has(key)) {
        guest.put(key, request.get(key));
      }
    }
    if (request.optBoolean(clearKey)) {
      guest.put("sharedStationIds", new JSONArray());
    }
    if (request.has(sharedKey)) {
      guest.put("sharedStationIds", request.getJSONArray(sharedKey));
    }
    JSONObject wireless = request.optJSONObject("wirelessConfig");
    if (wireless != null) {
      if (wireless.has("ssid")) {
        guest.put("ssid", wireless.getString("ssid"));
      }
      if (wireless.has("psk")) {
        obj(group, "psks").put("guestPsk", wireless.getString("psk"));
      }
    }
  }

  private static void setWireless(JSONObject group, JSONObject request) throws JSONException {
    if (request.has("ssid")) {
      obj(settings(group), "wlanSettings").put("privateSsid", request.getString("ssid"));
    }
    if (request.has("psk")) {
      obj(group, "psks").put("primaryPsk", request.getString("psk"));
    }
  }

  private static void merge(JSONObject target, JSONObject changes) throws JSONException {
    for (java.util.Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
      String key = keys.next();
      target.put(key, changes.get(key));
    }
  }

  // Access Points v2: the network is addressed by its group id.

  private void accessPointsV2() {
    route("POST", "v2/accesspoints", call -> {
      JSONObject group = group(call);
      state.registerAccessPoint(group, call.param("apId"), call.param("cert"),
          call.param("signedTimeAndApId"));
      return Models.model(new JSONObject().put("groupId", group.getString("id")),
          CreateAccessPointResponse.class);
    });
    route("POST", "v2/accesspoints/draft", call -> {
      CloudState.addDraftAccessPoint(group(call),
          call.param("ssid") == null ? "" : call.param("ssid"),
          call.param("encodedSsidPsk") == null ? "" : call.param("encodedSsidPsk"),
          new JSONObject().put("name", call.param("roomDataName"))
              .put("roomType", call.param("roomDataRoomType")));
      return new CreateDraftAccessPointResponse();
    });
    route("PUT", "v2/accesspoints/insightcards/{insightCardId}", call -> {
      JSONObject request = call.body(UpdateInsightCardRequest.class);
      JSONObject group = state.groupOfInsightCard(call.account, call.param("insightCardId"));
      merge(state.insightCard(group, call.param("insightCardId")),
          request.optJSONObject("insightCard") == null ? new JSONObject()
              : request.getJSONObject("insightCard").put("id", call.param("insightCardId")));
      return new UpdateInsightCardResponse();
    });
    route("GET", "v2/accesspoints/{accessPointId}/apUpdateStatus", call -> {
      JSONObject group = groupOfAp(call, "accessPointId");
      return Models.model(new JSONObject().put("updateInformation", new JSONObject().put(
          "updateState", updateState(state.accessPoint(group, call.param("accessPointId"))))),
          GetApUpdateStatusResponse.class);
    });
    route("GET", "v2/accesspoints/{accessPointId}/hardwareBundleSetupInfo", call -> {
      JSONObject group = groupOfAp(call, "accessPointId");
      return Models.model(new JSONObject().put("setupInfo", arr(
          state.accessPointFacts(group, call.param("accessPointId")), "setupInfo")),
          GetHardwareBundleSetupInfoResponse.class);
    });
    route("POST", "v2/accesspoints/{accessPointId}/localSpeedTest", call -> {
      call.body(EnableLocalSpeedTestRequest.class);
      return operation(
          com.google.api.services.accesspoints.v2.model.EnableLocalSpeedTestResponse.class,
          groupOfAp(call, "accessPointId"), "localSpeedTest");
    });
    route("POST", "v2/accesspoints/{accessPointId}/meshSpeedTest", call -> {
      JSONObject request = call.body(StartMeshSpeedTestRequest.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      String id = state.startOperation(group, "meshSpeedTest", new JSONObject()
          .put("clientApId", call.param("accessPointId"))
          .put("serverApId", request.optString("serverApId")));
      return Models.model(operationAnswer(StartMeshSpeedTestResponse.class, id),
          StartMeshSpeedTestResponse.class);
    });
    route("PUT", "v2/accesspoints/{accessPointId}/dataCollection", call -> {
      JSONObject request = call.body(UpdateDataCollectionRequest.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      merge(dataCollection(group), request);
      return operation(UpdateDataCollectionResponse.class, group, "dataCollection");
    });
    route("PUT", "v2/accesspoints/{accessPointId}/lighting", call -> {
      JSONObject request = call.body(LightingSettings.class);
      JSONObject group = groupOfAp(call, "accessPointId");
      state.setLighting(group, call.param("accessPointId"), request);
      return operation(UpdateLightingResponse.class, group, "lighting");
    });
    route("PUT", "v2/accesspoints/{accessPointId}/room", call -> {
      JSONObject request = call.body(UpdateRoomAssignmentRequest.class);
      state.assignRoom(groupOfAp(call, "accessPointId"), call.param("accessPointId"),
          obj(request, "roomData"));
      return new UpdateRoomAssignmentResponse();
    });
    route("GET", "v2/groups", call -> {
      JSONArray groups = new JSONArray();
      for (JSONObject group : state.groupsOf(call.account)) {
        groups.put(CloudState.groupView(group));
      }
      return Models.model(new JSONObject().put("groups", groups), ListGroupsResponse.class);
    });
    route("GET", "v2/groups/{groupId}", call -> Models.model(
        new JSONObject().put("group", CloudState.groupView(group(call))), GetGroupResponse.class));
    route("DELETE", "v2/groups/{groupId}", call -> {
      state.deleteGroup(call.account, group(call));
      return new DeleteGroupResponse();
    });
    route("GET", "v2/groups/{groupId}/backhaulOfChildNodes", call -> {
      JSONObject group = group(call);
      JSONArray backhaul = new JSONArray();
      for (JSONObject ap : objects(group.getJSONArray("accessPoints"))) {
        if (!obj(ap, "accessPointProperties").optBoolean("isGroupRoot")) {
          backhaul.put(new JSONObject().put("apId", ap.getString("id")).put("backhaul",
              state.accessPointFacts(group, ap.getString("id")).optString("backhaul")));
        }
      }
      return Models.model(new JSONObject().put("apBackhaul", backhaul),
          GetBackhaulOfChildNodesResponse.class);
    });
    route("GET", "v2/groups/{groupId}/meshConfiguration", call -> Models.model(new JSONObject()
        .put("meshConfiguration", CloudState.meshConfiguration(group(call))),
        MeshConfigurationResponse.class));
    route("GET", "v2/groups/{groupId}/meshSpeedTestResults", call -> {
      JSONArray results = new JSONArray();
      for (JSONObject result : CloudState.newestFirst(arr(group(call), "meshSpeedTestResults"), 0)) {
        if (call.param("clientApId") == null
            || call.param("clientApId").equals(result.optString("clientApId"))) {
          results.put(result);
        }
      }
      return Models.model(new JSONObject().put("speedTestResults", results),
          GetMeshSpeedTestResultsResponse.class);
    });
    route("GET", "v2/groups/{groupId}/speedTestResults", call -> Models.model(new JSONObject()
        .put("speedTestResults", new JSONArray(CloudState.newestFirst(
            arr(group(call), "speedTestResults"), call.param("maxResultCount") == null ? 0
                : Integer.parseInt(call.param("maxResultCount"))))),
        GetSpeedTestResultsResponse.class));
    route("GET", "v2/groups/{groupId}/status", call -> {
      JSONObject group = group(call);
      JSONArray apStatuses = new JSONArray();
      for (JSONObject ap : objects(group.getJSONArray("accessPoints"))) {
        apStatuses.put(new JSONObject().put("apId", ap.getString("id")).put("apState",
            state.accessPointOnline(group, ap.getString("id")) ? "AP_ONLINE" : "AP_OFFLINE"));
      }
      return Models.model(new JSONObject().put("apStatuses", apStatuses)
          .put("wanConnectionStatus", state.wanOnline(group) ? "WAN_ONLINE" : "WAN_OFFLINE"),
          GetGroupStatusResponse.class);
    });
    route("POST", "v2/groups/{groupId}/rebootWhenUpdateReady", call -> {
      call.body(RebootGroupWhenUpdateReadyRequest.class);
      group(call).put("rebootWhenUpdateReady", true);
      return new RebootGroupWhenUpdateReadyResponse();
    });
    route("PUT", "v2/groups/{groupId}/dataCollection", call -> {
      JSONObject request = call.body(DataCollectionSettings.class);
      JSONObject group = group(call);
      merge(dataCollection(group), request);
      return operation(UpdateDataCollectionResponse.class, group, "dataCollection");
    });
    route("PUT", "v2/groups/{groupId}/ipv6", call -> {
      JSONObject request = call.body(UpdateIpv6ConfigRequest.class);
      JSONObject group = group(call);
      obj(settings(group), "wanSettings").put("ipv6Enabled", request.optBoolean("ipv6Enabled"));
      return operation(UpdateIpv6ConfigResponse.class, group, "ipv6");
    });
    route("PUT", "v2/groups/{groupId}/meshNetwork", call -> {
      call.body(UpdateMeshNetworkRequest.class);
      JSONObject group = group(call);
      CloudState.completeSetup(group);
      return operation(UpdateMeshNetworkResponse.class, group, "meshNetwork");
    });
    route("PUT", "v2/groups/{groupId}/stationBlocking", call -> {
      JSONObject request = call.body(UpdateStationBlockingRequest.class);
      JSONObject group = group(call);
      state.block(group, strings(request.optJSONArray("stationId")),
          strings(request.optJSONArray("stationSetId")), request.optBoolean("blocked"),
          request.optString("expiryTimestamp"));
      return operation(UpdateStationBlockingResponse.class, group, "blocking");
    });
    route("PUT", "v2/groups/{groupId}/wirelessConfig", call -> {
      JSONObject request = call.body(WirelessConfig.class);
      JSONObject group = group(call);
      setWireless(group, request);
      // The setup flow's own client reads the settings' state beside the operation.
      JSONObject answer = operationAnswer(UpdatePrimaryWirelessConfigResponse.class,
          state.startOperation(group, "wireless", null)).put("ssidOperationState", CloudState.CREATED);
      return Models.model(answer, UpdatePrimaryWirelessConfigResponse.class);
    });
    route("POST", "v2/groups/{groupId}/wanSpeedTest", call -> {
      call.body(StartWanSpeedTestRequest.class);
      return operation(StartWanSpeedTestResponse.class, group(call), "wanSpeedTest");
    });
    route("PUT", "v2/groups/{groupId}/blockingSchedules/{scheduleId}", call -> {
      JSONObject request = call.body(UpdateBlockingScheduleRequest.class);
      JSONObject group = group(call);
      JSONObject schedule = state.blockingSchedule(group, call.param("scheduleId"));
      JSONObject changes = obj(request, "schedule");
      String mask = request.optString("updateMask");
      for (java.util.Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
        String key = keys.next();
        if (!"id".equals(key) && (mask.isEmpty() || mask.contains(key))) {
          schedule.put(key, changes.get(key));
        }
      }
      return Models.model(schedule, BlockingSchedule.class);
    });
    route("POST", "v2/groups/{groupId}/events/appFinishedOobe", call -> {
      call.body(AppFinishedOobeRequest.class);
      group(call).put("appFinishedOobe", CloudState.timestamp(System.currentTimeMillis()));
      return new AppFinishedOobeResponse();
    });
    route("POST", "v2/groups/{groupId}/psks", call -> {
      call.body(CreateOperationForGetPsksRequest.class);
      return operation(CreateOperationForGetPsksResponse.class, group(call), "psks");
    });
    route("POST", "v2/groups/{groupId}/stationSets", call -> {
      JSONObject request = call.body(CreateStationSetRequest.class);
      List<String> members = new ArrayList<>();
      for (JSONObject member : objects(request.optJSONArray("members"))) {
        members.add(member.optString("stationId"));
      }
      JSONObject set = state.createStationSet(group(call), request.optString("name"), members,
          request.optJSONObject("color"));
      return Models.model(new JSONObject().put("stationSet", set), CreateStationSetResponse.class);
    });
    route("DELETE", "v2/groups/{groupId}/stationSets/{stationSetId}", call -> {
      JSONObject group = group(call);
      state.deleteStationSet(group, call.param("stationSetId"));
      return operation(DeleteStationSetResponse.class, group, "stationSet");
    });
    route("POST", "v2/groups/{groupId}/stationSets/{stationSetId}", call -> {
      JSONObject request = call.body(UpdateStationSetRequest.class);
      JSONObject group = group(call);
      JSONObject set = state.stationSet(group, call.param("stationSetId"));
      String mask = request.optString("updateMask");
      if (request.has("name") && (mask.isEmpty() || mask.contains("name"))) {
        set.put("name", request.getString("name"));
      }
      if (request.has("color") && (mask.isEmpty() || mask.contains("color"))) {
        set.put("color", request.getJSONObject("color"));
      }
      if (request.has("members") && (mask.isEmpty() || mask.contains("members"))) {
        List<String> members = new ArrayList<>();
        for (JSONObject member : objects(request.getJSONArray("members"))) {
          members.add(member.optString("stationId"));
        }
        state.setMembers(group, set, members);
      }
      return operation(UpdateStationSetResponse.class, group, "stationSet");
    });
    route("GET", "v2/operations/{operationId}", call -> Models.model(new JSONObject()
        .put("operationState", state.readOperation(call.account, call.param("operationId"))
            .getString("operationState")),
        GetOperationStateResponse.class));
    route("GET", "v2/operations/{operationId}/psks", call -> {
      JSONObject operation = state.readOperation(call.account, call.param("operationId"));
      JSONObject answer = new JSONObject()
          .put("operationState", operation.getString("operationState"));
      if (CloudState.DONE.equals(operation.getString("operationState"))) {
        JSONObject psks = obj(state.group(call.account, operation.getString("groupId")), "psks");
        answer.put("primaryPsk", psks.optString("primaryPsk"))
            .put("guestPsk", psks.optString("guestPsk"));
      }
      return Models.model(answer, GetPsksResponse.class);
    });
    route("POST", "v2/registrationTickets", call -> {
      JSONObject request = call.body(CreateRegistrationTicketRequest.class);
      JSONObject ticket = state.createTicket(call.account, request.optString("groupId"));
      return Models.model(new JSONObject().put("groupId", ticket.getString("groupId"))
          .put("ticketId", ticket.getString("ticketId"))
          .put("creationTime", CloudState.timestamp(ticket.getLong("creationTimeMs")))
          .put("expirationTime", CloudState.timestamp(ticket.getLong("expirationTimeMs"))),
          CreateRegistrationTicketResponse.class);
    });
    route("GET", "v2/oobeflow", call -> Models.model(
        new JSONObject().put("oobeFlow", state.data.optString("oobeFlow")),
        GetOobeFlowResponse.class));
    route("GET", "v2/userPreferences", call -> Models.model(new JSONObject()
        .put("preferences", state.userPreferences(call.account)),
        GetUserPreferencesResponse.class));
  }
}
