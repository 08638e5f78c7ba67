// Stand-in for the cloud service's REST API (a server that commands the access points, outside
// the app): the paths that the app calls over REST (onboarding's HalfCourt, the WiFi Config client's
// push registration), answered from the CloudState. Bodies are read and answers written through the
// API's model classes.
package standin.cloud;

import static standin.cloud.CloudState.dataCollection;
import static standin.cloud.CloudState.obj;
import static standin.cloud.CloudState.settings;

import com.google.api.services.accesspoints.model.Empty;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketRequest;
import com.google.api.services.accesspoints.v2.model.CreateRegistrationTicketResponse;
import com.google.api.services.accesspoints.v2.model.DataCollectionSettings;
import com.google.api.services.accesspoints.v2.model.GetOperationStateResponse;
import com.google.api.services.accesspoints.v2.model.ListGroupsResponse;
import com.google.api.services.accesspoints.v2.model.UpdateDataCollectionResponse;
import com.google.api.services.accesspoints.v2.model.UpdatePrimaryWirelessConfigResponse;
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

  /** One request: who sends it, the path parameters, the body. */
  static final class Call {
    final String account;
    final Map<String, String> params = new HashMap<>();
    final String body;

    Call(String account, String body) {
      this.account = account;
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
    accessPointsV2();
    // The body is only read through its model, so a malformed request gets a 400. Nothing is
    // stored and no device is registered for push messages, as the real service would do.
    route("POST", "wificonfig/v1/devices/gunsregisterdevice", call -> {
      call.body(GunsRegistrationRequest.class);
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
    // The bearer token string itself becomes the account the call acts for. No OAuth token is
    // verified or resolved to a user here, as the real API does.
    Call call = new Call(
        authorization != null && authorization.startsWith("Bearer ")
            ? authorization.substring("Bearer ".length()) : null,
        new String(("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
            ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody())
            .readAllBytes(), StandardCharsets.UTF_8));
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
      // Errors follow the Google API error shape only in part: each entry under "errors" carries
      // just the message, without the domain and reason that the real API gives.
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

  private JSONObject group(Call call) throws CloudState.Refusal, JSONException {
    return state.group(call.account, call.param("groupId"));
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

  // Access Points v2, the paths onboarding's HalfCourt calls: the network is addressed by its
  // group id.

  private void accessPointsV2() {
    route("POST", "v2/registrationTickets", call -> {
      JSONObject request = call.body(CreateRegistrationTicketRequest.class);
      JSONObject ticket = state.createTicket(call.account, request.optString("groupId"));
      return Models.model(new JSONObject().put("groupId", ticket.getString("groupId"))
          .put("ticketId", ticket.getString("ticketId"))
          .put("creationTime", CloudState.timestamp(ticket.getLong("creationTimeMs")))
          .put("expirationTime", CloudState.timestamp(ticket.getLong("expirationTimeMs"))),
          CreateRegistrationTicketResponse.class);
    });
    route("GET", "v2/groups", call -> {
      JSONArray groups = new JSONArray();
      for (JSONObject group : state.groupsOf(call.account)) {
        groups.put(CloudState.groupView(group));
      }
      return Models.model(new JSONObject().put("groups", groups), ListGroupsResponse.class);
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
    route("PUT", "v2/groups/{groupId}/dataCollection", call -> {
      JSONObject request = call.body(DataCollectionSettings.class);
      JSONObject group = group(call);
      merge(dataCollection(group), request);
      return operation(UpdateDataCollectionResponse.class, group, "dataCollection");
    });
    route("GET", "v2/operations/{operationId}", call -> Models.model(new JSONObject()
        .put("operationState", state.readOperation(call.account, call.param("operationId"))
            .getString("operationState")),
        GetOperationStateResponse.class));
  }
}
