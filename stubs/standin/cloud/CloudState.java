// Stand-in for the cloud service's records (a server that commands the access points, outside the
// app): the account's networks, their access points, stations, settings, test results, insight
// cards and operations, as the REST and gRPC stand-ins read and change them. It starts from a data
// file and keeps what it is sent.
package standin.cloud;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The records behind both paths of the cloud stand-in. Groups are held in the shape of the v2 API's
 * {@code Group} (id, groupProperties, groupSettings, accessPoints, managers); beside those keys a
 * group carries what the service knows but does not show in a group: its keys ("psks"), whether
 * it is online ("wan": online), per access point facts ("accessPointFacts": online,
 * backhaul, meshBps, setupInfo), its stations, their usage, when they were online ("activity":
 * stationId, from, to), speed-test and mesh-test results and insight cards. Every method is called with the state's lock held (see {@link #lock}).
 */
final class CloudState {

  /** A request the service refuses; {@code code} is its HTTP status. */
  static final class Refusal extends Exception {
    final int code;

    Refusal(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static final String CREATED = "CREATED";
  static final String IN_PROGRESS = "IN_PROGRESS";
  static final String DONE = "DONE";
  /** Keys of a group record that the v2 {@code Group} shows. */
  static final String[] GROUP_KEYS = {"id", "groupProperties", "groupSettings", "accessPoints",
      "managers"};

  /** Guards the records; the REST server's and the gRPC server's threads both take it. */
  final Object lock = new Object();
  final JSONObject data;
  private final JSONArray groups;
  private final Map<String, JSONObject> operations = new HashMap<>();
  private final Map<String, JSONObject> tickets = new HashMap<>();
  private final Map<String, JSONObject> userPreferences = new HashMap<>();
  private int nextId = 1;

  CloudState(JSONObject data) throws JSONException {
    this.data = data;
    groups = data.getJSONArray("groups");
  }

  // Accounts and groups.

  static void requireAccount(String account) throws Refusal {
    if (account == null || account.isEmpty()) {
      throw new Refusal(401, "no credentials");
    }
  }

  /** The groups that the account manages. */
  List<JSONObject> groupsOf(String account) throws Refusal, JSONException {
    requireAccount(account);
    List<JSONObject> result = new ArrayList<>();
    for (int i = 0; i < groups.length(); i++) {
      if (manager(groups.getJSONObject(i), account) != null) {
        result.add(groups.getJSONObject(i));
      }
    }
    return result;
  }

  /** The group with this id, if the account manages it. */
  JSONObject group(String account, String groupId) throws Refusal, JSONException {
    requireAccount(account);
    if (groupId == null || groupId.isEmpty()) {
      throw new Refusal(400, "no group id");
    }
    for (int i = 0; i < groups.length(); i++) {
      JSONObject group = groups.getJSONObject(i);
      if (groupId.equals(group.getString("id"))) {
        if (manager(group, account) == null) {
          throw new Refusal(403, account + " does not manage " + groupId);
        }
        return group;
      }
    }
    throw new Refusal(404, "no group " + groupId);
  }

  /**
   * The group that a request without a group id is about: the account's network, when it has
   * exactly one.
   */
  JSONObject onlyGroup(String account) throws Refusal, JSONException {
    List<JSONObject> managed = groupsOf(account);
    if (managed.size() != 1) {
      throw new Refusal(400, "no group id, and " + account + " manages " + managed.size()
          + " groups");
    }
    return managed.get(0);
  }

  /** The group of the access point with this id, if the account manages it. */
  JSONObject groupOfAccessPoint(String account, String apId) throws Refusal, JSONException {
    for (JSONObject group : groupsOf(account)) {
      if (find(group.getJSONArray("accessPoints"), "id", apId) != null) {
        return group;
      }
    }
    throw new Refusal(404, "no access point " + apId);
  }

  JSONObject accessPoint(JSONObject group, String apId) throws Refusal, JSONException {
    JSONObject accessPoint = find(group.getJSONArray("accessPoints"), "id", apId);
    if (accessPoint == null) {
      throw new Refusal(404, "no access point " + apId + " in " + group.getString("id"));
    }
    return accessPoint;
  }

  /** The stand-in's facts about an access point (online, backhaul, meshBps, setupInfo). */
  JSONObject accessPointFacts(JSONObject group, String apId) throws JSONException {
    return obj(obj(group, "accessPointFacts"), apId);
  }

  JSONObject station(JSONObject group, String stationId) throws Refusal, JSONException {
    JSONObject station = find(arr(group, "stations"), "id", stationId);
    if (station == null) {
      throw new Refusal(404, "no station " + stationId);
    }
    return station;
  }

  JSONObject stationSet(JSONObject group, String stationSetId) throws Refusal, JSONException {
    JSONObject set = find(arr(settings(group), "stationSets"), "id", stationSetId);
    if (set == null) {
      throw new Refusal(404, "no station set " + stationSetId);
    }
    return set;
  }

  static JSONObject manager(JSONObject group, String account) throws JSONException {
    return find(arr(group, "managers"), "emailAddress", account);
  }

  /** Adds a manager; a second invitation of the same address is refused. */
  JSONObject addManager(JSONObject group, String email) throws Refusal, JSONException {
    if (email == null || email.isEmpty()) {
      throw new Refusal(400, "no manager address");
    }
    if (manager(group, email) != null) {
      throw new Refusal(409, email + " already manages " + group.getString("id"));
    }
    JSONObject manager = new JSONObject()
        .put("managerId", newId("mgr"))
        .put("emailAddress", email)
        .put("isOwner", false);
    arr(group, "managers").put(manager);
    return manager;
  }

  /** Removes a manager; the owner stays. */
  void removeManager(JSONObject group, String managerId) throws Refusal, JSONException {
    JSONArray managers = arr(group, "managers");
    JSONObject manager = find(managers, "managerId", managerId);
    if (manager == null) {
      throw new Refusal(404, "no manager " + managerId);
    }
    if (manager.optBoolean("isOwner")) {
      throw new Refusal(412, "the owner cannot be removed");
    }
    remove(managers, manager);
  }

  /**
   * A new network owned by the account, as creating a registration ticket without one makes, with
   * its own mesh credentials (a random key and node address) that its access points join with.
   */
  JSONObject newGroup(String account) throws Refusal, JSONException {
    requireAccount(account);
    byte[] random = new byte[19];
    new SecureRandom().nextBytes(random);
    JSONObject group = new JSONObject()
        .put("id", newId("group"))
        .put("groupProperties", new JSONObject())
        .put("groupSettings", new JSONObject().put("meshSettings", new JSONObject()
            .put("kek", Base64.getEncoder().encodeToString(
                Arrays.copyOf(random, 16)))
            .put("mac", String.format("f4:f5:d8:%02x:%02x:%02x", random[16], random[17],
                random[18]))))
        .put("accessPoints", new JSONArray())
        .put("managers", new JSONArray().put(new JSONObject()
            .put("managerId", newId("mgr")).put("emailAddress", account).put("isOwner", true)))
        .put("psks", new JSONObject())
        .put("wan", new JSONObject().put("online", false));
    groups.put(group);
    return group;
  }

  /** Deletes the network; only its owner may. */
  void deleteGroup(String account, JSONObject group) throws Refusal, JSONException {
    if (!manager(group, account).optBoolean("isOwner")) {
      throw new Refusal(403, "only the owner removes the network");
    }
    remove(groups, group);
  }

  // Settings.

  static JSONObject settings(JSONObject group) throws JSONException {
    return obj(group, "groupSettings");
  }

  /** The group's data collection opt-ins. */
  static JSONObject dataCollection(JSONObject group) throws JSONException {
    return obj(obj(settings(group), "otherSettings"), "dataCollectionSettings");
  }

  /** A copy of the group as the v2 API shows it. */
  static JSONObject groupView(JSONObject group) throws JSONException {
    JSONObject view = new JSONObject();
    for (String key : GROUP_KEYS) {
      if (group.has(key)) {
        view.put(key, new JSONObject(group.toString()).get(key));
      }
    }
    return view;
  }

  // Registration.

  /** A registration ticket for the account's network {@code groupId}, or a new one when empty. */
  JSONObject createTicket(String account, String groupId) throws Refusal, JSONException {
    JSONObject group = groupId == null || groupId.isEmpty() ? newGroup(account)
        : group(account, groupId);
    long now = System.currentTimeMillis();
    JSONObject ticket = new JSONObject()
        .put("ticketId", newId("ticket"))
        .put("groupId", group.getString("id"))
        .put("apId", newId("ap"))
        .put("creationTimeMs", now)
        .put("expirationTimeMs", now + 3600_000L);
    tickets.put(ticket.getString("ticketId"), ticket);
    return ticket;
  }

  /**
   * An access point claims a ticket it was given: it joins the ticket's group under the id the
   * ticket named, having finished its own setup. A ticket is claimed once, before it expires.
   */
  JSONObject claimTicket(String ticketId, String cert, String signedApId)
      throws Refusal, JSONException {
    JSONObject ticket = tickets.remove(ticketId);
    if (ticket == null || ticket.getLong("expirationTimeMs") < System.currentTimeMillis()) {
      throw new Refusal(404, "no registration ticket " + ticketId);
    }
    JSONObject group = find(groups, "id", ticket.getString("groupId"));
    if (group == null) {
      throw new Refusal(404, "the ticket's network is gone");
    }
    JSONObject accessPoint = registerAccessPoint(group, ticket.getString("apId"), cert, signedApId);
    obj(accessPoint, "accessPointProperties").put("setupCompleted", true);
    return accessPoint;
  }

  /** Adds an access point that proved its identity to the group; it shows up in the group. */
  JSONObject registerAccessPoint(JSONObject group, String apId, String cert, String signedApId)
      throws Refusal, JSONException {
    if (apId == null || apId.isEmpty() || cert == null || cert.isEmpty() || signedApId == null
        || signedApId.isEmpty()) {
      throw new Refusal(400, "an access point registers with its id, certificate and signature");
    }
    JSONObject accessPoint = find(group.getJSONArray("accessPoints"), "id", apId);
    if (accessPoint == null) {
      JSONArray accessPoints = group.getJSONArray("accessPoints");
      accessPoint = new JSONObject()
          .put("id", apId)
          .put("accessPointSettings", new JSONObject())
          .put("accessPointProperties", new JSONObject()
              .put("isGroupRoot", accessPoints.length() == 0)
              .put("setupCompleted", false)
              .put("firmwareVersion", data.getJSONObject("apSoftware").getString("currentVersion")));
      accessPoints.put(accessPoint);
      // A point joining the mesh links to it at the rate the data file gives new points.
      accessPointFacts(group, apId).put("online", true).put("backhaul",
          accessPoints.length() == 1 ? "WAN0" : "MESH_5000MHZ")
          .put("meshBps", accessPoints.length() == 1 ? 0 : data.optLong("newAccessPointMeshBps"));
      if (accessPoints.length() == 1) {
        // The first access point is the one on the modem: the network is online through it.
        obj(group, "wan").put("online", true);
      }
    }
    return accessPoint;
  }

  /**
   * An access point reports the WAN it is online on (the access point's status: type, and for a
   * static address its address, netmask and gateway): its group's WAN shows it.
   */
  void reportWan(String apId, JSONObject wan) throws Refusal, JSONException {
    for (JSONObject group : objects(groups)) {
      if (find(group.getJSONArray("accessPoints"), "id", apId) != null) {
        String type = wan.getString("type");
        JSONObject properties = obj(obj(group, "groupProperties"), "wanProperties")
            .put("wanMode", "pppoe".equals(type) ? "PPP" : type.toUpperCase(Locale.US));
        for (String[] key : new String[][] {{"ipAddress", "ipAddress"},
            {"netmask", "ipNetmask"}, {"gateway", "gateway"}}) {
          properties.put(key[1], "static".equals(type) ? wan.optString(key[0]) : "");
        }
        return;
      }
    }
    throw new Refusal(404, "no access point " + apId);
  }

  /** Keeps the draft of an access point that setup is about to add. */
  static void addDraftAccessPoint(JSONObject group, String ssid, String encodedSsidPsk,
      JSONObject roomData) throws JSONException {
    arr(settings(group), "draftAccessPoints").put(new JSONObject()
        .put("creationTime", timestamp(System.currentTimeMillis()))
        .put("ssid", ssid)
        .put("encodedSsidPsk", encodedSsidPsk)
        .put("roomData", roomData)
        .put("state", CREATED));
  }

  void removeAccessPoint(JSONObject group, String apId) throws Refusal, JSONException {
    remove(group.getJSONArray("accessPoints"), accessPoint(group, apId));
  }

  void setLighting(JSONObject group, String apId, JSONObject lighting)
      throws Refusal, JSONException {
    obj(accessPoint(group, apId), "accessPointSettings").put("lightingSettings", lighting);
  }

  void assignRoom(JSONObject group, String apId, JSONObject roomData)
      throws Refusal, JSONException {
    obj(obj(accessPoint(group, apId), "accessPointSettings"), "accessPointOtherSettings")
        .put("roomData", roomData);
  }

  /** Rebuilding the mesh finishes the setup of every access point of the group. */
  static void completeSetup(JSONObject group) throws JSONException {
    for (JSONObject ap : objects(group.getJSONArray("accessPoints"))) {
      obj(ap, "accessPointProperties").put("setupCompleted", true);
    }
  }

  // Operations.

  /**
   * Starts an operation on the group: it is CREATED, and each read of it takes it one step on, to
   * IN_PROGRESS and then DONE. On DONE it finishes its work: a WAN speed test ("wanSpeedTest")
   * adds a result measured on the home's modem link (the data file's "modem", nothing when the
   * group is offline), a mesh test ("meshSpeedTest", detail clientApId and serverApId) one
   * measured on the client's mesh link.
   */
  String startOperation(JSONObject group, String kind, JSONObject detail) throws JSONException {
    String id = newId("op");
    operations.put(id, new JSONObject()
        .put("operationId", id)
        .put("operationState", CREATED)
        .put("groupId", group.getString("id"))
        .put("kind", kind)
        .put("detail", detail == null ? new JSONObject() : detail));
    return id;
  }

  /** Reads an operation of one of the account's groups, taking it one step on. */
  JSONObject readOperation(String account, String operationId) throws Refusal, JSONException {
    JSONObject operation = operation(account, operationId);
    switch (operation.getString("operationState")) {
      case CREATED:
        operation.put("operationState", IN_PROGRESS);
        break;
      case IN_PROGRESS:
        operation.put("operationState", DONE);
        finish(group(account, operation.getString("groupId")), operation);
        break;
      default:
        break;
    }
    return operation;
  }

  /** An operation of one of the account's groups, as it stands. */
  JSONObject operation(String account, String operationId) throws Refusal, JSONException {
    JSONObject operation = operations.get(operationId);
    if (operation == null) {
      throw new Refusal(404, "no operation " + operationId);
    }
    group(account, operation.getString("groupId"));
    return operation;
  }

  private void finish(JSONObject group, JSONObject operation) throws JSONException {
    JSONObject detail = operation.getJSONObject("detail");
    switch (operation.getString("kind")) {
      case "wanSpeedTest": {
        JSONObject modem = data.getJSONObject("modem");
        boolean online = wanOnline(group);
        arr(group, "speedTestResults").put(new JSONObject()
            .put("timestamp", timestamp(System.currentTimeMillis()))
            .put("receiveWanSpeedBps", online ? modem.optLong("downloadBps") : 0)
            .put("transmitWanSpeedBps", online ? modem.optLong("uploadBps") : 0));
        break;
      }
      case "meshSpeedTest": {
        String client = detail.optString("clientApId");
        arr(group, "meshSpeedTestResults").put(new JSONObject()
            .put("clientApId", client)
            .put("serverApId", detail.optString("serverApId"))
            .put("receiveSpeedBps", accessPointFacts(group, client).optLong("meshBps"))
            .put("timestamp", timestamp(System.currentTimeMillis())));
        break;
      }
      default:
        break;
    }
  }

  // What the service derives from its records.

  boolean wanOnline(JSONObject group) throws JSONException {
    return obj(group, "wan").optBoolean("online");
  }

  boolean accessPointOnline(JSONObject group, String apId) throws JSONException {
    return accessPointFacts(group, apId).optBoolean("online");
  }

  /** The name a station shows: the one given to it, else the automatic one. */
  static String stationName(JSONObject station) {
    String name = station.optString("friendlyName");
    return name.isEmpty() ? station.optString("automaticFriendlyName") : name;
  }

  /** The usage records of a station, oldest first. */
  static List<JSONObject> usage(JSONObject group, String stationId) throws JSONException {
    JSONObject record = find(arr(group, "usage"), "stationId", stationId);
    return record == null ? new ArrayList<>() : objects(record.optJSONArray("usageRecords"));
  }

  /**
   * The rate a connected station moves data at now, in bits per second, {receive, transmit}: its
   * latest usage record spread over a day.
   */
  static long[] currentBps(JSONObject group, JSONObject station) throws JSONException {
    List<JSONObject> records = usage(group, station.getString("id"));
    if (!station.optBoolean("connected") || records.isEmpty()) {
      return new long[] {0, 0};
    }
    JSONObject latest = records.get(records.size() - 1);
    return new long[] {latest.optLong("bytesReceived") * 8 / 86400,
        latest.optLong("bytesTransmitted") * 8 / 86400};
  }

  /** Speed test results, newest first, at most {@code max} of them (all when max <= 0). */
  static List<JSONObject> newestFirst(JSONArray results, int max) {
    List<JSONObject> list = objects(results);
    list.sort((a, b) -> b.optString("timestamp").compareTo(a.optString("timestamp")));
    return max > 0 && list.size() > max ? list.subList(0, max) : list;
  }

  // Changes to a group's settings, shared by the REST and gRPC paths.

  /** Names a station, or gives it back its automatic name (name empty); a name has one station. */
  void renameStation(JSONObject group, String stationId, String name)
      throws Refusal, JSONException {
    JSONObject station = station(group, stationId);
    for (JSONObject other : objects(arr(group, "stations"))) {
      if (other != station && name != null && !name.isEmpty() && name.equals(
          other.optString("friendlyName", other.optString("automaticFriendlyName")))) {
        throw new Refusal(409, name + " names " + other.getString("id"));
      }
    }
    if (name == null || name.isEmpty()) {
      station.remove("friendlyName");
    } else {
      station.put("friendlyName", name);
    }
  }

  /** Prioritizes a station of the group until {@code endMillis}. */
  void prioritize(JSONObject group, String stationId, long endMillis)
      throws Refusal, JSONException {
    station(group, stationId);
    obj(settings(group), "lanSettings").put("prioritizedStation", new JSONObject()
        .put("stationId", stationId)
        .put("prioritizationEndTime", timestamp(endMillis)));
  }

  /** Makes a station of the group the one prioritized for {@code seconds} when asked. */
  void setDefaultPrioritized(JSONObject group, String stationId, long seconds)
      throws Refusal, JSONException {
    station(group, stationId);
    obj(settings(group), "lanSettings").put("defaultPrioritizedStation", new JSONObject()
        .put("stationId", stationId)
        .put("prioritizationDuration", seconds + "s"));
  }

  /** Reserves an address for a station, or frees it (ip empty); an address has one station. */
  void setStaticIp(JSONObject group, String stationId, String ip) throws Refusal, JSONException {
    station(group, stationId);
    JSONArray mappings = arr(obj(settings(group), "lanSettings"), "staticIpMappings");
    JSONObject taken = find(mappings, "ipAddress", ip);
    if (taken != null && !stationId.equals(taken.optString("stationId"))) {
      throw new Refusal(409, ip + " is reserved for " + taken.optString("stationId"));
    }
    remove(mappings, find(mappings, "stationId", stationId));
    if (ip != null && !ip.isEmpty()) {
      mappings.put(new JSONObject().put("stationId", stationId).put("ipAddress", ip));
    }
  }

  /** Adds a port forwarding rule; its WAN ports may not overlap another rule's. */
  void addPortForwarding(JSONObject group, JSONObject mapping) throws Refusal, JSONException {
    int start = mapping.optInt("wanStartPort");
    int end = mapping.optInt("wanEndPort", start);
    if (start <= 0 || end < start || mapping.optString("ipAddress").isEmpty()) {
      throw new Refusal(400, "a rule needs an address and WAN ports");
    }
    JSONArray mappings = arr(obj(settings(group), "wanSettings"), "portForwardingMappings");
    for (JSONObject other : objects(mappings)) {
      int otherStart = other.optInt("wanStartPort");
      if (start <= other.optInt("wanEndPort", otherStart) && otherStart <= end) {
        throw new Refusal(409, "WAN ports " + start + "-" + end + " are already forwarded");
      }
    }
    mappings.put(mapping.put("wanEndPort", end));
  }

  /**
   * Opens ports of a station: its station ports (and for IPv4 the WAN ports from the WAN start
   * port) may not overlap another opening of the same IP version.
   */
  void addExposedPort(JSONObject group, JSONObject port) throws Refusal, JSONException {
    station(group, port.getString("stationId"));
    int start = port.optInt("stationStartPort");
    int end = port.optInt("stationEndPort", start);
    boolean ipv4 = "IPV4".equals(port.optString("ipVersion"));
    int wanStart = ipv4 ? port.optInt("ipv4WanStartPort") : start;
    int wanEnd = wanStart + end - start;
    if (start <= 0 || end < start || wanStart <= 0 || wanEnd > 65535) {
      throw new Refusal(400, "an opening needs ports from 1 to 65535");
    }
    JSONArray ports = arr(obj(settings(group), "wanSettings"), "exposedPorts");
    for (JSONObject other : objects(ports)) {
      if (!other.optString("ipVersion").equals(port.optString("ipVersion"))) {
        continue;
      }
      int otherStart = "IPV4".equals(other.optString("ipVersion"))
          ? other.optInt("ipv4WanStartPort") : other.optInt("stationStartPort");
      int otherEnd = otherStart + other.optInt("stationEndPort", other.optInt("stationStartPort"))
          - other.optInt("stationStartPort");
      if ((ipv4 || other.optString("stationId").equals(port.optString("stationId")))
          && wanStart <= otherEnd && otherStart <= wanEnd) {
        throw new Refusal(409, "ports " + wanStart + "-" + wanEnd + " are already open");
      }
    }
    ports.put(port.put("stationEndPort", end));
  }

  /** Removes the rule that forwards this WAN start port. */
  void removePortForwarding(JSONObject group, int wanStartPort) throws Refusal, JSONException {
    JSONArray mappings = arr(obj(settings(group), "wanSettings"), "portForwardingMappings");
    for (JSONObject mapping : objects(mappings)) {
      if (mapping.optInt("wanStartPort") == wanStartPort) {
        remove(mappings, mapping);
        return;
      }
    }
    throw new Refusal(404, "no rule for WAN port " + wanStartPort);
  }

  /**
   * Sets the LAN address and DHCP pool (values left empty stay as they are); the router's address
   * must lie outside the pool, and the pool may not run backwards.
   */
  void setLan(JSONObject group, String ip, String netmask, String poolBegin, String poolEnd)
      throws Refusal, JSONException {
    JSONObject lan = obj(settings(group), "lanSettings");
    String address = ip.isEmpty() ? lan.optString("ipAddress") : ip;
    String begin = poolBegin.isEmpty() ? lan.optString("dhcpPoolBegin") : poolBegin;
    String end = poolEnd.isEmpty() ? lan.optString("dhcpPoolEnd") : poolEnd;
    long first = lastOctet(begin);
    long last = lastOctet(end);
    long own = lastOctet(address);
    if (first > last) {
      throw new Refusal(400, "the DHCP pool " + begin + "-" + end + " runs backwards");
    }
    if (own >= first && own <= last) {
      throw new Refusal(409, "the LAN address " + address + " must lie outside the DHCP pool "
          + begin + "-" + end);
    }
    lan.put("ipAddress", address).put("dhcpPoolBegin", begin).put("dhcpPoolEnd", end);
    if (!netmask.isEmpty()) {
      lan.put("netmask", netmask);
    }
  }

  private static long lastOctet(String address) {
    try {
      return Long.parseLong(address.substring(address.lastIndexOf('.') + 1));
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /** Pauses or resumes stations and station sets, until {@code expiry} when given. */
  void block(JSONObject group, List<String> stationIds, List<String> stationSetIds,
      boolean blocked, String expiry) throws Refusal, JSONException {
    JSONObject familyHub = obj(settings(group), "familyHubSettings");
    for (String stationId : stationIds) {
      station(group, stationId);
      setPolicy(arr(familyHub, "stationPolicies"), "stationId", stationId, blocked, expiry);
    }
    for (String stationSetId : stationSetIds) {
      stationSet(group, stationSetId);
      setPolicy(arr(familyHub, "stationSetPolicies"), "stationSetId", stationSetId, blocked,
          expiry);
    }
  }

  private static void setPolicy(JSONArray policies, String key, String id, boolean blocked,
      String expiry) throws JSONException {
    remove(policies, find(policies, key, id));
    if (blocked) {
      JSONObject blocking = new JSONObject()
          .put("creationTimestamp", timestamp(System.currentTimeMillis()));
      if (expiry != null && !expiry.isEmpty()) {
        blocking.put("expiryTimestamp", expiry);
      }
      policies.put(new JSONObject().put(key, id).put("blockingPolicy", blocking));
    }
  }

  /** Creates a station set of stations of the group. */
  JSONObject createStationSet(JSONObject group, String name, List<String> memberIds,
      JSONObject color) throws Refusal, JSONException {
    if (name == null || name.isEmpty()) {
      throw new Refusal(400, "a station set needs a name");
    }
    JSONObject set = new JSONObject().put("id", newId("set")).put("name", name);
    setMembers(group, set, memberIds);
    if (color != null) {
      set.put("color", color);
    }
    arr(settings(group), "stationSets").put(set);
    return set;
  }

  void setMembers(JSONObject group, JSONObject set, List<String> memberIds)
      throws Refusal, JSONException {
    JSONArray members = new JSONArray();
    for (String stationId : memberIds) {
      station(group, stationId);
      members.put(new JSONObject().put("stationId", stationId));
    }
    set.put("members", members);
  }

  /** Deletes a station set and what refers to it: schedules and policies no longer name it. */
  void deleteStationSet(JSONObject group, String stationSetId) throws Refusal, JSONException {
    remove(arr(settings(group), "stationSets"), stationSet(group, stationSetId));
    JSONObject familyHub = obj(settings(group), "familyHubSettings");
    remove(arr(familyHub, "stationSetPolicies"),
        find(arr(familyHub, "stationSetPolicies"), "stationSetId", stationSetId));
    for (String list : new String[] {"blockingSchedules", "contentFilteringPolicies"}) {
      JSONArray items = arr(familyHub, list);
      for (JSONObject item : objects(items)) {
        List<String> kept = strings(item.optJSONArray("stationSetIds"));
        if (kept.remove(stationSetId)) {
          item.put("stationSetIds", new JSONArray(kept));
          if (kept.isEmpty()) {
            remove(items, item);
          }
        }
      }
    }
  }

  JSONObject blockingSchedule(JSONObject group, String scheduleId) throws Refusal, JSONException {
    JSONObject schedule = find(arr(obj(settings(group), "familyHubSettings"), "blockingSchedules"),
        "id", scheduleId);
    if (schedule == null) {
      throw new Refusal(404, "no blocking schedule " + scheduleId);
    }
    return schedule;
  }

  /** Adds a blocking schedule for station sets of the group. */
  JSONObject createBlockingSchedule(JSONObject group, JSONObject schedule)
      throws Refusal, JSONException {
    for (String stationSetId : strings(schedule.optJSONArray("stationSetIds"))) {
      stationSet(group, stationSetId);
    }
    schedule.put("id", newId("sched"));
    arr(obj(settings(group), "familyHubSettings"), "blockingSchedules").put(schedule);
    return schedule;
  }

  void deleteBlockingSchedule(JSONObject group, String scheduleId) throws Refusal, JSONException {
    remove(arr(obj(settings(group), "familyHubSettings"), "blockingSchedules"),
        blockingSchedule(group, scheduleId));
  }

  /** Sets the content filtering policy of each station set named in {@code policies}. */
  void putContentFilteringPolicies(JSONObject group, List<JSONObject> policies)
      throws Refusal, JSONException {
    JSONArray existing = arr(obj(settings(group), "familyHubSettings"),
        "contentFilteringPolicies");
    for (JSONObject policy : policies) {
      for (String stationSetId : strings(policy.optJSONArray("stationSetIds"))) {
        stationSet(group, stationSetId);
        for (JSONObject other : objects(existing)) {
          if (strings(other.optJSONArray("stationSetIds")).contains(stationSetId)) {
            remove(existing, other);
          }
        }
      }
      if (!policy.has("id")) {
        policy.put("id", newId("filter"));
      }
      existing.put(policy);
    }
  }

  void deleteContentFilteringPolicy(JSONObject group, String stationSetId)
      throws Refusal, JSONException {
    JSONArray existing = arr(obj(settings(group), "familyHubSettings"),
        "contentFilteringPolicies");
    for (JSONObject policy : objects(existing)) {
      if (strings(policy.optJSONArray("stationSetIds")).contains(stationSetId)) {
        remove(existing, policy);
        return;
      }
    }
    throw new Refusal(404, "no content filtering policy for " + stationSetId);
  }

  JSONObject insightCard(JSONObject group, String cardId) throws Refusal, JSONException {
    JSONObject card = find(arr(group, "insightCards"), "id", cardId);
    if (card == null) {
      throw new Refusal(404, "no insight card " + cardId);
    }
    return card;
  }

  /** Dismisses an insight card: the group no longer shows it. */
  void removeInsightCard(JSONObject group, String cardId) throws Refusal, JSONException {
    remove(arr(group, "insightCards"), insightCard(group, cardId));
  }

  /** The configuration a new access point joins the group's mesh with. */
  static String meshConfiguration(JSONObject group) throws JSONException {
    JSONObject mesh = obj(settings(group), "meshSettings");
    String configuration = new JSONObject()
        .put("groupId", group.getString("id"))
        .put("ssid", obj(settings(group), "wlanSettings").optString("privateSsid"))
        .put("kek", mesh.optString("kek"))
        .put("mac", mesh.optString("mac"))
        .toString();
    return Base64.getEncoder().encodeToString(configuration.getBytes(
        java.nio.charset.StandardCharsets.UTF_8));
  }

  /** Whether an app version is at least the oldest one the service still serves. */
  boolean appVersionAllowed(String appVersion) throws JSONException {
    return compareVersions(appVersion,
        data.getJSONObject("appVersionCheck").getString("minimumVersion")) >= 0;
  }

  /** Whether an access point software version is older than the oldest one still allowed. */
  boolean blockingUpdateRequired(String apVersion) throws JSONException {
    return compareVersions(apVersion, data.getJSONObject("apSoftware").getString("minimumVersion"))
        < 0;
  }

  /** Compares dotted version numbers part by part. */
  static int compareVersions(String a, String b) {
    String[] left = a == null ? new String[0] : a.split("\\.");
    String[] right = b == null ? new String[0] : b.split("\\.");
    for (int i = 0; i < Math.max(left.length, right.length); i++) {
      long l = i < left.length ? parseLong(left[i]) : 0;
      long r = i < right.length ? parseLong(right[i]) : 0;
      if (l != r) {
        return Long.compare(l, r);
      }
    }
    return 0;
  }

  private static long parseLong(String text) {
    try {
      return Long.parseLong(text.replaceAll("[^0-9].*$", ""));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  // Preferences of the signed-in account.

  JSONObject userPreferences(String account) throws Refusal, JSONException {
    requireAccount(account);
    JSONObject preferences = userPreferences.get(account);
    if (preferences == null) {
      preferences = new JSONObject(data.getJSONObject("userPreferences").toString());
      userPreferences.put(account, preferences);
    }
    return preferences;
  }

  // Helpers.

  String newId(String prefix) {
    return prefix + "-" + (nextId++);
  }

  /** The object under {@code key}, made empty when missing. */
  static JSONObject obj(JSONObject parent, String key) throws JSONException {
    JSONObject child = parent.optJSONObject(key);
    if (child == null) {
      child = new JSONObject();
      parent.put(key, child);
    }
    return child;
  }

  /** The array under {@code key}, made empty when missing. */
  static JSONArray arr(JSONObject parent, String key) throws JSONException {
    JSONArray child = parent.optJSONArray(key);
    if (child == null) {
      child = new JSONArray();
      parent.put(key, child);
    }
    return child;
  }

  static JSONObject find(JSONArray array, String key, String value) throws JSONException {
    for (int i = 0; i < array.length(); i++) {
      JSONObject item = array.optJSONObject(i);
      if (item != null && value != null && value.equals(item.optString(key, null))) {
        return item;
      }
    }
    return null;
  }

  static void remove(JSONArray array, Object item) {
    for (int i = 0; i < array.length(); i++) {
      if (array.opt(i) == item) {
        array.remove(i);
        return;
      }
    }
  }

  static List<String> strings(JSONArray array) {
    List<String> result = new ArrayList<>();
    for (int i = 0; array != null && i < array.length(); i++) {
      result.add(array.optString(i));
    }
    return result;
  }

  static List<JSONObject> objects(JSONArray array) {
    List<JSONObject> result = new ArrayList<>();
    for (int i = 0; array != null && i < array.length(); i++) {
      result.add(array.optJSONObject(i));
    }
    return result;
  }

  /** RFC 3339 time in UTC, as the API writes times. */
  static String timestamp(long millis) {
    return rfc3339().format(new Date(millis));
  }

  static long millis(String timestamp) {
    try {
      return rfc3339().parse(timestamp).getTime();
    } catch (java.text.ParseException | NullPointerException e) {
      return 0;
    }
  }

  private static SimpleDateFormat rfc3339() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format;
  }
}
