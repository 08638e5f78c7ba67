/*
 * Drives the port forwarding screens end to end on a signed-in harness: a rule is added through
 * the device picker and the port form, the list is reopened to show it, and a rule is removed in
 * the editor. Most screens are opened with the intent the previous screen started, so each click
 * must have started the next screen. A second test checks that the form's done button follows
 * ports typed after the protocol is chosen.
 */
package com.google.android.apps.access.wifi.consumer.app.advanced;

import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.await;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.nextStarted;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.rowTexts;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AddPortForwardingActivity;
import com.google.android.apps.access.wifi.consumer.app.EditPortForwardingSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.PortForwardingSettingsActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A rule forwarding a port to a device with a reserved IP is added, listed and removed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PortForwardingSettingsTest {
  private SettingsHarness harness;

  @Before
  public void start() throws Exception {
    // A new harness for each test, which stop closes after it.
    harness = new SettingsHarness();
  }

  @After
  public void stop() {
    harness.close();
  }

  @Test
  public void aRuleIsAddedListedAndRemoved() throws Exception {
    PortForwardingSettingsActivity list = harness.open(PortForwardingSettingsActivity.class, null);
    list.findViewById(R.id.button_add_port_forwarding_entry).performClick();

    // Opened with the intent the list screen just started, so it carries that click's extras on
    // top of the group id the harness adds.
    AddPortForwardingActivity add =
        harness.open(AddPortForwardingActivity.class, nextStarted(list));
    // Only devices with a reserved IP are offered.
    tapRow(add.findViewById(R.id.recycler_view_station_selector), R.id.text_view_primary,
        "Living room TV");
    // The same positive button confirms the chosen device here and later saves the rule.
    add.findViewById(R.id.button_positive).performClick();
    ((EditText) add.findViewById(R.id.edittext_internal_ports)).setText("90");
    ((EditText) add.findViewById(R.id.edittext_external_ports)).setText("9090");
    add.findViewById(R.id.radio_button_tcp).performClick();
    add.findViewById(R.id.button_positive).performClick();
    // Waiting until the form finishes means the rule has been stored before the list is reopened.
    await(add::isFinishing);

    // A fresh list screen, so the rules it shows come from the saved data rather than from the
    // first screen's state.
    PortForwardingSettingsActivity again =
        harness.open(PortForwardingSettingsActivity.class, null);
    RecyclerView rules = again.findViewById(R.id.recycler_view_port_forwarding_entries);
    // Rows read external → internal: the new rule, typed as internal 90 and external 9090, shows
    // as "TCP 9090 → 90", after the rule that was already there.
    assertEquals(Arrays.asList("TCP 8080 → 80", "TCP 9090 → 90"),
        rowTexts(rules, R.id.text_view_port_forwarding_ports));

    EditPortForwardingSettingsActivity edit =
        harness.open(EditPortForwardingSettingsActivity.class, null);
    RecyclerView editable = edit.findViewById(R.id.recycler_view_editable_port_forwarding_entries);
    // The returned texts are not needed; the call measures and lays out the list so that
    // getChildAt finds rows to click.
    rowTexts(editable, R.id.text_view_port_forwarding_ports);
    editable.getChildAt(1).findViewById(R.id.image_view_extended_settings_entry_remove)
        .performClick();
    // After one rule is removed the editor keeps two items, yet only one of them shows a client
    // IP, so rowTexts, which skips rows without that view, returns a single address.
    await(() -> editable.getAdapter().getItemCount() == 2);
    assertEquals(Arrays.asList("192.168.86.30"),
        rowTexts(editable, R.id.text_view_port_forwarding_client_ip));
  }

  @Test
  public void doneFollowsPortsTypedAfterTheProtocol() throws Exception {
    // Opened directly with a station id extra, not with an intent started by a list screen.
    AddPortForwardingActivity add = harness.open(AddPortForwardingActivity.class,
        new Intent().putExtra("stationId", "st-tv"));
    // The protocol is chosen first, so the button must still turn enabled once both port fields
    // are filled afterwards.
    add.findViewById(R.id.radio_button_tcp).performClick();
    ((EditText) add.findViewById(R.id.edittext_internal_ports)).setText("90");
    ((EditText) add.findViewById(R.id.edittext_external_ports)).setText("9090");
    assertTrue(add.findViewById(R.id.button_positive).isEnabled());
  }
}
