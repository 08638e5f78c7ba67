// Stand-in for the cloud service's gRPC services (a server that commands the access points,
// outside the app): every method of the holders that the app calls (groups, stations, network
// settings, insights, family hub, operations, oobe, utility, email preferences, release notes,
// blocking update, channel), served in this process with the holders' descriptors and answered from
// the CloudState. The messages cross as objects, so the services read and build the app's own
// message classes.
package standin.cloud;

import static standin.cloud.CloudState.arr;
import static standin.cloud.CloudState.dataCollection;
import static standin.cloud.CloudState.find;
import static standin.cloud.CloudState.obj;
import static standin.cloud.CloudState.objects;
import static standin.cloud.CloudState.settings;
import static standin.cloud.CloudState.strings;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ServerCalls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccessPointDetails;
import unnamed.AccessPointEntry;
import unnamed.AccessPointGroup;
import unnamed.AccessPointInfo;
import unnamed.AccessPointRequest;
import unnamed.AccessPointResponse;
import unnamed.AccessPointSettings;
import unnamed.AccessPointSetupState;
import unnamed.ApCountResponse;
import unnamed.ApStatusResponse;
import unnamed.ActionList;
import unnamed.AppFinishedResponse;
import unnamed.AppInfo;
import unnamed.ApStatus;
import unnamed.BackhaulOfChildNodesResponse;
import unnamed.BackhaulType;
import unnamed.BlockingSchedule;
import unnamed.BlockingScheduleConfig;
import unnamed.BlockingUpdateServiceGrpc;
import unnamed.ChannelServiceGrpc;
import unnamed.CheckOobeFlowResponse;
import unnamed.CheckBlockingUpdateResponse;
import unnamed.Chunk;
import unnamed.ClientSensitiveInfo;
import unnamed.ConnectionConfig;
import unnamed.ConnectionType;
import unnamed.Counter;
import unnamed.CreateDraftAccessPointResponse;
import unnamed.CreateExposedPortResponse;
import unnamed.CreateManagerResponse;
import unnamed.CreateOperationForGetPsksResponse;
import unnamed.CreatePortForwardingResponse;
import unnamed.CreateRegistrationTicketResponse;
import unnamed.CreateStationSetResponse;
import unnamed.DailyActivity;
import unnamed.DefaultOperationResponse;
import unnamed.DeleteAccessPointResponse;
import unnamed.DeleteExposedPortResponse;
import unnamed.DeleteGroupResponse;
import unnamed.DeleteInsightCardResponse;
import unnamed.DeleteManagerResponse;
import unnamed.DeletePortForwardingResponse;
import unnamed.DeletePrioritizedStationResponse;
import unnamed.DeleteStationNameResponse;
import unnamed.DeleteStationSetResponse;
import unnamed.DeviceState;
import unnamed.DeviceInfo;
import unnamed.DiagnosticReportResponse;
import unnamed.DnsMode;
import unnamed.EmailPreferencesGrpc;
import unnamed.EmptyMessage;
import unnamed.EnableLocalSpeedTestResponse;
import unnamed.Envelope;
import unnamed.FamilyHubServiceMethods;
import unnamed.FamilyHubSettings;
import unnamed.FamilyHubStationPolicy;
import unnamed.FileEntry;
import unnamed.FilteringMode;
import unnamed.FilteringPolicy;
import unnamed.FlowInfo;
import unnamed.GetInsightCardResponse;
import unnamed.GetMeshSpeedTestResultsResponse;
import unnamed.GetOperationResponse;
import unnamed.GetOperationStateResponse;
import unnamed.GetPreferencesResponse;
import unnamed.GlobalSettings;
import unnamed.Group;
import unnamed.GroupConfiguration;
import unnamed.GroupCredentials;
import unnamed.GroupDetails;
import unnamed.GroupResponse;
import unnamed.GroupProperties;
import unnamed.GroupSettings;
import unnamed.GroupStatusResponse;
import unnamed.GroupsServiceMethods;
import unnamed.GuestSettings;
import unnamed.HardwareBundleItem;
import unnamed.HardwareBundleSetupResponse;
import unnamed.HistoricalUsageResponse;
import unnamed.HybridDeviceState;
import unnamed.InsightActionResult;
import unnamed.InsightCard;
import unnamed.InsightCardRequest;
import unnamed.InsightCategory;
import unnamed.InsightDismissalType;
import unnamed.InsightGroupList;
import unnamed.InsightHeader;
import unnamed.InsightQuery;
import unnamed.InsightQueryList;
import unnamed.InsightsPayload;
import unnamed.InsightsServiceMethods;
import unnamed.IpV6Properties;
import unnamed.Ipv6Status;
import unnamed.ItemType;
import unnamed.LabelType;
import unnamed.LanSettings;
import unnamed.ListGroupsResponse;
import unnamed.ListSensitiveInfoResponse;
import unnamed.ListStationsResponse;
import unnamed.Manager;
import unnamed.MeshInfo;
import unnamed.MeshConfigurationResponse;
import unnamed.MethodDescriptor;
import unnamed.UpdatePrioritizedStationResponse;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.OobeFlow;
import unnamed.OobeResponse;
import unnamed.OobeServiceGrpc;
import unnamed.OperationServiceMethods;
import unnamed.OperationState;
import unnamed.OperationStatusResponse;
import unnamed.OptInState;
import unnamed.OtherProperties;
import unnamed.OtherSettings;
import unnamed.PingRequests;
import unnamed.PingResponse;
import unnamed.PortForwardingRule;
import unnamed.ProtoTimestamp;
import unnamed.Throughput;
import unnamed.RebootApResponse;
import unnamed.RebootGroupResponse;
import unnamed.RebootGroupWhenUpdateReadyResponse;
import unnamed.ReleaseChannel;
import unnamed.ReleaseNote;
import unnamed.ReleaseNotesGrpc;
import unnamed.ReleaseNotesResponse;
import unnamed.ResendEmailResponse;
import unnamed.ResultStatus;
import unnamed.RoomStatusResponse;
import unnamed.RoomLocation;
import unnamed.RoomSelection;
import unnamed.ScheduleDuration;
import unnamed.ScheduleEntry;
import unnamed.ScheduleModification;
import unnamed.SetHybridDeviceEnabledResponse;
import unnamed.Slice;
import unnamed.Stamp;
import unnamed.StaticIpMapping;
import unnamed.StationFilter;
import unnamed.StationFlags;
import unnamed.StationActivityResponse;
import unnamed.StationGroup;
import unnamed.StationInfo;
import unnamed.Station;
import unnamed.StationName;
import unnamed.StepAction;
import unnamed.StepReason;
import unnamed.StepResponse;
import unnamed.StationSchedule;
import unnamed.StationSettings;
import unnamed.FloatValue;
import unnamed.StationState;
import unnamed.StationUsageRecords;
import unnamed.StationsServiceMethods;
import unnamed.StatusInfo;
import unnamed.TimeOfDayProto;
import unnamed.TimestampFactory;
import unnamed.ActionType;
import unnamed.InAppLinkType;
import unnamed.InsightItem;
import unnamed.InsightLink;
import unnamed.UpdateApFeatureEnabledResponse;
import unnamed.UpdateBlockingResponse;
import unnamed.UpdateBridgeModeResponse;
import unnamed.UpdateChannelResponse;
import unnamed.UpdateDataCollectionResponse;
import unnamed.UpdateDefaultPrioritizedStationResponse;
import unnamed.UpdateDnsResponse;
import unnamed.UpdateGuestWirelessConfigResponse;
import unnamed.UpdateIpv6ConfigResponse;
import unnamed.UpdateLightingResponse;
import unnamed.UpdatePreferencesResponse;
import unnamed.UpdateRoomAssignmentResponse;
import unnamed.UpdateStadiaPrioritizationResponse;
import unnamed.UpdateStationNameResponse;
import unnamed.UserPreferences;
import unnamed.UtilityServiceGrpc;
import unnamed.VersionCheckRpc;
import unnamed.WanMode;
import unnamed.WeekDay;
import unnamed.CheckVersionResponse;
import unnamed.StartMeshSpeedTestResponse;
import unnamed.StartWanSpeedTestResponse;
import unnamed.StartWifiblasterSpeedTestResponse;

/** The gRPC services of the cloud stand-in. */
final class GrpcApi {

  /** Answers one request of a method for the signed-in account. */
  interface Handler<Q, R> {
    R answer(String account, Q request) throws CloudState.Refusal, JSONException;
  }

  /** The account of the call, from its bearer token. */
  private static final Context.Key<String> ACCOUNT = Context.key("account");
  private static final Metadata.Key<String> AUTHORIZATION =
      Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

  private final CloudState state;
  private final Map<String, ServerServiceDefinition.Builder> services = new LinkedHashMap<>();

  GrpcApi(CloudState state) {
    this.state = state;
    groups();
    stations();
    networkSettings();
    insights();
    familyHub();
    operations();
    oobe();
    ping();
    utility();
    accountAndSoftware();
  }

