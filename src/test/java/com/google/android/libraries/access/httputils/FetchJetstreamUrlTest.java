package com.google.android.libraries.access.httputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.Function;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.accesspoint.AccessPointServer;

@RunWith(RobolectricTestRunner.class)
public class FetchJetstreamUrlTest {
  private final String routerName = FetchJetstreamUrl.DEFAULT_ROUTER_NAME;
  private AccessPointServer accessPoint;

  @Before
  public void startTheAccessPoint() throws Exception {
    accessPoint = AccessPointServer.start();
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = accessPoint.getRouterName();
  }

  @After
  public void stopTheAccessPoint() throws Exception {
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = routerName;
    accessPoint.close();
  }

  @Test
  public void aStaticWanConfigurationSentIsWhatTheNextStatusShows() throws Exception {
    JSONObject sent = call(url -> url.createSetStaticIpRequest("10.9.0.2", "255.255.255.0", "10.9.0.1"));
    JSONObject status = call(FetchJetstreamUrl::createFullStatusRequest);

    assertFalse(sent.has("error"));
    JSONObject wan = status.getJSONObject("wan");
    assertEquals("static", wan.getString("type"));
    assertEquals("10.9.0.2", wan.getString("ipAddress"));
    // The modem behind the access point hands out addresses by DHCP: a static address is not online.
    assertFalse(FetchJetstreamUrl.getJetstreamResults(status).isOnline());
  }

  private static JSONObject call(Function<FetchJetstreamUrl, FetchHttpUrl> request)
      throws InterruptedException {
    JSONObject[] result = new JSONObject[1];
    request.apply(new FetchJetstreamUrl().setCallback(json -> result[0] = json)).exec();
    for (int i = 0; i < 500 && result[0] == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(result[0]);
    return result[0];
  }
}
