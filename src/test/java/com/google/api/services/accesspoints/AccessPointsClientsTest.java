/*
 * Drives two generated API clients against one mock HTTP transport and checks the URL each client
 * builds and the typed model Gson fills from the canned JSON reply. Both clients share the
 * transport and its request log. Because the v2 status call executes before the v1 device call,
 * their recorded requests sit at index 0 and index 1, and reordering the two calls would swap
 * those indices.
 */
package com.google.api.services.accesspoints;

import static org.junit.Assert.assertEquals;

import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.json.Json;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpRequest;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;
import com.google.api.services.accesspoints.model.HalfcourtGetDeviceResponse;
import com.google.api.services.accesspoints.v2.model.GetGroupStatusResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AccessPointsClientsTest {

  /** Records each request and answers it with a body picked by the path it asked for. */
  private final List<String> requests = new ArrayList<>();
  /**
   * Any URL that does not contain the group-status path gets the device JSON. So a wrong device
   * path would still parse, and only the recorded URL at index 1 would catch it.
   */
  private final MockHttpTransport transport = new MockHttpTransport() {
    @Override
    public LowLevelHttpRequest buildRequest(String method, String url) {
      requests.add(method + " " + url);
      String body = url.contains("/v2/groups/g1/status")
          ? "{\"apStatuses\": [{\"apId\": \"ap1\", \"apState\": \"ONLINE\"}],"
              + " \"wanConnectionStatus\": \"CONNECTED\"}"
          : "{\"device\": {\"id\": \"d1\", \"groupId\": \"g1\", \"ownerEmail\": \"owner@example.com\"}}";
      return new MockLowLevelHttpRequest(url)
          .setResponse(new MockLowLevelHttpResponse().setContentType(Json.MEDIA_TYPE).setContent(body));
    }
  };

  @Test
  public void clientsSendTheirPathsAndParseTheReplyIntoTypedModels() throws Exception {
    // The builder's root URL replaces the client's default host, so the request goes to cloud.test
    // with the v2 service path after it.
    GetGroupStatusResponse status =
        new com.google.api.services.accesspoints.v2.AccessPoints.Builder(
                transport, GsonFactory.getDefaultInstance(), null)
            .setRootUrl("https://cloud.test/")
            .build()
            .groups()
            .getStatus("g1")
            .execute();
    // This client is built without a root URL, so it uses its default host and the v1 path, as the
    // second recorded request shows.
    HalfcourtGetDeviceResponse device =
        new AccessPoints(transport, GsonFactory.getDefaultInstance(), null)
            .devices()
            .get("d1")
            .execute();

    assertEquals("GET https://cloud.test/v2/groups/g1/status", requests.get(0));
    assertEquals("ap1", status.getApStatuses().get(0).getApId());
    assertEquals("ONLINE", status.getApStatuses().get(0).getApState());
    assertEquals("CONNECTED", status.getWanConnectionStatus());
    assertEquals("GET https://accesspoints.googleapis.com/v1/devices/d1", requests.get(1));
    assertEquals("g1", device.getDevice().getGroupId());
    assertEquals("owner@example.com", device.getDevice().getOwnerEmail());
  }
}
