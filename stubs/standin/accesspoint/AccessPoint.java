// Stand-in for the access point (a device, outside the app): the state behind its local API
// http://<router>/api/v1/<command>, which FetchJetstreamUrl, the ApConnector classes, the setup
// actions and onboarding call. It starts from a data file and answers from what it was sent.
package standin.accesspoint;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The access point's state and the local commands that read and change it. */
public final class AccessPoint {

  /** What a command answers. */
  public static final class Reply {
    public final int code;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new HashMap<>();

    Reply(int code, String contentType, byte[] body) {
      this.code = code;
      this.contentType = contentType;
      this.body = body;
    }
  }

  public static final int SPEED_TEST_UPLOAD = 0;
  public static final int SPEED_TEST_DOWNLOAD = 1;
  /** AttestationResponse {status: NOT_AVAILABLE}: the stand-in has no TPM to open a credential. */
  private static final byte[] IDENTITY_NOT_AVAILABLE = {0x08, 0x02};

  private final JSONObject system;
  private final JSONObject software;
  private final JSONObject identity;
  private final JSONObject upstream;
  private final JSONObject tpm;
  private final JSONArray stations;
  /** Link rate of the LAN port that the speed test paces itself to. */
  final int lanRateMbps;
  private JSONObject wanConfiguration;
  private boolean registered;
  /** The cloud the device registers with and reports to; none until a run links one. */
  private Cloud cloud;
  private final StringBuilder log = new StringBuilder();

  /**
   * {@code data} holds "system", "software" (as the status command shows them), "identity"
   * (deviceId, cert, certChain, signedDeviceId), "upstream" (what the modem offers: ethernetLink,
   * type, PPPoE username/password or static gateway), "wanConfiguration", "registered",
   * "stations" (id and ip), "tpm" (base64 endorsement/attestation information) and "lanRateMbps".
   */
  public AccessPoint(JSONObject data) throws JSONException {
    system = data.getJSONObject("system");
    software = data.getJSONObject("software");
    identity = data.getJSONObject("identity");
    upstream = data.getJSONObject("upstream");
    JSONObject tpmData = data.optJSONObject("tpm");
    tpm = tpmData != null ? tpmData : new JSONObject();
    stations = data.getJSONArray("stations");
    lanRateMbps = data.getInt("lanRateMbps");
    wanConfiguration = data.getJSONObject("wanConfiguration");
    registered = data.getBoolean("registered");
  }

  /**
   * The cloud the device talks to: it claims a ticket it was given with its identity, and once
   * registered it reports the WAN it is online on.
   */
  public interface Cloud {
    String claimTicket(String ticketId, String cert, String signedDeviceId) throws Exception;

    void reportWan(String deviceId, JSONObject wan) throws Exception;
  }

  /** Links the device to the cloud it registers with. */
  public synchronized void setCloud(Cloud cloud) {
    this.cloud = cloud;
  }

  /** Runs one command; {@code query} holds the decoded query parameters. */
  public synchronized Reply handle(String method, String command, Map<String, String> query,
      byte[] body) {
    Reply reply;
    try {
      reply = dispatch("POST".equals(method), command, query, body);
    } catch (JSONException e) {
      reply = error(400, "invalid request: " + e.getMessage());
    }
    log(method + " " + command + " " + reply.code);
    return reply;
  }

