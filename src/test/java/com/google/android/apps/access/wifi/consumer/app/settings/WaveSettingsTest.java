/*
 * Turns on wave to prioritize for access point ap-0001, whose hardware type the setup sets in the
 * data. The test picks the first device offered, then checks the label, the switch and the group
 * read back. In that group, wave control must be enabled, and the default priority station must
 * have a duration of 3600 seconds (one hour).
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.WaveSettingsActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import unnamed.Group;

/** Wave to prioritize, turned on for a device, is the network's default priority in the cloud. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WaveSettingsTest {
  private Screens screens;

  @Before
  public void start() throws Exception {
    // A root access point of the hardware that senses waves.
    screens = new Screens(data -> Screens.accessPoint(data, "ap-0001")
        .getJSONObject("accessPointProperties").put("hardwareType", "SRT-AC1900"));
  }

  @After
  public void stop() {
    screens.close();
  }

  @Test
  public void waveToPrioritizeTurnedOnIsTheNetworksDefaultPriority() throws Exception {
    ApHardwareSettingsActivity settings =
        screens.open(ApHardwareSettingsActivity.class, "apId", "ap-0001");
    Screens.tap(settings.findViewById(R.id.recycler_view_settings), "Wave to prioritize");
    WaveSettingsActivity wave =
        screens.open(WaveSettingsActivity.class, Screens.started(settings, WaveSettingsActivity.class));
    SwitchCompat waveSwitch = wave.findViewById(R.id.switch_wave_control);
    // The label reads Off before the click, so the switch is known to start disabled.
    assertEquals("Off", ((TextView) wave.findViewById(R.id.label_wave_control_toggle)).getText());
    waveSwitch.performClick();

    // Switching on brings up an AlertDialog with a device list; the first entry's text is kept to
    // match the label afterward.
    Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    ListView devices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    String device = devices.getAdapter().getItem(0).toString();
    // Clicks list position 0 with a null view and an id of 0, choosing that first device.
    devices.performItemClick(null, 0, 0);

    // The label becomes On for followed by the chosen device's text once the choice has been
    // applied.
    Screens.await(() -> ((TextView) wave.findViewById(R.id.label_wave_control_toggle)).getText()
        .toString().equals("On for " + device));
    assertTrue(waveSwitch.isChecked());
    Group group = screens.readGroup();
    assertTrue(GroupHelper.isWaveControlEnabled(group));
    assertEquals(3600, GroupHelper.extractDurationSeconds(
        GroupHelper.extractDefaultPriorityStation(group)));
  }
}