  /** Adds the services to the server, each behind the check of the caller's credentials. */
  void addTo(InProcessServerBuilder server) {
    ServerInterceptor credentials = new ServerInterceptor() {
      @Override
      public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
          ServerCallHandler<Q, R> next) {
        String authorization = headers.get(AUTHORIZATION);
        String account = authorization != null && authorization.startsWith("Bearer ")
            ? authorization.substring("Bearer ".length()) : null;
        return Contexts.interceptCall(Context.current().withValue(ACCOUNT, account), call,
            headers, next);
      }
    };
    for (ServerServiceDefinition.Builder service : services.values()) {
      server.addService(ServerInterceptors.intercept(service.build(), credentials));
    }
  }

  private <Q, R> void unary(MethodDescriptor<Q, R> method, Handler<Q, R> handler) {
    services.computeIfAbsent(method.getServiceName(), ServerServiceDefinition::builder)
        .addMethod(method.toGrpc(), ServerCalls.asyncUnaryCall((request, observer) -> {
          R response;
          try {
            synchronized (state.lock) {
              String account = ACCOUNT.get();
              CloudState.requireAccount(account);
              response = handler.answer(account, request);
            }
          } catch (CloudState.Refusal e) {
            observer.onError(status(e.code).withDescription(e.getMessage()).asRuntimeException());
            return;
          } catch (JSONException | RuntimeException e) {
            observer.onError(Status.INTERNAL.withDescription(String.valueOf(e))
                .withCause(e).asRuntimeException());
            return;
          }
          observer.onNext(response);
          observer.onCompleted();
        }));
  }

  private static Status status(int httpCode) {
    switch (httpCode) {
      case 400:
        return Status.INVALID_ARGUMENT;
      case 401:
        return Status.UNAUTHENTICATED;
      case 403:
        return Status.PERMISSION_DENIED;
      case 404:
        return Status.NOT_FOUND;
      case 409:
        return Status.ALREADY_EXISTS;
      case 412:
        return Status.FAILED_PRECONDITION;
      default:
        return Status.INTERNAL;
    }
  }

  /** An operation started on the group, as the responses carry it. */
  private FlowInfo operation(JSONObject group, String kind, JSONObject detail)
      throws JSONException {
    String id = state.startOperation(group, kind, detail);
    // The app reads the operation's id under each of its names.
    return FlowInfo.newBuilder().setId(id).setOperationId(id).setName(id).setOperationName(id)
        .setState(OperationState.CREATED).setTimestamp(TimestampFactory.fromMillis(System.currentTimeMillis())).build();
  }

  private FlowInfo operation(JSONObject group, String kind) throws JSONException {
    return operation(group, kind, null);
  }

  private static OperationState operationState(JSONObject operation) throws JSONException {
    return OperationState.valueOf(operation.getString("operationState"));
  }

  // Groups.

  private void groups() {
    unary(GroupsServiceMethods.getCreateRegistrationTicketMethod(), (account, request) -> {
      JSONObject ticket = state.createTicket(account, request.getGroupId());
      return CreateRegistrationTicketResponse.newBuilder().setGroupId(ticket.getString("groupId"))
          .setRegistrationTicket(ticket.getString("ticketId")).setApId(ticket.getString("apId"))
          .build();
    });
    unary(GroupsServiceMethods.getCreateAccessPointMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      JSONObject ap = state.registerAccessPoint(group, request.getApId(), request.getCert(),
          request.getSignedApId());
      return AccessPointResponse.newBuilder().setName(ap.getString("id")).build();
    });
    unary(GroupsServiceMethods.getCreateDraftAccessPointMethod(), (account, request) -> {
      CloudState.addDraftAccessPoint(state.group(account, request.getGroupId()),
          request.getSsid(), request.getEncodedSsidPsk(), room(request.getRoomData()));
      return CreateDraftAccessPointResponse.newBuilder().build();
    });
    unary(GroupsServiceMethods.getDeleteAccessPointMethod(), (account, request) -> {
      state.removeAccessPoint(state.groupOfAccessPoint(account, request.getApId()),
          request.getApId());
      return DeleteAccessPointResponse.newBuilder().build();
    });
    unary(GroupsServiceMethods.getSetHybridDeviceEnabledMethod(), (account, request) -> {
      JSONObject group = state.groupOfAccessPoint(account, request.getApId());
      obj(state.accessPoint(group, request.getApId()), "accessPointProperties")
          .put("hybridDeviceState", request.getEnabled() ? "MESH_NO_PASSING_SPEED_TEST"
              : "MESH_DISABLED");
      return SetHybridDeviceEnabledResponse.newBuilder().build();
    });
    unary(GroupsServiceMethods.getGetGroupMethod(), (account, request) ->
        GroupResponse.newBuilder().setGroup(group(state.group(account, request.getGroupId())))
            .setSuccess(true).build());
    unary(GroupsServiceMethods.getListGroupsMethod(), (account, request) -> {
      List<Group> groups = new ArrayList<>();
      for (JSONObject group : state.groupsOf(account)) {
        groups.add(group(group));
      }
      int max = state.data.optInt("maxAccessPoints");
      return ListGroupsResponse.newBuilder().addAllGroups(groups)
          .setGlobalSettings(GlobalSettings.newBuilder().setMaxNumAps(max).build()).build();
    });
    unary(GroupsServiceMethods.getDeleteGroupMethod(), (account, request) -> {
      state.deleteGroup(account, state.group(account, request.getGroupId()));
      return DeleteGroupResponse.newBuilder().build();
    });
    unary(GroupsServiceMethods.getCreateManagerMethod(), (account, request) -> {
      state.addManager(state.group(account, request.getGroupId()),
          request.getManager().getEmail());
      return CreateManagerResponse.newBuilder().build();
    });
    unary(GroupsServiceMethods.getDeleteManagerMethod(), (account, request) -> {
      state.removeManager(state.group(account, request.getGroupId()), request.getManagerId());
      return DeleteManagerResponse.newBuilder().build();
    });
  }

  /** A group as the services show it. */
  private Group group(JSONObject group) throws JSONException {
    JSONObject settings = settings(group);
    List<AccessPointRequest> accessPoints = new ArrayList<>();
    String lowestFirmware = null;
    for (JSONObject ap : objects(group.getJSONArray("accessPoints"))) {
      JSONObject other = obj(obj(ap, "accessPointSettings"), "accessPointOtherSettings");
      JSONObject properties = obj(ap, "accessPointProperties");
      // The access point's properties: its LAN address in the name, bridged in published.
      accessPoints.add(AccessPointRequest.newBuilder()
          .setId(ap.getString("id"))
          .setDetails(AccessPointDetails.newBuilder()
              .setRoomData(roomSelection(obj(other, "roomData"))).build())
          .setSettings(accessPointProperties(ap))
          .setAccessPoint(accessPointEntry(ap))
          .setSetupState(AccessPointSetupState.newBuilder()
              .setSetupComplete(properties.optBoolean("setupCompleted")).build())
          .build());
      String firmware = properties.optString("firmwareVersion");
      if (lowestFirmware == null || majorVersion(firmware) < majorVersion(lowestFirmware)) {
        lowestFirmware = firmware;
      }
    }
    List<Manager> managers = new ArrayList<>();
    Manager owner = null;
    for (JSONObject manager : objects(arr(group, "managers"))) {
      Manager message = Manager.newBuilder().setId(manager.getString("managerId"))
          .setEmail(manager.getString("emailAddress"))
          .setIsOwner(manager.optBoolean("isOwner")).build();
      managers.add(message);
      if (manager.optBoolean("isOwner")) {
        owner = message;
      }
    }
    int connected = 0;
    for (JSONObject station : objects(arr(group, "stations"))) {
      connected += station.optBoolean("connected") ? 1 : 0;
    }
    JSONObject dataCollection = dataCollection(group);
    StationFlags flags = StationFlags.newBuilder()
        .setEnabled(dataCollection.optBoolean("anonymousStatsOptIn"))
        .setLocked(dataCollection.optBoolean("backgroundDataCollectionOptIn"))
        .setCloudAutoTuneOptIn(dataCollection.optBoolean("backgroundDataCollectionOptIn"))
        .build();
    String ssid = obj(settings, "wlanSettings").optString("privateSsid");
    Group.Builder builder = Group.newBuilder()
        .setId(group.getString("id"))
        // A group's name is its resource name, its id, as the calls that take a group name read it.
        .setName(group.getString("id"))
        .addAllAccessPoints(accessPoints)
        .addAllManagers(managers)
        .setDeviceCount(connected)
        .setProperties(GroupProperties.newBuilder()
            .setConfiguration(GroupConfiguration.newBuilder().setFlags(flags).build())
            .setPrivateSsid(InsightCardRequest.newBuilder().setSsid(ssid).build())
            .setWanProperties(wanProperties(group))
            .setOtherProperties(OtherProperties.newBuilder()
                .setLowestFirmwareVersion(lowestFirmware == null ? "" : lowestFirmware).build())
            .build())
        .setSettings(groupSettings(group, flags, ssid))
        .setDetails(GroupDetails.newBuilder().setCredentials(GroupCredentials.newBuilder()
            .setKek(obj(settings, "meshSettings").optString("kek"))
            .setMac(obj(settings, "meshSettings").optString("mac")).build()).build());
    if (owner != null) {
      builder.setOwner(owner);
    }
    return builder.build();
  }

  private static int majorVersion(String firmwareVersion) {
    try {
      return Integer.parseInt(firmwareVersion.split("\\.")[0]);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * What the service knows of the network's internet side, as the app's messages carry it: the WAN
   * mode in the status; address, netmask and gateway in the headline, summary and image URL; the
   * provider's DNS servers in the secondary labels; the DNS servers in use (the custom ones when
   * set, else the provider's) in the primary labels and the IPv6 ones in the footers; the IPv6
   * status (the data's, DISABLED while IPv6 is off) and prefix in the settings.
   */
  private InsightCard wanProperties(JSONObject group) throws JSONException {
    JSONObject wan = obj(obj(group, "groupProperties"), "wanProperties");
    JSONObject wanSettings = obj(settings(group), "wanSettings");
    JSONObject dns = obj(wanSettings, "dnsConfig");
    boolean custom = "CUSTOM".equals(dns.optString("dnsMode"));
    List<String> providers = strings(wan.optJSONArray("dnsServers"));
    return InsightCard.newBuilder()
        .setStatus(enumValue(WanMode.class, wan.optString("wanMode"), WanMode.UNKNOWN_WAN_MODE))
        .setHeadline(wan.optString("ipAddress"))
        .setSummary(wan.optString("ipNetmask"))
        .setImageUrl(wan.optString("gateway"))
        .addAllSecondaryLabels(providers)
        .addAllPrimaryLabels(custom ? strings(dns.optJSONArray("servers")) : providers)
        .addAllFooters(custom ? strings(dns.optJSONArray("serversIpv6"))
            : Collections.<String>emptyList())
        .setSettings(IpV6Properties.newBuilder()
            .setStatus(wanSettings.optBoolean("ipv6Enabled") ? enumValue(Ipv6Status.class,
                obj(wan, "ipv6Properties").optString("status"), Ipv6Status.UNKNOWN_AP_IPV6_STATUS)
                : Ipv6Status.DISABLED)
            .setPrefix(obj(wan, "ipv6Properties").optString("prefixDelegation"))
            .build())
        .build();
  }

  private GroupSettings groupSettings(JSONObject group, StationFlags flags, String ssid)
      throws JSONException {
    JSONObject settings = settings(group);
    JSONObject lan = obj(settings, "lanSettings");
    List<StaticIpMapping> staticIps = new ArrayList<>();
    for (JSONObject mapping : objects(arr(lan, "staticIpMappings"))) {
      staticIps.add(StaticIpMapping.newBuilder().setStationId(mapping.optString("stationId"))
          .setIpAddress(mapping.optString("ipAddress")).build());
    }
    LanSettings.Builder lanSettings = LanSettings.newBuilder()
        .setLanIp(lan.optString("ipAddress"))
        .setSubnetMask(lan.optString("netmask"))
        .setDhcpPoolStart(lan.optString("dhcpPoolBegin"))
        .setDhcpPoolEnd(lan.optString("dhcpPoolEnd"))
        .setBridgeModeEnabled(lan.optBoolean("bridgeModeEnabled"))
        .setUpnpEnabled(lan.optBoolean("upnpEnabled"))
        .addAllStaticIpMappings(staticIps);
    JSONObject prioritized = lan.optJSONObject("prioritizedStation");
    if (prioritized != null) {
      lanSettings.setPrioritizedStation(ConnectionConfig.newBuilder()
          .setStationId(prioritized.optString("stationId"))
          .setPrioritizationEndTime(TimestampFactory.fromMillis(
              CloudState.millis(prioritized.optString("prioritizationEndTime"))))
          .build());
    }
    JSONObject defaultPrioritized = lan.optJSONObject("defaultPrioritizedStation");
    if (defaultPrioritized != null) {
      lanSettings.setDefaultPriorityStation(StationInfo.of(
          defaultPrioritized.optString("stationId"), ProtoTimestamp.newBuilder().setSeconds(Long.parseLong(
              defaultPrioritized.optString("prioritizationDuration", "0s").replace("s", ""))).build()));
    }
    JSONObject guest = obj(settings, "guestWirelessSettings");
    JSONObject other = obj(settings, "otherSettings");
    GroupSettings.Builder builder = GroupSettings.newBuilder()
        .setLanSettings(lanSettings.build())
        .setGuestSettings(GuestSettings.newBuilder().setEnabled(guest.optBoolean("enabled"))
            .setSsid(guest.optString("ssid"))
            .addAllSharedStationIds(strings(guest.optJSONArray("sharedStationIds"))).build())
        .setWlanSettings(InsightCardRequest.newBuilder().setSsid(ssid).build())
        .setOtherSettings(OtherSettings.newBuilder().setDataCollectionSettings(flags)
            .setStadiaPrioritizationEnabled(other.optBoolean("stadiaPrioritizationEnabled"))
            .setUpdateChannel(enumValue(ReleaseChannel.class, other.optString("updateChannel"),
                ReleaseChannel.UNKNOWN_CHANNEL))
            .build())
        .setFamilyHubSettings(familyHubSettings(group))
        .setWanSettings(wanSettings(group));
    for (JSONObject set : objects(arr(settings, "stationSets"))) {
      builder.addStationSets(stationSet(group, set));
    }
    return builder.build();
  }

  private InsightsPayload wanSettings(JSONObject group) throws JSONException {
    JSONObject wan = obj(settings(group), "wanSettings");
    JSONObject dns = obj(wan, "dnsConfig");
    List<BlockingScheduleConfig> exposedPorts = new ArrayList<>();
    for (JSONObject port : objects(arr(wan, "exposedPorts"))) {
      exposedPorts.add(exposedPort(port));
    }
    List<PortForwardingRule> rules = new ArrayList<>();
    for (JSONObject mapping : objects(arr(wan, "portForwardingMappings"))) {
      int start = mapping.optInt("wanStartPort");
      int end = mapping.optInt("wanEndPort", start);
      rules.add(PortForwardingRule.newBuilder()
          .setIpAddress(mapping.optString("ipAddress"))
          .setStartPort(start)
          .setEndPort(end)
          .setInternalPort(mapping.optInt("lanStartPort"))
          .setTcpEnabled(mapping.optBoolean("forwardTcp"))
          .setUdpEnabled(mapping.optBoolean("forwardUdp"))
          .build());
      // A rule that forwards to a device is also that device's IPv4 port opening.
      JSONObject station = find(arr(group, "stations"), "ipAddress",
          mapping.optString("ipAddress"));
      if (station != null) {
        exposedPorts.add(exposedPort(new JSONObject().put("stationId", station.getString("id"))
            .put("ipVersion", "IPV4").put("ipv4WanStartPort", start)
            .put("stationStartPort", mapping.optInt("lanStartPort"))
            .put("stationEndPort", mapping.optInt("lanStartPort") + end - start)
            .put("exposeTcp", mapping.optBoolean("forwardTcp"))
            .put("exposeUdp", mapping.optBoolean("forwardUdp"))));
      }
    }
    return InsightsPayload.newBuilder()
        .setReady(wan.optBoolean("ipv6Enabled"))
        .setHeader(FilteringPolicy.newBuilder()
            .setPolicyType(enumValue(DnsMode.class, dns.optString("dnsMode"),
                DnsMode.UNKNOWN_DNS_MODE))
            .addAllIpv4Servers(strings(dns.optJSONArray("servers")))
            .addAllIpv6Servers(strings(dns.optJSONArray("serversIpv6")))
            .build())
        .addAllActions(rules)
        .addAllCards(exposedPorts)
        .build();
  }

  /**
   * An exposed port as the app's messages carry it: the station in the title, the IP version in
   * the mode, the station's ports as start and end, the WAN port as the duration, TCP and UDP as
   * enabled and locked.
   */
  private static BlockingScheduleConfig exposedPort(JSONObject port) {
    return BlockingScheduleConfig.newBuilder()
        .setTitle(port.optString("stationId"))
        .setMode(enumValue(LabelType.class, port.optString("ipVersion"), LabelType.IPV4))
        .setStartHour(port.optInt("stationStartPort"))
        .setEndHour(port.optInt("stationEndPort", port.optInt("stationStartPort")))
        .setDurationMinutes(port.optInt("ipv4WanStartPort"))
        .setEnabled(port.optBoolean("exposeTcp"))
        .setLocked(port.optBoolean("exposeUdp"))
        .build();
  }

  private FamilyHubSettings familyHubSettings(JSONObject group) throws JSONException {
    JSONObject familyHub = obj(settings(group), "familyHubSettings");
    List<BlockingSchedule> schedules = new ArrayList<>();
    for (JSONObject schedule : objects(arr(familyHub, "blockingSchedules"))) {
      schedules.add(blockingSchedule(schedule));
    }
    List<StationSchedule> filters = new ArrayList<>();
    for (JSONObject policy : objects(arr(familyHub, "contentFilteringPolicies"))) {
      for (String stationSetId : strings(policy.optJSONArray("stationSetIds"))) {
        StationSchedule.Builder filter = StationSchedule.newBuilder().setStationSetId(stationSetId)
            .setType(enumValue(FilteringMode.class, policy.optString("safeFilteringMode"),
                FilteringMode.SAFE_FILTERING_MODE_UNKNOWN));
        List<ScheduleEntry> entries = new ArrayList<>();
        for (JSONObject domain : objects(policy.optJSONArray("domainPolicies"))) {
          entries.add(ScheduleEntry.newBuilder().setValue(domain.optString("domainPattern"))
              .setKind(enumValue(unnamed.DomainPolicyKind.class, domain.optString("setting"),
                  unnamed.DomainPolicyKind.ALWAYS_BLOCKED))
              .build());
        }
        filters.add(filter.addAllEntries(entries).build());
      }
    }
    return FamilyHubSettings.newBuilder()
        .addAllBlockingSchedules(schedules)
        .addAllContentFilteringPolicies(filters)
        .addAllStationPolicies(policies(arr(familyHub, "stationPolicies")))
        .addAllStationSetPolicies(policies(arr(familyHub, "stationSetPolicies")))
        .build();
  }

  private static List<FamilyHubStationPolicy> policies(JSONArray policies) {
    List<FamilyHubStationPolicy> result = new ArrayList<>();
    for (JSONObject policy : objects(policies)) {
      FamilyHubStationPolicy.Builder builder = FamilyHubStationPolicy.newBuilder()
          .setStationId(policy.optString("stationId"))
          .setStationSetId(policy.optString("stationSetId"));
      JSONObject blocking = policy.optJSONObject("blockingPolicy");
      String expiry = blocking == null ? "" : blocking.optString("expiryTimestamp");
      if (!expiry.isEmpty()) {
        builder.setExpiry(FlowInfo.newBuilder()
            .setTimestamp(TimestampFactory.fromMillis(CloudState.millis(expiry))).build());
      }
      result.add(builder.build());
    }
    return result;
  }

  private StationGroup stationSet(JSONObject group, JSONObject set) throws JSONException {
    List<StationName> members = new ArrayList<>();
    for (JSONObject member : objects(arr(set, "members"))) {
      JSONObject station = find(arr(group, "stations"), "id", member.optString("stationId"));
      members.add(StationName.newBuilder().setStationId(member.optString("stationId"))
          .setId(member.optString("stationId"))
          .setName(station == null ? "" : CloudState.stationName(station)).build());
    }
    StationGroup.Builder builder = StationGroup.newBuilder().setGroupId(set.getString("id"))
        .setGroupName(set.optString("name")).addAllStations(members);
    JSONObject color = set.optJSONObject("color");
    if (color != null) {
      builder.setConfig(StationSettings.newBuilder()
          .setRed((float) color.optDouble("red"))
          .setGreen((float) color.optDouble("green"))
          .setBlue((float) color.optDouble("blue"))
          .setAlpha(FloatValue.newBuilder().setValue((float) color.optDouble("alpha", 1)))
          .build());
    }
    return builder.build();
  }

  /** The colour record (the REST API's Color) of a label colour. */
  private static JSONObject color(StationSettings color) throws JSONException {
    return new JSONObject().put("red", color.getRed()).put("green", color.getGreen())
        .put("blue", color.getBlue()).put("alpha", color.getAlpha().getValue());
  }

  /** A blocking schedule record as the message carries it. */
  private static BlockingSchedule blockingSchedule(JSONObject schedule) throws JSONException {
    JSONObject times = obj(schedule, "schedule");
    List<ScheduleDuration> durations = new ArrayList<>();
    for (JSONObject duration : objects(times.optJSONArray("scheduleDurations"))) {
      durations.add(ScheduleDuration.newBuilder()
          .setStartDay(enumValue(WeekDay.class, duration.optString("startDay"), WeekDay.MONDAY))
          .setStartTime(timeOfDay(obj(duration, "startTime")))
          .setEndDay(enumValue(WeekDay.class, duration.optString("endDay"), WeekDay.MONDAY))
          .setEndTime(timeOfDay(obj(duration, "endTime")))
          .build());
    }
    ScheduleModification.Builder modification = ScheduleModification.newBuilder()
        .setName(times.optString("name"))
        .setTimeZone(times.optString("timeZoneId"))
        .addAllDurations(durations);
    JSONObject temporary = times.optJSONObject("temporaryModification");
    if (temporary != null && !temporary.optString("modificationEndTime").isEmpty()) {
      modification.setTemporaryModification(unnamed.LightingRequest.newBuilder()
          .setEndTime(TimestampFactory.fromMillis(
              CloudState.millis(temporary.optString("modificationEndTime"))))
          .setDurationSeconds(temporary.optInt("startDeltaSeconds"))
          .build());
    }
    return BlockingSchedule.newBuilder()
        .setId(schedule.optString("id"))
        .addAllStationSetIds(strings(schedule.optJSONArray("stationSetIds")))
        .setScheduleModification(modification.build())
        .build();
  }

  /** The record of a blocking schedule message. */
  private static JSONObject blockingSchedule(BlockingSchedule message) throws JSONException {
    ScheduleModification modification = message.getScheduleModification();
    JSONArray durations = new JSONArray();
    for (ScheduleDuration duration : modification.getDurationsList()) {
      durations.put(new JSONObject()
          .put("startDay", duration.getStartDay().name())
          .put("startTime", timeOfDay(duration.getStartTime()))
          .put("endDay", duration.getEndDay().name())
          .put("endTime", timeOfDay(duration.getEndTime())));
    }
    JSONObject times = new JSONObject()
        .put("name", modification.getName())
        .put("timeZoneId", modification.getTimeZone())
        .put("scheduleDurations", durations);
    if (modification.hasTemporaryModification()) {
      times.put("temporaryModification", new JSONObject()
          .put("modificationEndTime", CloudState.timestamp(TimestampFactory.toMillis(
              modification.getTemporaryModification().getEndTime())))
          .put("startDeltaSeconds", modification.getTemporaryModification().getDurationSeconds()));
    }
    return new JSONObject().put("stationSetIds", new JSONArray(message.getStationSetIdsList()))
        .put("schedule", times);
  }

  private static TimeOfDayProto timeOfDay(JSONObject time) {
    return TimeOfDayProto.newBuilder().setHours(time.optInt("hours"))
        .setMinutes(time.optInt("minutes")).build();
  }

  private static JSONObject timeOfDay(TimeOfDayProto time) throws JSONException {
    return new JSONObject().put("hours", time.getHours()).put("minutes", time.getMinutes());
  }

  /** An access point's facts: root, LAN address, hardware, software and hybrid state. */
  private static AccessPointSettings accessPointProperties(JSONObject ap) throws JSONException {
    JSONObject properties = obj(ap, "accessPointProperties");
    return AccessPointSettings.newBuilder()
        .setIsRoot(properties.optBoolean("isGroupRoot"))
        .setName(properties.optString("ipAddress"))
        .setLocation(properties.optString("hardwareType"))
        .setDescription(properties.optString("firmwareVersion"))
        .setPublished(properties.optBoolean("isBridged"))
        .setStatus(enumValue(HybridDeviceState.class, properties.optString("hybridDeviceState"),
            HybridDeviceState.NOT_HYBRID_DEVICE))
        .build();
  }

  /** An access point's settings: its light and its name and room. */
  private static AccessPointEntry accessPointEntry(JSONObject ap) throws JSONException {
    JSONObject settings = obj(ap, "accessPointSettings");
    JSONObject lighting = obj(settings, "lightingSettings");
    JSONObject other = obj(settings, "accessPointOtherSettings");
    return AccessPointEntry.newBuilder()
        .setInfo(Counter.newBuilder().setIntensity(lighting.optInt("intensity"))
            .setAutomatic(lighting.optBoolean("automatic")).build())
        .setGroup(AccessPointGroup.newBuilder().setName(other.optString("apName"))
            .setRoomSelection(roomSelection(obj(other, "roomData"))).build())
        .build();
  }

  private static RoomSelection roomSelection(JSONObject room) {
    RoomSelection.Builder builder = RoomSelection.newBuilder().setName(room.optString("name"));
    RoomLocation location = enumValue(RoomLocation.class, room.optString("roomType"), null);
    if (location != null) {
      builder.setRoomLocation(location);
    }
    return builder.build();
  }

  private static JSONObject room(RoomSelection room) throws JSONException {
    return new JSONObject().put("name", room.getName()).put("roomType",
        room.getRoomLocation() == RoomLocation.UNRECOGNIZED ? "" : room.getRoomLocation().name());
  }

  /** The constant of this name, or the fallback when the name is none of them. */
  static <E extends Enum<E>> E enumValue(Class<E> type, String name, E fallback) {
    try {
      return Enum.valueOf(type, name);
    } catch (IllegalArgumentException | NullPointerException e) {
      return fallback;
    }
  }

  // Stations.

  private void stations() {
    unary(StationsServiceMethods.listStations(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      List<Station> stations = new ArrayList<>();
      for (JSONObject station : objects(arr(group, "stations"))) {
        stations.add(stationInfo(station));
      }
      return ListStationsResponse.newBuilder().addAllStations(stations).build();
    });
    unary(StationsServiceMethods.updateStationName(), (account, request) -> {
      state.renameStation(state.group(account, request.getGroupId()), request.getStationId(),
          request.getName());
      return UpdateStationNameResponse.newBuilder().build();
    });
    unary(StationsServiceMethods.updateStationStaticIp(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      state.setStaticIp(group, request.getSettings().getStationId(),
          request.getSettings().getIpAddress());
      return RoomStatusResponse.newBuilder().setStatus(operation(group, "staticIp")).build();
    });
    unary(StationsServiceMethods.deleteStationName(), (account, request) -> {
      state.renameStation(state.group(account, request.getGroupId()), request.getStationId(),
          null);
      return DeleteStationNameResponse.newBuilder().build();
    });
    unary(StationsServiceMethods.createOperationForListSensitiveInfo(), (account, request) -> {
      JSONObject group = state.group(account, request.getPrimaryName());
      return StationFilter.newBuilder().setTarget(operation(group, "sensitiveInfo",
          new JSONObject().put("stationIds", new JSONArray(request.getAliasesList())))).build();
    });
    unary(StationsServiceMethods.listSensitiveInfo(), (account, request) -> {
      JSONObject operation = state.readOperation(account, request.getOperationId());
      List<ClientSensitiveInfo> infos = new ArrayList<>();
      if (operationState(operation) == OperationState.DONE) {
        JSONObject group = state.group(account, operation.getString("groupId"));
        for (String stationId : strings(operation.getJSONObject("detail")
            .optJSONArray("stationIds"))) {
          JSONObject station = find(arr(group, "stations"), "id", stationId);
          if (station != null) {
            infos.add(ClientSensitiveInfo.newBuilder().setShmac(stationId)
                .setMacAddress(station.optString("macAddress"))
                .addAllIpv6Addresses(strings(station.optJSONArray("ipv6Addresses"))).build());
          }
        }
      }
      return ListSensitiveInfoResponse.newBuilder().addAllSensitiveInfo(infos).build();
    });
    unary(StationsServiceMethods.createStationSet(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      JSONObject set = state.createStationSet(group, request.getName(),
          memberIds(request.getMembersList()),
          request.hasSettings() ? color(request.getSettings()) : null);
      return CreateStationSetResponse.newBuilder().setStationSet(stationSet(group, set)).build();
    });
    unary(StationsServiceMethods.updateStationSet(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      JSONObject set = state.stationSet(group, request.getStationSetId());
      List<String> paths = request.getUpdateMask().getPathsList();
      if (paths.isEmpty() || paths.contains("name")) {
        set.put("name", request.getName());
      }
      if (paths.isEmpty() || paths.contains("members")) {
        state.setMembers(group, set, memberIds(request.getMembersList()));
      }
      return ApStatusResponse.newBuilder().setStatus(operation(group, "stationSet")).build();
    });
    unary(StationsServiceMethods.deleteStationSet(), (account, request) -> {
      state.deleteStationSet(state.group(account, request.getGroupId()),
          request.getStationSetId());
      return DeleteStationSetResponse.newBuilder().build();
    });
    unary(StationsServiceMethods.getStationActivity(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      long start = TimestampFactory.toMillis(request.getDateRange().getStartTime());
      long end = TimestampFactory.toMillis(request.getDateRange().getEndTime());
      long slot = Math.max(60, request.getGranularitySeconds()) * 1000L;
      List<String> members = new ArrayList<>();
      for (JSONObject member : objects(arr(state.stationSet(group, request.getStationSetId()),
          "members"))) {
        members.add(member.optString("stationId"));
      }
      int online = 0;
      for (JSONObject ap : objects(group.getJSONArray("accessPoints"))) {
        online += state.accessPointOnline(group, ap.getString("id")) ? 1 : 0;
      }
      List<ApCountResponse> apCounts = new ArrayList<>();
      for (long day = start; day < end; day += 86_400_000L) {
        apCounts.add(ApCountResponse.newBuilder().setCount(online).build());
      }
      List<DailyActivity> daily = new ArrayList<>();
      for (String stationId : members) {
        daily.add(DailyActivity.newBuilder()
            .setStation(StationName.newBuilder().setStationId(stationId).setId(stationId)
                .setName(CloudState.stationName(state.station(group, stationId))).build())
            .addAllStationStates(activity(group, java.util.Collections.singletonList(stationId),
                start, end, slot))
            .addAllApCounts(apCounts)
            .build());
      }
      return StationActivityResponse.newBuilder()
          .addAllStationStates(activity(group, members, start, end, slot))
          .addAllApCounts(apCounts)
          .addAllDailyActivities(daily)
          .build();
    });
  }

  private static List<String> memberIds(List<StationName> members) {
    List<String> ids = new ArrayList<>();
    for (StationName member : members) {
      ids.add(member.getStationId().isEmpty() ? member.getId() : member.getStationId());
    }
    return ids;
  }

  /**
   * One state per slot of [start, end): active when one of the stations was online in it, as the
   * group's activity records tell, or is connected now and the slot is the present one.
   */
  private static List<StationState> activity(JSONObject group, List<String> stationIds, long start,
      long end, long slot) throws JSONException {
    long now = System.currentTimeMillis();
    List<StationState> states = new ArrayList<>();
    for (long from = start; from < end; from += slot) {
      boolean active = false;
      for (String stationId : stationIds) {
        JSONObject station = find(arr(group, "stations"), "id", stationId);
        active |= station != null && station.optBoolean("connected") && from <= now
            && now < from + slot;
        for (JSONObject online : objects(arr(group, "activity"))) {
          active |= stationId.equals(online.optString("stationId"))
              && CloudState.millis(online.optString("from")) < from + slot
              && from < CloudState.millis(online.optString("to"));
        }
      }
      states.add(active ? StationState.newBuilder().setState(DeviceState.ACTIVE).build()
          : StationState.getDefaultInstance());
    }
    return states;
  }

  /**
   * A station as the app's messages carry it: its id, the name given to it, the automatic name,
   * whether it is connected, its IPv4 address and addresses, its manufacturer, its type, how it
   * connects, its access point, its kind when the data names one.
   */
  private static Station stationInfo(JSONObject station) throws JSONException {
    List<String> addresses = new ArrayList<>();
    if (!station.optString("ipAddress").isEmpty()) {
      addresses.add(station.getString("ipAddress"));
    }
    ConnectionType connection = enumValue(ConnectionType.class,
        station.optString("connectionType"), ConnectionType.WIRELESS);
    Station.Builder info = Station.newBuilder();
    if (station.has("kind")) {
      info.setKind(enumValue(unnamed.StationType.class, station.getString("kind"),
          unnamed.StationType.UNRECOGNIZED));
    }
    if (station.has("wirelessBand")) {
      info.setBand("GHZ_5".equals(station.getString("wirelessBand"))
          ? unnamed.Band.BAND_5000_MHZ : unnamed.Band.BAND_2400_MHZ);
    }
    return info
        .setStationId(station.getString("id"))
        .setStationName(station.optString("friendlyName"))
        .setAutomaticFriendlyName(station.optString("automaticFriendlyName"))
        .setConnected(station.optBoolean("connected"))
        .setIpv4Address(station.optString("ipAddress"))
        .addAllIpAddresses(addresses)
        .setOuiName(station.optString("curatedOuiName"))
        .setFriendlyType(station.optString("friendlyType"))
        .setConnectionTypeValue(connection.getNumber())
        .setApId(station.optString("apId"))
        .setEligibleForHomeControl(station.optBoolean("eligibleForHomeControl"))
        .setHomeControlPairingUrl(station.optString("homeControlPairingUrl"))
        .setHomeControlUnpairingUrl(station.optString("homeControlUnpairingUrl"))
        .build();
  }

  // Network settings.

  private void networkSettings() {
    unary(NetworkSettingsServiceMethods.getCreateOperationForGetPsksMethod(), (account, request) ->
        CreateOperationForGetPsksResponse.newBuilder()
            .setStatus(operation(state.group(account, request.getName()), "psks")).build());
    unary(NetworkSettingsServiceMethods.getGetPsksResultMethod(), (account, request) -> {
      JSONObject operation = state.readOperation(account,
          request.getOperationId().isEmpty() ? request.getName() : request.getOperationId());
      DefaultOperationResponse.Builder response = DefaultOperationResponse.newBuilder()
          .setOperationState(operationState(operation));
      if (operationState(operation) == OperationState.DONE) {
        JSONObject psks = obj(state.group(account, operation.getString("groupId")), "psks");
        response.setPrimaryPsk(psks.optString("primaryPsk"))
            .setGuestPsk(psks.optString("guestPsk"));
      }
      return response.build();
    });
    unary(NetworkSettingsServiceMethods.getCreateExposedPortMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      BlockingScheduleConfig port = request.getExposedPort();
      state.addExposedPort(group, new JSONObject()
          .put("stationId", port.getTitle())
          .put("ipVersion", port.getMode().name())
          .put("stationStartPort", port.getStartHour())
          .put("stationEndPort", port.getEndHour())
          .put("ipv4WanStartPort", port.getDurationMinutes())
          .put("exposeTcp", port.getEnabled())
          .put("exposeUdp", port.getLocked()));
      return CreateExposedPortResponse.newBuilder()
          .setStatus(operation(group, "exposedPort")).build();
    });
    unary(NetworkSettingsServiceMethods.getCreatePortForwardingMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      PortForwardingRule rule = request.getRule();
      state.addPortForwarding(group, new JSONObject()
          .put("ipAddress", rule.getIpAddress())
          .put("wanStartPort", rule.getStartPort())
          .put("wanEndPort", rule.getEndPort())
          .put("lanStartPort", rule.getInternalPort())
          .put("forwardTcp", rule.getTcpEnabled())
          .put("forwardUdp", rule.getUdpEnabled()));
      return CreatePortForwardingResponse.newBuilder()
          .setStatus(operation(group, "portForwarding")).build();
    });
    unary(NetworkSettingsServiceMethods.getDeleteExposedPortMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      BlockingScheduleConfig port = request.getExposedPort();
      JSONArray ports = arr(obj(settings(group), "wanSettings"), "exposedPorts");
      for (JSONObject existing : objects(ports)) {
        if (existing.optString("stationId").equals(port.getTitle())
            && existing.optInt("stationStartPort") == port.getStartHour()) {
          CloudState.remove(ports, existing);
          return DeleteExposedPortResponse.newBuilder()
              .setFlowInfo(operation(group, "exposedPort")).build();
        }
      }
      if (port.getMode() == LabelType.IPV4) {
        // An IPv4 opening that a forwarding rule shows closes with the rule.
        state.removePortForwarding(group, port.getDurationMinutes());
        return DeleteExposedPortResponse.newBuilder()
            .setFlowInfo(operation(group, "portForwarding")).build();
      }
      throw new CloudState.Refusal(404, "no exposed port " + port.getStartHour() + " of "
          + port.getTitle());
    });
    unary(NetworkSettingsServiceMethods.getDeletePortForwardingMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      state.removePortForwarding(group, request.getRule().getStartPort());
      return DeletePortForwardingResponse.newBuilder()
          .setOperation(operation(group, "portForwarding")).build();
    });
    unary(NetworkSettingsServiceMethods.getDeletePrioritizedStationMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      obj(settings(group), "lanSettings").remove("prioritizedStation");
      return DeletePrioritizedStationResponse.newBuilder()
          .setOperation(operation(group, "prioritize")).build();
    });
    unary(NetworkSettingsServiceMethods.getEnableLocalSpeedTestMethod(), (account, request) ->
        EnableLocalSpeedTestResponse.newBuilder().setOperation(operation(
            state.groupOfAccessPoint(account, request.getApId()), "localSpeedTest")).build());
    unary(NetworkSettingsServiceMethods.getStartMeshSpeedTestMethod(), (account, request) -> {
      // The point measured is the new one (setup) or the target that the root tests (network
      // check); its results are read under that point's id.
      String client = request.getTargetApId().isEmpty() ? request.getNewApId()
          : request.getTargetApId();
      String server = request.getSourceApId().isEmpty() ? request.getRootApId()
          : request.getSourceApId();
      JSONObject group = state.groupOfAccessPoint(account, client);
      state.accessPoint(group, server);
      return StartMeshSpeedTestResponse.newBuilder().setOperation(operation(group,
          "meshSpeedTest", new JSONObject().put("clientApId", client).put("serverApId", server)))
          .build();
    });
    unary(NetworkSettingsServiceMethods.getStartWanSpeedTestMethod(), (account, request) ->
        StartWanSpeedTestResponse.newBuilder().setOperation(
            operation(state.group(account, request.getGroupId()), "wanSpeedTest")).build());
    unary(NetworkSettingsServiceMethods.getStartWifiblasterSpeedTestMethod(), (account, request) ->
        StartWifiblasterSpeedTestResponse.newBuilder().setOperation(operation(
            state.groupOfAccessPoint(account, request.getApId()), "wifiblaster")).build());
    unary(NetworkSettingsServiceMethods.getUpdateBridgeModeMethod(), (account, request) -> {
      JSONObject group = state.groupOfAccessPoint(account, request.getApName());
      obj(settings(group), "lanSettings")
          .put("bridgeModeEnabled", request.getEnableBridgeMode());
      obj(state.accessPoint(group, request.getApName()), "accessPointProperties")
          .put("isBridged", request.getEnableBridgeMode());
      return UpdateBridgeModeResponse.newBuilder().setOperation(operation(group, "bridgeMode"))
          .build();
    });
    unary(NetworkSettingsServiceMethods.getUpdateDnsMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      FilteringPolicy dns = request.getDnsConfig();
      obj(obj(settings(group), "wanSettings"), "dnsConfig")
          .put("dnsMode", dns.getPolicyType().name())
          .put("servers", new JSONArray(dns.getIpv4ServersList()))
          .put("serversIpv6", new JSONArray(dns.getIpv6ServersList()));
      return UpdateDnsResponse.newBuilder().setFlowInfo(operation(group, "dns")).build();
    });
    unary(NetworkSettingsServiceMethods.getUpdateGuestWirelessConfigMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      JSONObject guest = obj(settings(group), "guestWirelessSettings");
      guest.put("enabled", request.getGuestNetworkState().getEnabled());
      guest.put("sharedStationIds", new JSONArray(request.getSharedStationIdsList()));
      if (request.hasAccessPointInfo()) {
        AccessPointInfo info = request.getAccessPointInfo();
        if (!info.getSsid().isEmpty()) {
          guest.put("ssid", info.getSsid());
        }
        if (!info.getPsk().isEmpty()) {
          obj(group, "psks").put("guestPsk", info.getPsk());
        }
      }
      return UpdateGuestWirelessConfigResponse.newBuilder().setOperation(operation(group, "guest"))
          .build();
    });
    unary(NetworkSettingsServiceMethods.getUpdateIpv6ConfigMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      obj(settings(group), "wanSettings").put("ipv6Enabled", request.getIpv6Enabled());
      return UpdateIpv6ConfigResponse.newBuilder().setOperation(operation(group, "ipv6")).build();
    });
    unary(NetworkSettingsServiceMethods.getUpdateMeshNetworkMethod(), (account, request) -> {
      JSONObject group = request.getName().isEmpty() ? state.onlyGroup(account)
          : state.group(account, request.getName());
      CloudState.completeSetup(group);
      return DeviceInfo.newBuilder().setInfo(operation(group, "meshNetwork")).build();
    });
    unary(NetworkSettingsServiceMethods.getUpdatePrimaryWirelessConfigMethod(),
        (account, request) -> {
          JSONObject group = state.group(account, request.getName());
          if (!request.getInfo().getSsid().isEmpty()) {
            obj(settings(group), "wlanSettings").put("privateSsid", request.getInfo().getSsid());
          }
          if (!request.getInfo().getPsk().isEmpty()) {
            obj(group, "psks").put("primaryPsk", request.getInfo().getPsk());
          }
          return MeshInfo.newBuilder().setInfo(operation(group, "wireless")).build();
        });
    unary(NetworkSettingsServiceMethods.getUpdatePrioritizedStationMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      ConnectionConfig prioritized = request.getPrioritizedStation();
      state.prioritize(group, prioritized.getStationId(),
          TimestampFactory.toMillis(prioritized.getExpiryTimestamp()));
      return UpdatePrioritizedStationResponse.newBuilder().setInfo(operation(group, "prioritize")).build();
    });
    unary(NetworkSettingsServiceMethods.getUpdateDefaultPrioritizedStationMethod(),
        (account, request) -> {
          JSONObject group = state.group(account, request.getGroupId());
          // No station turns wave to prioritize off.
          if (request.getStationId().isEmpty()) {
            obj(settings(group), "lanSettings").remove("defaultPrioritizedStation");
          } else {
            state.setDefaultPrioritized(group, request.getStationId(),
                request.getDurationSeconds());
          }
          return UpdateDefaultPrioritizedStationResponse.newBuilder().build();
        });
    unary(NetworkSettingsServiceMethods.getUpdateStadiaPrioritizationMethod(),
        (account, request) -> {
          obj(settings(state.group(account, request.getGroupId())), "otherSettings")
              .put("stadiaPrioritizationEnabled", request.getEnabled());
          return UpdateStadiaPrioritizationResponse.newBuilder().build();
        });
    unary(NetworkSettingsServiceMethods.getUpdateUpnpConfigMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      obj(settings(group), "lanSettings").put("upnpEnabled", request.getUpnpEnabled());
      return StatusInfo.newBuilder().setInfo(operation(group, "upnp")).build();
    });
    unary(NetworkSettingsServiceMethods.getUpdateLanAddressesMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      AppInfo lan = request.getLanAddresses();
      try {
        state.setLan(group, lan.getIpAddress(), lan.getNetmask(), lan.getDhcpPoolBegin(),
            lan.getDhcpPoolEnd());
      } catch (CloudState.Refusal refusal) {
        // The service answers a rejected LAN setting with a step response naming the setting.
        boolean backwards = refusal.code == 400;
        return OobeResponse.newBuilder().setStepResponse(StepResponse.newBuilder()
            .setReason(backwards ? StepReason.WRONG_ORDER : StepReason.CONFLICT_DHCP_POOL)
            .setSubject(backwards ? StepAction.DHCP_POOL_END : StepAction.IP_ADDRESS)
            .build()).build();
      }
      return OobeResponse.newBuilder().setFlowResponse(operation(group, "lan")).build();
    });
  }

  // Insights.

  private void insights() {
    unary(InsightsServiceMethods.getGroupStatusMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      List<InsightActionResult> statuses = new ArrayList<>();
      for (JSONObject ap : objects(group.getJSONArray("accessPoints"))) {
        statuses.add(InsightActionResult.newBuilder().setLabel(ap.getString("id"))
            .setActionType(state.accessPointOnline(group, ap.getString("id"))
                ? ApStatus.AP_ONLINE : ApStatus.AP_OFFLINE).build());
      }
      return GroupStatusResponse.newBuilder()
          .setWanConnectionStatus(state.wanOnline(group) ? ItemType.WAN_ONLINE
              : ItemType.WAN_OFFLINE)
          .addAllApStatuses(statuses).build();
    });
    unary(InsightsServiceMethods.getHistoricalUsageMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      List<StationUsageRecords> records = new ArrayList<>();
      Map<String, long[]> wan = new java.util.TreeMap<>();
      for (JSONObject station : objects(arr(group, "stations"))) {
        List<Slice> slices = new ArrayList<>();
        for (JSONObject record : CloudState.usage(group, station.getString("id"))) {
          slices.add(slice(record.optString("timestamp"), record.optLong("bytesReceived"),
              record.optLong("bytesTransmitted")));
          long[] total = wan.computeIfAbsent(record.optString("timestamp"), t -> new long[2]);
          total[0] += record.optLong("bytesReceived");
          total[1] += record.optLong("bytesTransmitted");
        }
        if (!slices.isEmpty()) {
          records.add(StationUsageRecords.newBuilder().setSource(stationInfo(station))
              .addAllItems(slices).build());
        }
      }
      List<Slice> wanSlices = new ArrayList<>();
      for (Map.Entry<String, long[]> total : wan.entrySet()) {
        wanSlices.add(slice(total.getKey(), total.getValue()[0], total.getValue()[1]));
      }
      return HistoricalUsageResponse.newBuilder().addAllStationUsageRecords(records)
          .addAllWanUsageRecords(wanSlices).build();
    });
    unary(InsightsServiceMethods.getRealtimeMetricsMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      List<Envelope> envelopes = new ArrayList<>();
      long down = 0;
      long up = 0;
      for (JSONObject station : objects(arr(group, "stations"))) {
        if (station.optBoolean("connected")) {
          long[] bps = CloudState.currentBps(group, station);
          down += bps[0];
          up += bps[1];
          envelopes.add(Envelope.newBuilder().setSource(stationInfo(station))
              .setThroughput(Throughput.newBuilder().setDownloadRate(bps[0]).setUploadRate(bps[1])
                  .build()).build());
        }
      }
      return unnamed.RealtimeMetricsResponse.newBuilder().addAllEnvelopes(envelopes)
          .setGroupThroughput(Throughput.newBuilder().setDownloadRate(down).setUploadRate(up).build())
          .setTimestamp(TimestampFactory.fromMillis(System.currentTimeMillis())).build();
    });
    unary(InsightsServiceMethods.getSpeedTestResultsMethod(), (account, request) -> {
      List<Chunk> results = new ArrayList<>();
      long oldest = TimestampFactory.toMillis(request.getOldestResultTimestamp());
      for (JSONObject result : CloudState.newestFirst(
          arr(state.group(account, request.getGroupId()), "speedTestResults"), 0)) {
        if (CloudState.millis(result.optString("timestamp")) < oldest
            || (request.getMaxResults() > 0 && results.size() == request.getMaxResults())) {
          break;
        }
        results.add(Chunk.newBuilder()
            .setData(TimestampFactory.fromMillis(CloudState.millis(result.optString("timestamp"))))
            .setLength(result.optLong("receiveWanSpeedBps"))
            .setOffset(result.optLong("transmitWanSpeedBps")).build());
      }
      return ActionList.newBuilder().addAllActions(results).build();
    });
    unary(InsightsServiceMethods.getMeshSpeedTestResultsMethod(), (account, request) -> {
      List<FileEntry> results = new ArrayList<>();
      for (JSONObject result : CloudState.newestFirst(
          arr(state.group(account, request.getGroupId()), "meshSpeedTestResults"), 0)) {
        if (result.optString("clientApId").equals(request.getApId())) {
          results.add(FileEntry.newBuilder().setApId(request.getApId())
              .setMeshTestBps(result.optLong("receiveSpeedBps"))
              .setData(TimestampFactory.fromMillis(
                  CloudState.millis(result.optString("timestamp"))))
              .build());
        }
      }
      return GetMeshSpeedTestResultsResponse.newBuilder().addAllResults(results).build();
    });
    unary(InsightsServiceMethods.getWifiblasterSpeedTestResultsMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      state.accessPoint(group, request.getApId());
      List<Stamp> results = new ArrayList<>();
      for (JSONObject station : objects(arr(group, "stations"))) {
        if (station.optBoolean("connected")
            && request.getApId().equals(station.optString("apId"))) {
          results.add(Stamp.newBuilder().setLabel(station.getString("id"))
              .setTimestamp(CloudState.currentBps(group, station)[0]).build());
        }
      }
      return InsightGroupList.newBuilder().addAllGroups(results).build();
    });
    unary(InsightsServiceMethods.getListInsightCardsMethod(), (account, request) -> {
      List<InsightQuery> cards = new ArrayList<>();
      for (JSONObject card : objects(arr(state.group(account, request.getGroupId()),
          "insightCards"))) {
        cards.add(insightCard(card));
      }
      return InsightQueryList.newBuilder().addAllInsights(cards).build();
    });
    unary(InsightsServiceMethods.getBackhaulOfChildNodesMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      List<ResultStatus> backhaul = new ArrayList<>();
      for (JSONObject ap : objects(group.getJSONArray("accessPoints"))) {
        if (!obj(ap, "accessPointProperties").optBoolean("isGroupRoot")) {
          backhaul.add(ResultStatus.newBuilder().setLabel(ap.getString("id"))
              .setResultCode(enumValue(BackhaulType.class,
                  state.accessPointFacts(group, ap.getString("id")).optString("backhaul"),
                  BackhaulType.BACKHAUL_UNSPECIFIED)).build());
        }
      }
      return BackhaulOfChildNodesResponse.newBuilder().addAllApBackhaul(backhaul).build();
    });
    unary(InsightsServiceMethods.getInsightCardMethod(), (account, request) -> {
      JSONObject card =
          state.insightCard(state.group(account, request.getGroupId()), request.getInsightId());
      InsightQuery answer = insightCard(card);
      // The action the user answered is carried out once the card has been read in progress.
      card.put("inProgress", false);
      return GetInsightCardResponse.newBuilder().setInsight(answer).build();
    });
    unary(InsightsServiceMethods.getUpdateInsightActionMethod(), (account, request) -> {
      state.insightCard(state.group(account, request.getGroupId()), request.getInsightId())
          .put("lastUserActionTime", CloudState.timestamp(System.currentTimeMillis()))
          .put("inProgress", true);
      return EmptyMessage.getDefaultInstance();
    });
    unary(InsightsServiceMethods.getDeleteInsightCardMethod(), (account, request) -> {
      state.removeInsightCard(state.group(account, request.getGroupId()), request.getInsightId());
      return DeleteInsightCardResponse.newBuilder().build();
    });
  }

  private static Slice slice(String timestamp, long received, long transmitted) {
    return Slice.newBuilder().setData(TimestampFactory.fromMillis(CloudState.millis(timestamp)))
        .setLength(received).setOffset(transmitted).build();
  }

  /**
   * A card in the service's shape: its id, text, category, dismissal, progress, the time of the
   * user's last answer and the actions whose types the service's enum knows (others are left out).
   */
  private static InsightQuery insightCard(JSONObject card) throws JSONException {
    JSONObject visual = card.optJSONObject("card") == null ? new JSONObject()
        : card.optJSONObject("card");
    List<InsightItem> actions = new ArrayList<>();
    for (JSONObject action : objects(card.optJSONArray("actions"))) {
      ActionType type = enumValue(ActionType.class, action.optString("actionType"), null);
      if (type == null) {
        continue;
      }
      InsightItem.Builder item = InsightItem.newBuilder().setType(type)
          .setTitle(action.optString("title"))
          .setEnabled(action.optBoolean("dismissOnSuccess"))
          .setHidden(action.optBoolean("checkForNewRendering"));
      if (type == ActionType.DISPLAY_URL) {
        item.setText(action.optString("url"));
      } else if (type == ActionType.DISPLAY_HELP_ARTICLE) {
        item.setUrl(action.optString("helpArticleContext"));
      } else if (type == ActionType.IN_APP_LINK) {
        // A link to a point or a device carries its id: the point's as the URL, the device's as
        // the deep link.
        JSONObject link = obj(action, "inAppLink");
        InsightLink.Builder insightLink = InsightLink.newBuilder().setType(enumValue(
            InAppLinkType.class, link.optString("link"), InAppLinkType.UNRECOGNIZED));
        if (link.has("accessPointId")) {
          insightLink.setUrl(link.getString("accessPointId"));
        } else if (link.has("stationId")) {
          insightLink.setDeepLink(link.getString("stationId"));
        }
        item.setAction(insightLink.build());
      }
      actions.add(item.build());
    }
    return InsightQuery.newBuilder()
        .setId(card.optString("id"))
        .addAllItems(actions)
        .setExpanded(card.optBoolean("inProgress"))
        .setTarget(TimestampFactory.fromMillis(
            CloudState.millis(card.optString("lastUserActionTime"))))
        .setHeader(InsightHeader.newBuilder().setTitle(visual.optString("title"))
            .setDescription(visual.optString("description"))
            .setImageUrl(visual.optString("imageUrl")).build())
        .setCategory(enumValue(InsightCategory.class, card.optString("category"),
            InsightCategory.INSIGHT_CATEGORY_UNSPECIFIED))
        .setQueryType(enumValue(InsightDismissalType.class, card.optString("dismissalType"),
            InsightDismissalType.NOT_DISMISSABLE))
        .build();
  }

  // Family hub.

  private void familyHub() {
    unary(FamilyHubServiceMethods.updateStationBlocking(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      long end = TimestampFactory.toMillis(request.getEndTimestamp());
      state.block(group, request.getStationIdsList(), request.getStationSetIdsList(),
          request.getBlocked(), end > 0 ? CloudState.timestamp(end) : null);
      return UpdateBlockingResponse.newBuilder().setOperation(operation(group, "blocking"))
          .build();
    });
    unary(FamilyHubServiceMethods.createBlockingSchedule(), (account, request) ->
        blockingSchedule(state.createBlockingSchedule(state.group(account, request.getGroupId()),
            blockingSchedule(request.getSchedule()))));
    unary(FamilyHubServiceMethods.updateBlockingSchedule(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      JSONObject schedule = state.blockingSchedule(group, request.getSchedule().getId());
      JSONObject changes = blockingSchedule(request.getSchedule());
      List<String> paths = request.getUpdateMask().getPathsList();
      if (paths.isEmpty() || paths.contains("station_set_ids")) {
        for (String stationSetId : strings(changes.optJSONArray("stationSetIds"))) {
          state.stationSet(group, stationSetId);
        }
        schedule.put("stationSetIds", changes.get("stationSetIds"));
      }
      JSONObject times = obj(schedule, "schedule");
      JSONObject changedTimes = changes.getJSONObject("schedule");
      if (paths.isEmpty() || paths.contains("schedule.name")) {
        times.put("name", changedTimes.get("name"));
      }
      if (paths.isEmpty() || paths.contains("schedule.schedule_durations")) {
        times.put("scheduleDurations", changedTimes.get("scheduleDurations"));
      }
      if (paths.isEmpty() || paths.contains("schedule.temporary_modification")) {
        times.remove("temporaryModification");
        if (changedTimes.has("temporaryModification")) {
          times.put("temporaryModification", changedTimes.get("temporaryModification"));
        }
      }
      return blockingSchedule(schedule);
    });
    unary(FamilyHubServiceMethods.deleteBlockingSchedule(), (account, request) -> {
      state.deleteBlockingSchedule(state.group(account, request.getGroupId()),
          request.getScheduleId());
      return EmptyMessage.getDefaultInstance();
    });
    unary(FamilyHubServiceMethods.createContentFilteringPolicies(), (account, request) -> {
      state.putContentFilteringPolicies(state.group(account, request.getGroupId()),
          contentFilteringPolicies(request.getContentFilteringPoliciesList()));
      return EmptyMessage.getDefaultInstance();
    });
    unary(FamilyHubServiceMethods.updateContentFilteringPolicies(), (account, request) -> {
      state.putContentFilteringPolicies(state.group(account, request.getGroupId()),
          contentFilteringPolicies(request.getContentFilteringPoliciesList()));
      return EmptyMessage.getDefaultInstance();
    });
    unary(FamilyHubServiceMethods.deleteContentFilteringPolicy(), (account, request) -> {
      state.deleteContentFilteringPolicy(state.group(account, request.getGroupId()),
          request.getStationSetId());
      return EmptyMessage.getDefaultInstance();
    });
  }

  private static List<JSONObject> contentFilteringPolicies(List<StationSchedule> filters)
      throws JSONException {
    List<JSONObject> policies = new ArrayList<>();
    for (StationSchedule filter : filters) {
      JSONArray domains = new JSONArray();
      for (ScheduleEntry entry : filter.getEntriesList()) {
        domains.put(new JSONObject().put("domainPattern", entry.getValue())
            .put("setting", entry.getKind().name()));
      }
      policies.add(new JSONObject()
          .put("stationSetIds", new JSONArray().put(filter.getStationSetId()))
          .put("safeFilteringMode", filter.getType().name())
          .put("domainPolicies", domains));
    }
    return policies;
  }

  // Operations.

  private void operations() {
    unary(OperationServiceMethods.getGetOperationMethod(), (account, request) -> {
      OperationState operationState = operationState(state.readOperation(account,
          request.getOperationId().isEmpty() ? request.getName() : request.getOperationId()));
      return GetOperationResponse.newBuilder().setState(operationState)
          .setOperationState(operationState).build();
    });
    unary(OperationServiceMethods.getGetOperationStateMethod(), (account, request) ->
        OperationStatusResponse.newBuilder().setState(operationState(
            state.readOperation(account, request.getName()))).build());
    unary(OperationServiceMethods.getOperationStateMethod(), (account, request) ->
        GetOperationStateResponse.newBuilder().setOperationState(operationState(
            state.readOperation(account, request.getOperationName()))).build());
  }

  // Setting up access points.

  /** The reachability check: the service answers whoever reaches it. */
  private void ping() {
    unary(PingRequests.newRequest(), (account, request) -> PingResponse.getDefaultInstance());
  }

  private void oobe() {
    unary(OobeServiceGrpc.getHardwareBundleSetupInfoMethod(), (account, request) -> {
      JSONObject group = state.groupOfAccessPoint(account, request.getApId());
      List<HardwareBundleItem> items = new ArrayList<>();
      for (JSONObject info : objects(arr(state.accessPointFacts(group, request.getApId()),
          "setupInfo"))) {
        items.add(HardwareBundleItem.newBuilder().setSsid(info.optString("ssid"))
            .setPsk(info.optString("psk")).build());
      }
      return HardwareBundleSetupResponse.newBuilder().addAllItems(items).build();
    });
    unary(OobeServiceGrpc.getMeshConfigurationMethod(), (account, request) ->
        MeshConfigurationResponse.newBuilder().setConfiguration(CloudState.meshConfiguration(
            state.group(account, request.getGroupId()))).build());
    unary(OobeServiceGrpc.getOobeFlowMethod(), (account, request) ->
        CheckOobeFlowResponse.newBuilder().setOobeFlow(enumValue(OobeFlow.class,
            state.data.optString("oobeFlow"), OobeFlow.OOBE_FLOW_USE_WEAVE_OOBE)).build());
    unary(OobeServiceGrpc.getAppFinishedOobeMethod(), (account, request) -> {
      JSONObject group = request.getName().isEmpty() ? state.onlyGroup(account)
          : state.group(account, request.getName());
      group.put("appFinishedOobe", CloudState.timestamp(System.currentTimeMillis()));
      return AppFinishedResponse.getDefaultInstance();
    });
  }

  // Utility.

  private void utility() {
    unary(UtilityServiceGrpc.getUpdateApFeatureEnabledMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      obj(group, "apFeatures").put(request.getFeatureName(), request.getEnabled());
      return UpdateApFeatureEnabledResponse.newBuilder().setOperation(operation(group, "feature"))
          .build();
    });
    unary(UtilityServiceGrpc.getUpdateDataCollectionMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      dataCollection(group)
          .put("anonymousStatsOptIn", request.getFlags().getEnabled())
          .put("backgroundDataCollectionOptIn", request.getFlags().getLocked());
      return UpdateDataCollectionResponse.newBuilder()
          .setOperation(operation(group, "dataCollection")).build();
    });
    unary(UtilityServiceGrpc.getUpdateLightingMethod(), (account, request) -> {
      JSONObject group = state.groupOfAccessPoint(account, request.getApId());
      state.setLighting(group, request.getApId(), new JSONObject()
          .put("intensity", request.getLighting().getIntensity())
          .put("automatic", request.getLighting().getAutomatic()));
      return UpdateLightingResponse.newBuilder().setOperation(operation(group, "lighting"))
          .build();
    });
    unary(UtilityServiceGrpc.getRebootApMethod(), (account, request) ->
        RebootApResponse.newBuilder().setStatus(operation(
            state.groupOfAccessPoint(account, request.getApName()), "reboot")).build());
    unary(UtilityServiceGrpc.getRebootGroupMethod(), (account, request) ->
        RebootGroupResponse.newBuilder().setStatus(operation(
            state.group(account, request.getGroupName()), "reboot")).build());
    unary(UtilityServiceGrpc.getStartGroupLogUploadMethod(), (account, request) ->
        DiagnosticReportResponse.newBuilder().setFlowInfo(operation(
            state.group(account, request.getGroupId()), "logUpload")).build());
    unary(UtilityServiceGrpc.getRebootGroupWhenUpdateReadyMethod(), (account, request) -> {
      state.group(account, request.getGroupName()).put("rebootWhenUpdateReady", true);
      return RebootGroupWhenUpdateReadyResponse.newBuilder().build();
    });
    unary(UtilityServiceGrpc.getUpdateRoomAssignmentMethod(), (account, request) -> {
      state.assignRoom(state.groupOfAccessPoint(account, request.getApId()), request.getApId(),
          room(request.getRoomSelection()));
      return UpdateRoomAssignmentResponse.newBuilder().build();
    });
  }

  // The account's email preferences, release notes and software.

  private void accountAndSoftware() {
    unary(VersionCheckRpc.getCheckVersionMethod(), (account, request) -> {
      boolean allowed = state.appVersionAllowed(request.getAppVersion());
      return CheckVersionResponse.newBuilder().setAllowed(allowed).setMessage(allowed ? ""
          : state.data.getJSONObject("appVersionCheck").optString("message")).build();
    });
    unary(EmailPreferencesGrpc.getGetPreferencesMethod(), (account, request) -> {
      JSONObject preferences = state.userPreferences(account);
      return GetPreferencesResponse.newBuilder().setUserPreferences(UserPreferences.newBuilder()
          .setUpdatesOptInState(enumValue(OptInState.class,
              preferences.optString("enableEmailUpdatesOptInPref"), OptInState.OPTED_OUT))
          .setOffersOptInState(enumValue(OptInState.class,
              preferences.optString("enableEmailOffersOptInPref"), OptInState.OPTED_OUT))
          .build()).build();
    });
    unary(EmailPreferencesGrpc.getUpdatePreferencesMethod(), (account, request) -> {
      UserPreferences preferences = request.getUserPreferences();
      state.userPreferences(account)
          .put("enableEmailUpdatesOptInPref", preferences.getUpdatesOptInState().name())
          .put("enableEmailForUpdates",
              preferences.getUpdatesOptInState() == OptInState.OPTED_IN)
          .put("enableEmailOffersOptInPref", preferences.getOffersOptInState().name())
          .put("enableEmailForOffers", preferences.getOffersOptInState() == OptInState.OPTED_IN);
      return UpdatePreferencesResponse.newBuilder().build();
    });
    unary(EmailPreferencesGrpc.getResendEmailMethod(), (account, request) -> {
      JSONObject preferences = state.userPreferences(account);
      preferences.put("confirmationEmailsSent", preferences.optInt("confirmationEmailsSent") + 1);
      return ResendEmailResponse.newBuilder().build();
    });
    unary(ReleaseNotesGrpc.getReleaseNotesMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      String installed = request.getFirmwareVersion().isEmpty()
          ? obj(obj(group, "groupProperties"), "otherProperties").optString("firmwareVersion")
          : request.getFirmwareVersion();
      List<JSONObject> notes = objects(state.data.optJSONArray("releaseNotes"));
      notes.sort((a, b) -> CloudState.compareVersions(b.optString("apVersion"),
          a.optString("apVersion")));
      List<ReleaseNote> result = new ArrayList<>();
      for (JSONObject note : notes) {
        if (CloudState.compareVersions(note.optString("apVersion"), installed) <= 0
            && (request.getCount() <= 0 || result.size() < request.getCount())) {
          JSONObject card = obj(note, "card");
          result.add(ReleaseNote.newBuilder().setVersion(note.optString("apVersion"))
              .setContent(InsightHeader.newBuilder().setTitle(card.optString("title"))
                  .setDescription(card.optString("description"))
                  .setPrimaryText(card.optString("description"))
                  .setFallbackText(card.optString("title")).build())
              .build());
        }
      }
      return ReleaseNotesResponse.newBuilder().addAllReleaseNotes(result).build();
    });
    unary(BlockingUpdateServiceGrpc.getCheckBlockingUpdateMethod(), (account, request) ->
        CheckBlockingUpdateResponse.newBuilder()
            .setBlockingUpdateRequired(state.blockingUpdateRequired(request.getApVersion()))
            .build());
    unary(ChannelServiceGrpc.getUpdateChannelMethod(), (account, request) -> {
      JSONObject group = state.group(account, request.getGroupId());
      obj(settings(group), "otherSettings").put("updateChannel", request.getChannel().name());
      return UpdateChannelResponse.newBuilder().setOperation(operation(group, "updateChannel"))
          .build();
    });
  }
}