  private Reply dispatch(boolean post, String command, Map<String, String> query, byte[] body)
      throws JSONException {
    switch (command) {
      case "status":
        return post ? notAllowed(command) : status(query.get("type"));
      case "wan-configuration":
        return post ? setWanConfiguration(parse(body)) : json(withoutPassword(wanConfiguration));
      case "register-device":
        return post ? register(parse(body)) : notAllowed(command);
      case "join-group":
        return post ? joinGroup(parse(body)) : notAllowed(command);
      case "prepare-for-setup":
        if (!post) {
          return notAllowed(command);
        }
        log("mesh credentials cleared");
        return json(new JSONObject());
      case "get-shmac":
        return post ? notAllowed(command) : stationId(query.get("ip"));
      case "vorlon-registration-info":
        return post ? notAllowed(command) : json(new JSONObject(identity.toString())
            .put("status", registered ? "registered" : "ready")
            .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
      case "vorlon-registration-complete":
        if (!post) {
          return notAllowed(command);
        }
        registered = true;
        return json(new JSONObject().put("status", "success"));
      case "get-endorsement-information":
        return post ? notAllowed(command) : tpmInformation("endorsementInformation");
      case "get-attestation-information":
        return post ? notAllowed(command) : tpmInformation("attestationInformation");
      case "prove-identity":
        if (!post) {
          return notAllowed(command);
        }
        log("identity credential of " + body.length + " bytes, no TPM to open it");
        return new Reply(200, "application/x-protobuf", IDENTITY_NOT_AVAILABLE);
      case "diagnostic-report":
        return post ? notAllowed(command) : diagnosticReport(query.get("limit"));
      case "submit-feedback":
        return post ? submitFeedback() : notAllowed(command);
      default:
        return error(404, "unknown command " + command);
    }
  }

  private Reply status(String type) throws JSONException {
    JSONObject systemStatus = new JSONObject(system.toString());
    if (registered) {
      systemStatus.put("deviceId", identity.getString("deviceId"));
    }
    JSONObject all = new JSONObject()
        .put("wan", wanStatus())
        .put("system", systemStatus)
        .put("software", new JSONObject(software.toString()));
    if (type == null || type.isEmpty()) {
      return json(all);
    }
    if (!all.has(type)) {
      return error(400, "unknown status type " + type);
    }
    return json(new JSONObject().put(type, all.get(type)));
  }

  /** The configuration the app set, and whether the modem accepts it. */
  private JSONObject wanStatus() throws JSONException {
    boolean link = upstream.getBoolean("ethernetLink");
    String offered = upstream.getString("type");
    String chosen = wanConfiguration.getString("type");
    boolean accepted;
    switch (chosen) {
      case "pppoe":
        accepted = wanConfiguration.getString("username").equals(upstream.optString("username"))
            && wanConfiguration.getString("password").equals(upstream.optString("password"));
        break;
      case "static":
        accepted = wanConfiguration.getString("gateway").equals(upstream.optString("gateway"));
        break;
      default:
        accepted = true;
    }
    boolean sameType = chosen.equals(offered);
    return withoutPassword(wanConfiguration)
        .put("ethernetLink", link)
        .put("pppoeDetected", link && "pppoe".equals(offered))
        .put("invalidCredentials", link && sameType && "pppoe".equals(chosen) && !accepted)
        .put("online", link && sameType && accepted);
  }

  private Reply setWanConfiguration(JSONObject request) throws JSONException {
    String type = request.getString("type");
    switch (type) {
      case "pppoe":
        request.getString("username");
        request.getString("password");
        break;
      case "static":
        request.getString("ipAddress");
        request.getString("netmask");
        request.getString("gateway");
        break;
      case "dhcp":
        break;
      default:
        return error(400, "unknown WAN type " + type);
    }
    wanConfiguration = request;
    JSONObject wan = wanStatus();
    if (cloud != null && registered && wan.getBoolean("online")) {
      // Online on its new WAN, the device tells the cloud.
      try {
        cloud.reportWan(identity.getString("deviceId"), wan);
      } catch (Exception e) {
        log("the cloud refused the WAN report: " + e.getMessage());
      }
    }
    return json(new JSONObject());
  }

  private Reply register(JSONObject request) throws JSONException {
    if (request.optString("ticketId").isEmpty()) {
      return error(400, "no registration ticket");
    }
    if (cloud != null) {
      // The device hands its ticket to the cloud, which takes it into the ticket's network.
      try {
        cloud.claimTicket(request.getString("ticketId"), identity.getString("cert"),
            identity.getString("signedDeviceId"));
      } catch (Exception e) {
        return error(502, "the cloud refused the ticket: " + e.getMessage());
      }
    }
    log("registered with ticket as " + request.optString("displayName"));
    registered = true;
    return json(new JSONObject());
  }

  private Reply joinGroup(JSONObject request) throws JSONException {
    for (String key : new String[] {"groupConfiguration", "kek", "mac"}) {
      if (request.optString(key).isEmpty()) {
        return error(400, "missing " + key);
      }
    }
    log("joined the group of mesh node " + request.getString("mac"));
    return json(new JSONObject());
  }

  private Reply stationId(String ip) throws JSONException {
    for (int i = 0; i < stations.length(); i++) {
      JSONObject station = stations.getJSONObject(i);
      if (station.getString("ip").equals(ip)) {
        return json(new JSONObject().put("id", station.getString("id")));
      }
    }
    return error(404, "no station with address " + ip);
  }

  private Reply tpmInformation(String name) {
    String encoded = tpm.optString(name);
    if (encoded.isEmpty()) {
      return error(503, "no " + name);
    }
    return new Reply(200, "application/x-protobuf", Base64.getDecoder().decode(encoded));
  }

  private Reply diagnosticReport(String limit) {
    byte[] all = log.toString().getBytes(StandardCharsets.UTF_8);
    int size = limit == null ? all.length : Math.min(all.length, Integer.parseInt(limit));
    byte[] report = new byte[size];
    System.arraycopy(all, all.length - size, report, 0, size);
    return new Reply(200, "application/octet-stream", report);
  }

  private Reply submitFeedback() {
    String guid = UUID.randomUUID().toString();
    log("feedback " + guid);
    Reply reply = new Reply(200, "text/plain", log.toString().getBytes(StandardCharsets.UTF_8));
    reply.headers.put("X-Feedback-GUID", guid);
    return reply;
  }

  synchronized void recordSpeedTest(int type, int seconds, long bytes) {
    log(String.format(Locale.US, "speed test %s %ds %d bytes",
        type == SPEED_TEST_DOWNLOAD ? "download" : "upload", seconds, bytes));
  }

  private void log(String line) {
    log.append(String.format(Locale.US, "%tFT%<tT %s%n", new Date(), line));
  }

  private static JSONObject parse(byte[] body) throws JSONException {
    return new JSONObject(new String(body, StandardCharsets.UTF_8));
  }

  private static JSONObject withoutPassword(JSONObject configuration) throws JSONException {
    JSONObject copy = new JSONObject(configuration.toString());
    copy.remove("password");
    return copy;
  }

  private static Reply json(JSONObject object) {
    return new Reply(200, "application/json", object.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static Reply notAllowed(String command) {
    return error(405, "wrong method for " + command);
  }

  static Reply error(int code, String message) {
    try {
      return new Reply(code, "application/json", new JSONObject().put("error", message)
          .toString().getBytes(StandardCharsets.UTF_8));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
