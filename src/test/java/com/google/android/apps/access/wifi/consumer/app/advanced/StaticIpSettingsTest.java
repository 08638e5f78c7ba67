/*
 * Covers reserved IP addresses: one is added for a device and shown in the list, then removed in
 * the editor after a confirming dialog. A second test runs GroupHelper's mapping update on the
 * group the harness reads. A third moves the router's LAN address and checks that the add form
 * still refuses that address after the user goes back and picks the device again. Each screen is a
 * fresh activity from the harness, so a list opened after a save shows stored data.
 */
package com.google.android.apps.access.wifi.consumer.app.advanced;

import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.await;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.nextStarted;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.rowTexts;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.tapAction;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AddStaticIpActivity;
import com.google.android.apps.access.wifi.consumer.app.EditLanSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.EditStaticIpSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.StaticIpSettingsActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import unnamed.Group;
import unnamed.StaticIpMapping;

/** A device's reserved IP is added from the list, listed, and removed in the editor. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StaticIpSettingsTest {
  private SettingsHarness harness;

  @Before
  public void start() throws Exception {
    harness = new SettingsHarness();
  }

  @After
  public void stop() {
    harness.close();
  }

  @Test
  public void aReservationIsAddedListedAndRemoved() throws Exception {
    StaticIpSettingsActivity list = harness.open(StaticIpSettingsActivity.class, null);
    RecyclerView entries = list.findViewById(R.id.recycler_view_static_ip_entries);
    await(() -> entries.getAdapter().getItemCount() == 2);
    list.findViewById(R.id.button_add_static_ip_mapping).performClick();

    AddStaticIpActivity add = harness.open(AddStaticIpActivity.class, nextStarted(list));
    tapRow(add.findViewById(R.id.recycler_view_station_selector), R.id.text_view_primary,
        "Tablet");
    // Confirms the device and moves on to the address form, where only the address's last part is
    // typed.
    add.findViewById(R.id.button_positive).performClick();
    EditText lastPart = add.findViewById(R.id.edittext_static_ip_address_last_part);
    // The router's own address is refused by the form.
    lastPart.setText("1");
    assertFalse(add.findViewById(R.id.button_positive).isEnabled());
    lastPart.setText("42");
    add.findViewById(R.id.button_positive).performClick();
    // On success the form shows a saved view instead of finishing, so the wait is on that view.
    await(() -> add.findViewById(R.id.scroll_view_static_ip_saved).isShown());

    StaticIpSettingsActivity again = harness.open(StaticIpSettingsActivity.class, null);
    RecyclerView listed = again.findViewById(R.id.recycler_view_static_ip_entries);
    // Three items now, two of them reservations: .30 and the new .42.
    await(() -> listed.getAdapter().getItemCount() == 3);
    assertEquals(Arrays.asList("192.168.86.30", "192.168.86.42"),
        rowTexts(listed, R.id.text_view_static_ip_client_ip));

    EditStaticIpSettingsActivity edit = harness.open(EditStaticIpSettingsActivity.class, null);
    RecyclerView editable = edit.findViewById(R.id.recycler_view_editable_static_ip_entries);
    // Called only to lay the list out, so that getChildAt returns rows.
    rowTexts(editable, R.id.text_view_static_ip_client_ip);
    editable.getChildAt(1).findViewById(R.id.image_view_extended_settings_entry_remove)
        .performClick();
    // Idling lets the remove click show its confirmation dialog, which must be accepted before the
    // entry goes.
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(() -> editable.getAdapter().getItemCount() == 2);
    assertEquals(Arrays.asList("192.168.86.30"),
        rowTexts(editable, R.id.text_view_static_ip_client_ip));
  }

  @Test
  public void aChangedReservationComesBackInANewGroup() throws Exception {
    Group changed = GroupHelper.updateStaticIpMapping(harness.readGroup(),
        StaticIpMapping.newBuilder().setStationId("st-tv").setIpAddress("192.168.86.31").build());
    assertEquals("192.168.86.31",
        GroupHelper.extractStaticIpMappings(changed).get(0).getIpAddress());
  }

  @Test
  public void theRoutersAddressIsNotReservedAfterGoingBack() throws Exception {
    // The router moves to an address that a reservation could take.
    EditLanSettingsActivity lan = harness.open(EditLanSettingsActivity.class, null);
    ((TextInputLayout) lan.findViewById(R.id.edittext_custom_lan_address_layout)).getEditText()
        .setText("192.168.86.2");
    // Saving the LAN address asks for confirmation, which is accepted on the dialog below.
    tapAction(lan, R.id.action_save);
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(lan::isFinishing);

    // The router's last part is typed for one device, then the user goes back and picks again.
    AddStaticIpActivity add = harness.open(AddStaticIpActivity.class, null);
    // Opened without extras, so the flow starts at the device picker.
    RecyclerView stations = add.findViewById(R.id.recycler_view_station_selector);
    tapRow(stations, R.id.text_view_primary, "Tablet");
    add.findViewById(R.id.button_positive).performClick();
    ((EditText) add.findViewById(R.id.edittext_static_ip_address_last_part)).setText("2");
    // After going back, tapRow lays out the same list view again before the device is picked a
    // second time.
    add.onBackPressed();
    tapRow(stations, R.id.text_view_primary, "Tablet");
    add.findViewById(R.id.button_positive).performClick();
    add.findViewById(R.id.button_positive).performClick();
    assertFalse(add.findViewById(R.id.button_positive).isEnabled());
  }
}
