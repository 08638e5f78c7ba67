/*
 * Exercises port opening from the device chooser on a network whose first group's access points
 * report a set firmware version. One test picks a device on the chooser's second tab and saves an
 * IPv6 opening through a toolbar action. The other stays on the first tab, where the flow
 * continues in the port forwarding form. Both then reopen the opening list in edit mode, check the
 * device names in list order and delete the new entry's row. Chooser tabs are found through
 * visibleFragment, and each device list is awaited because it fills only after its tab shows.
 */
package com.google.android.apps.access.wifi.consumer.app.advanced;

import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.await;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.nextStarted;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.rowTexts;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.tapAction;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AddPortForwardingActivity;
import com.google.android.apps.access.wifi.consumer.app.SignedInApp;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorActivity;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Ports of a device are opened through the device chooser (IPv6 as an opening, IPv4 as a
 * forwarding rule), listed, and closed in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PortOpeningTest {
  private SettingsHarness harness;

  @Before
  public void start() throws Exception {
    // A network whose points support port opening.
    JSONObject data = SignedInApp.cloudJson();
    // Only the first group's access points are changed, and the edited copy reaches the harness as
    // the string it builds its cloud from.
    JSONArray points = data.getJSONArray("groups").getJSONObject(0).getJSONArray("accessPoints");
    for (int i = 0; i < points.length(); i++) {
      points.getJSONObject(i).getJSONObject("accessPointProperties")
          .put("firmwareVersion", "10718.1.0");
    }
    harness = new SettingsHarness(data.toString());
  }

  @After
  public void stop() {
    harness.close();
  }

  @Test
  public void ipv6PortsAreOpenedListedAndClosed() throws Exception {
    PortOpeningActivity list = harness.open(PortOpeningActivity.class, null);
    list.findViewById(R.id.button_create_port_opening).performClick();

    PortOpeningDeviceSelectorActivity chooser =
        harness.open(PortOpeningDeviceSelectorActivity.class, nextStarted(list));
    ViewPager pager = chooser.findViewById(R.id.view_pager);
    // Index 1 is the second tab; the IPv4 test below stays on the tab the chooser opens with.
    pager.setCurrentItem(1);
    // Running the main looper lets the pager attach and show the new tab before visibleFragment
    // looks for it.
    shadowOf(Looper.getMainLooper()).idle();
    View ipv6Tab = visibleFragment(chooser).getView();
    // Tapping before the list has rows would find nothing, so its first rows are awaited.
    await(() -> ((RecyclerView) ipv6Tab.findViewById(R.id.recycler_view)).getAdapter()
        .getItemCount() > 0);
    tapRow(ipv6Tab.findViewById(R.id.recycler_view), R.id.text_view_name, "Pixel phone");
    ipv6Tab.findViewById(R.id.button_positive).performClick();

    AddPortOpeningActivity add = harness.open(AddPortOpeningActivity.class, nextStarted(chooser));
    // The form shows the chosen device's IPv6 address, here 2001:db8:40::21 for the Pixel phone.
    assertEquals("2001:db8:40::21", ((TextView) add.findViewById(R.id.textview_custom))
        .getText().toString());
    ((EditText) add.findViewById(R.id.edittext_start_port)).setText("5000");
    ((EditText) add.findViewById(R.id.edittext_end_port)).setText("5010");
    add.findViewById(R.id.radio_button_both).performClick();
    // This flow saves through the toolbar's add action, not through a positive button as the IPv4
    // flow does.
    tapAction(add, R.id.action_add_ipv6_port_opening);
    await(add::isFinishing);

    PortOpeningActivity edit = harness.open(PortOpeningActivity.class,
        new Intent().putExtra(PortOpeningActivity.EXTRA_EDIT_MODE, true));
    RecyclerView openings = edit.findViewById(R.id.recycler_view);
    // The new opening lands between the two existing devices, at index 1; this rowTexts call also
    // lays the list out so getChildAt finds its rows.
    assertEquals(Arrays.asList("Game console", "Pixel phone", "Living room TV"),
        rowTexts(openings, R.id.station_name));
    // Deleting index 1 removes the Pixel phone row added above, as the names expected after the
    // wait confirm.
    openings.getChildAt(1).findViewById(R.id.image_view_delete).performClick();
    await(() -> openings.getAdapter().getItemCount() == 2);
    assertEquals(Arrays.asList("Game console", "Living room TV"),
        rowTexts(openings, R.id.station_name));
  }

  @Test
  public void anIpv4PortOpeningIsSavedListedAndClosed() throws Exception {
    PortOpeningActivity list = harness.open(PortOpeningActivity.class, null);
    list.findViewById(R.id.button_create_port_opening).performClick();
    PortOpeningDeviceSelectorActivity chooser =
        harness.open(PortOpeningDeviceSelectorActivity.class, nextStarted(list));
    // Without a page change, the visible tab is the first one, the IPv4 tab.
    View ipv4Tab = visibleFragment(chooser).getView();
    await(() -> ((RecyclerView) ipv4Tab.findViewById(R.id.recycler_view)).getAdapter()
        .getItemCount() > 0);
    tapRow(ipv4Tab.findViewById(R.id.recycler_view), R.id.text_view_name, "Pixel phone");
    ipv4Tab.findViewById(R.id.button_positive).performClick();

    // The IPv4 branch saves the opening as a forwarding rule to the device's address.
    AddPortForwardingActivity add =
        harness.open(AddPortForwardingActivity.class, nextStarted(chooser));
    ((EditText) add.findViewById(R.id.edittext_internal_ports)).setText("7000");
    ((EditText) add.findViewById(R.id.edittext_external_ports)).setText("7000");
    add.findViewById(R.id.radio_button_tcp).performClick();
    add.findViewById(R.id.button_positive).performClick();
    await(add::isFinishing);

    PortOpeningActivity edit = harness.open(PortOpeningActivity.class,
        new Intent().putExtra(PortOpeningActivity.EXTRA_EDIT_MODE, true));
    RecyclerView openings = edit.findViewById(R.id.recycler_view);
    // Here the new device is listed last, at index 2, so that is the row deleted below.
    assertEquals(Arrays.asList("Game console", "Living room TV", "Pixel phone"),
        rowTexts(openings, R.id.station_name));
    openings.getChildAt(2).findViewById(R.id.image_view_delete).performClick();
    await(() -> openings.getAdapter().getItemCount() == 2);
    assertEquals(Arrays.asList("Game console", "Living room TV"),
        rowTexts(openings, R.id.station_name));
  }

  /**
   * Takes the first fragment the manager returns whose user-visible hint is set. If no tab is
   * visible it throws at once, so a pager that has not settled fails here instead of later on a
   * null view.
   */
  private static Fragment visibleFragment(PortOpeningDeviceSelectorActivity chooser) {
    for (Fragment fragment : chooser.getSupportFragmentManager().getFragments()) {
      if (fragment.getUserVisibleHint()) {
        return fragment;
      }
    }
    throw new AssertionError("No tab shows");
  }
}
