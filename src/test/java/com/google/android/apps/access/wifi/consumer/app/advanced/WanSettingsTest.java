/*
 * Runs the WAN screens against a local access point server started from ROUTER. The app's router
 * requests reach it through a static router name, which stop restores. The read-only screen is
 * checked first. The edit screen then sets a static address and saves, and the router's full
 * status is fetched the way the app fetches it to show the new WAN. The router is given the
 * harness's cloud so it can report its WAN there, which the app's success message relies on.
 */
package com.google.android.apps.access.wifi.consumer.app.advanced;

import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.await;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.tapAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.EditWanSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.WanSettingsActivity;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;
import standin.accesspoint.AccessPointServer;

/**
 * The WAN settings are shown read-only, and a static address is set on the router itself, which
 * reports it to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WanSettingsTest {
  /** A router whose modem wants a static address with the gateway 203.0.113.1. */
  private static final String ROUTER = "{\"system\": {\"modelId\": \"AP-1\", \"lan0Link\": false},"
      + " \"software\": {\"softwareVersion\": \"10032.1.0\"},"
      + " \"identity\": {\"deviceId\": \"ap-0001\"}, \"registered\": true,"
      + " \"upstream\": {\"ethernetLink\": true, \"type\": \"static\", \"gateway\": \"203.0.113.1\"},"
      + " \"wanConfiguration\": {\"type\": \"dhcp\"}, \"stations\": [], \"tpm\": {},"
      + " \"lanRateMbps\": 400}";
  /**
   * Kept so that stop can put the shared static name back, since start overwrites it for every
   * test.
   */
  private final String routerName = FetchJetstreamUrl.DEFAULT_ROUTER_NAME;
  private SettingsHarness harness;
  private AccessPointServer router;

  @Before
  public void start() throws Exception {
    router = AccessPointServer.start(
        new ByteArrayInputStream(ROUTER.getBytes(StandardCharsets.UTF_8)));
    // Set before the harness is built, so everything from here on uses this server's name.
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = router.getRouterName();
    harness = new SettingsHarness();
    // The router reports to the cloud the WAN it is online on.
    router.getAccessPoint().setCloud(harness.cloud);
  }

  @After
  public void stop() throws Exception {
    // The harness closes first, then the name is restored, and only then is the server shut down.
    harness.close();
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = routerName;
    router.close();
  }

  @Test
  public void aStaticAddressIsSetOnTheRouter() throws Exception {
    WanSettingsActivity view = harness.open(WanSettingsActivity.class, null);
    assertEquals("198.51.100.24",
        ((TextView) view.findViewById(R.id.text_view_wan_ip)).getText().toString());
    RadioButton dhcp = view.findViewById(R.id.radio_button_dhcp);
    assertTrue(dhcp.isChecked());
    // Checked but disabled, since this screen only shows the setting.
    assertFalse(dhcp.isEnabled());

    EditWanSettingsActivity edit = harness.open(EditWanSettingsActivity.class, null);
    edit.findViewById(R.id.radio_button_static).performClick();
    set(edit, R.id.edittext_static_ip_address_layout, "203.0.113.10");
    set(edit, R.id.edittext_static_subnet_mask_layout, "255.255.255.0");
    set(edit, R.id.edittext_static_router_address_layout, "203.0.113.1");
    tapAction(edit, R.id.action_save);
    await(edit::isFinishing);
    // The app's check saw the new address in the cloud.
    assertEquals(edit.getString(R.string.message_wan_update_success),
        ShadowToast.getTextOfLatestToast());

    JSONObject wan = status().getJSONObject("wan");
    // ROUTER started with a dhcp WAN, so static here shows that the save reached the router.
    assertEquals("static", wan.getString("type"));
    assertEquals("203.0.113.10", wan.getString("ipAddress"));
    assertTrue(wan.getBoolean("online"));
  }

  private static void set(EditWanSettingsActivity edit, int layoutId, String text) {
    ((TextInputLayout) edit.findViewById(layoutId)).getEditText().setText(text);
  }

  /** The router's status, read as the app reads it. */
  private static JSONObject status() throws InterruptedException {
    // A one-element array lets the callback lambda hand the result back.
    JSONObject[] result = new JSONObject[1];
    new FetchJetstreamUrl().setCallback(json -> result[0] = json).createFullStatusRequest().exec();
    // The callback arrives later; await lets background work and the main thread run until it has.
    await(() -> result[0] != null);
    // Drains the main looper once the result is in, before returning it.
    shadowOf(Looper.getMainLooper()).idle();
    return result[0];
  }
}
