/*
 * Tests three network switches and one status line on their advanced screens. The harness opens
 * each screen with cloud data whose IPv6 status is set to TEST_FAILED_NO_IAPD. The UPnP and IPv6
 * tests flip one control, wait until the screen's update helper is cleared, and then read the
 * group back. The bridge mode test picks the radio button, confirms the dialog and saves. The
 * status test waits until the text for a missing prefix is shown somewhere in the window.
 */
package com.google.android.apps.access.wifi.consumer.app.advanced;

import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.await;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.tapAction;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.DeviceModeSettingActivity;
import com.google.android.apps.access.wifi.consumer.app.EditUpnpSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.SignedInApp;
import com.google.android.apps.access.wifi.consumer.app.Ui;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.EditIpv6SettingsActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * UPnP, IPv6 and the router's networking mode are changed on their screens; the IPv6 screen tells
 * the network's IPv6 status.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NetworkSwitchesTest {
  private SettingsHarness harness;

  @Before
  public void start() throws Exception {
    // The network's provider gives it no IPv6 prefix.
    JSONObject data = SignedInApp.cloudJson();
    // The JSON is edited before the harness starts, so every test in the class sees this IPv6
    // status.
    data.getJSONArray("groups").getJSONObject(0).getJSONObject("groupProperties")
        .getJSONObject("wanProperties").getJSONObject("ipv6Properties")
        .put("status", "TEST_FAILED_NO_IAPD");
    harness = new SettingsHarness(data.toString());
  }

  @After
  public void stop() {
    harness.close();
  }

  @Test
  public void upnpIsTurnedOff() throws Exception {
    EditUpnpSettingsActivity upnp = harness.open(EditUpnpSettingsActivity.class, null);
    // UPnP starts on in the data, so the click turns it off.
    assertTrue(upnp.upnpSwitch.isChecked());
    upnp.upnpSwitch.performClick();
    // Waits until the update helper field is null, which the test takes as the end of the update,
    // before reading the group.
    await(() -> upnp.updateSettingsHelper == null);

    assertFalse(GroupHelper.extractUpnpEnabled(harness.readGroup()));
  }

  @Test
  public void ipv6IsTurnedOff() throws Exception {
    EditIpv6SettingsActivity ipv6 = harness.open(EditIpv6SettingsActivity.class, null);
    assertTrue(ipv6.ipv6Switch.isChecked());
    // The tap goes to the row, not to the switch itself.
    ipv6.ipv6Row.performClick();
    await(() -> ipv6.updateSettingsHelper == null);

    assertFalse(GroupHelper.extractIpv6Enabled(harness.readGroup()));
  }

  @Test
  public void theIpv6LineTellsTheNetworksIpv6Status() throws Exception {
    EditIpv6SettingsActivity ipv6 = harness.open(EditIpv6SettingsActivity.class, null);
    String noPrefix = ipv6.getString(R.string.ipv6_status_no_iapd);
    // Waited for rather than checked at once, since the status line may appear only after the
    // screen has loaded.
    await(() -> Ui.withText(ipv6.getWindow().getDecorView(), noPrefix) != null);
  }

  @Test
  public void theRouterIsPutInBridgeModeAfterConfirming() throws Exception {
    DeviceModeSettingActivity mode = harness.open(DeviceModeSettingActivity.class,
        new Intent().putExtra("apId", "ap-0001"));
    mode.findViewById(R.id.radio_button_device_mode_bridge).performClick();
    // Runs the main thread's due work so the confirm dialog is shown before it is fetched.
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the work the positive button posted before the save is pressed.
    shadowOf(Looper.getMainLooper()).idle();
    tapAction(mode, R.id.action_save);
    await(mode::isFinishing);

    // Bridge mode is on in the saved group only if the confirmed choice was saved.
    assertTrue(GroupHelper.extractBridgeModeEnabled(harness.readGroup()));
  }
}
