/*
 * Exercises the per-device screens against a freshly started cloud in each test: details, Wi-Fi
 * speed test, rename, device picker and priority. signIn starts SignedInApp and loads the stations
 * once, filling the app's usage manager before any screen opens. Each test builds its activity
 * from intentFor, which passes the group and station ids as extras. Results are checked either on
 * the screens or by reading the cloud again through loadStations or readGroup, and waits go
 * through SignedInApp.await because cloud calls complete off the main thread.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static com.google.android.apps.access.wifi.consumer.app.SignedInApp.GROUP_ID;
import static com.google.android.apps.access.wifi.consumer.app.SignedInApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One device of the network: its name and its priority, changed on its screens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OneDeviceTest {
  /**
   * Belongs to one test: created in signIn and closed in stopTheCloud, so its dependency factory
   * and cloud do not leak into the next test.
   */
  private SignedInApp signedIn;

  @Before
  public void signIn() throws Exception {
    signedIn = SignedInApp.start();
    // The returned manager is ignored here; the call fills the app's usage manager for GROUP_ID
    // before any device screen is built.
    signedIn.loadStations();
  }

  @After
  public void stopTheCloud() {
    signedIn.close();
  }

  /**
   * The device screens here are given both extras; a null stationId, as when the priority screen
   * is reopened, still puts the key, with a null value.
   */
  private Intent intentFor(Class<?> screen, String stationId) {
    return new Intent(signedIn.app, screen).putExtra("groupId", GROUP_ID)
        .putExtra("stationId", stationId);
  }

  @Test
  public void theDeviceScreenShowsTheDevicesDetails() throws Exception {
    ClientDetailsActivity details = Robolectric.buildActivity(ClientDetailsActivity.class,
        intentFor(ClientDetailsActivity.class, "st-phone")).setup().get();
    // The pager adapter is created only after loading, so it is polled before the tab views are
    // used.
    await(() -> details.pagerAdapter != null);
    details.slidingTabLayout.getTabViews().get(ClientDetailsActivity.TAB_POSITION_DETAILS)
        .performClick();
    // The details fragment's view is null until the pager builds it after the tab click, so it is
    // polled.
    await(() -> details.pagerAdapter.detailsFragment.getView() != null);

    View view = details.pagerAdapter.detailsFragment.getView();
    assertEquals("Pixel phone", Ui.text(view, R.id.text_view_client_details_name));
    assertEquals("192.168.86.21",
        Ui.text(view, R.id.text_view_client_details_ip_address));
    // The expected text is built from the same string resources, so the check pins the 5 GHz band
    // without hard-coding the wording.
    assertEquals(details.getString(R.string.message_client_details_wireless_connection,
        details.getString(R.string.message_band_5000mhz)),
        Ui.text(view, R.id.text_view_client_details_connection));
  }

  @Test
  public void theDevicesWifiTestShowsItsSpeed() throws Exception {
    ClientDetailsActivity details = Robolectric.buildActivity(ClientDetailsActivity.class,
        intentFor(ClientDetailsActivity.class, "st-phone")).setup().get();
    // The menu item is set only once the options menu is built, and it is shown only when the test
    // can run, so both conditions are polled.
    await(() -> details.wifiTestItem != null && details.wifiTestItem.isVisible());
    shadowOf(details).clickMenuItem(R.id.action_test_wifi_speed);
    // Runs the click's queued work so the dialog exists before getLatestDialog is read.
    Ui.idle();

    // The test runs on the phone's point; the dialog then shows the phone's speed.
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    await(() -> dialog.findViewById(R.id.results_layout).isShown());
    assertEquals("Pixel phone", Ui.text(dialog, R.id.device_name));
    // The stand-in's rate for the phone: its last day's 500 MiB received, spread over the day.
    assertEquals("0.05 Mbps", Ui.text(dialog, R.id.speed));
  }

  @Test
  public void aRenamedDeviceIsListedUnderItsNewName() throws Exception {
    RenameClientDeviceActivity rename = Robolectric.buildActivity(RenameClientDeviceActivity.class,
        intentFor(RenameClientDeviceActivity.class, "st-phone")).setup().get();
    // The field starts filled with the device's current name.
    assertEquals("Pixel phone", rename.deviceNameEditText.getText().toString());

    rename.deviceNameEditText.setText("Kitchen phone");
    shadowOf(rename).clickMenuItem(R.id.action_save);
    // Waiting on isFinishing makes the test wait until the save's outcome has been handled.
    await(rename::isFinishing);

    // The network's device list, read again from the cloud, names the device so.
    UsageManager stations = signedIn.loadStations();
    // loadStations reads the cloud again, so this checks the stored name rather than a copy held
    // by the screen.
    assertEquals("Kitchen phone",
        stations.getClientUsageDataByShmac("st-phone").getDisplayName(signedIn.app));
  }

  @Test
  public void aNameAnotherDeviceHasIsRefusedAndTheScreenStaysOpen() throws Exception {
    RenameClientDeviceActivity rename = Robolectric.buildActivity(RenameClientDeviceActivity.class,
        intentFor(RenameClientDeviceActivity.class, "st-phone")).setup().get();
    rename.deviceNameEditText.setText("Work laptop");
    shadowOf(rename).clickMenuItem(R.id.action_save);
    // Polled because the refusal arrives after the save request; a null text means no toast has
    // shown yet.
    await(() -> ShadowToast.getTextOfLatestToast() != null);

    assertEquals(rename.getString(R.string.rename_client_device_collision),
        ShadowToast.getTextOfLatestToast());
    // On a name collision the screen stays open so another name can be entered.
    assertFalse(rename.isFinishing());
    // The cloud still holds the old name, so the refused rename wrote nothing.
    assertEquals("Pixel phone", signedIn.loadStations().getClientUsageDataByShmac("st-phone")
        .getDisplayName(signedIn.app));
  }

  @Test
  public void theDevicePickerAnswersWithThePickedDevice() throws Exception {
    SelectClientActivity select = Robolectric.buildActivity(SelectClientActivity.class,
        intentFor(SelectClientActivity.class, "st-phone")).setup().get();
    RecyclerView devices = select.findViewById(R.id.recycler_view_select_client);
    // Stays null if no laid-out row is named Work laptop; the click below then throws
    // NullPointerException.
    View laptop = null;
    for (int i = 0; i < devices.getChildCount(); i++) {
      // Only the rows attached to the RecyclerView are searched, and a later match overwrites an
      // earlier one.
      TextView name = devices.getChildAt(i).findViewById(R.id.text_view_client);
      if ("Work laptop".equals(name.getText().toString())) {
        laptop = devices.getChildAt(i);
      }
    }
    laptop.performClick();

    assertTrue(select.isFinishing());
    // The picked device comes back as the result intent's stationId with RESULT_OK, and the screen
    // closes at once.
    assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    assertEquals("st-laptop", shadowOf(select).getResultIntent().getStringExtra("stationId"));
  }

  @Test
  public void aDevicePrioritizedForFourHoursShowsItsEndTimeOnReopening() throws Exception {
    PriorityClientActivity priority = Robolectric.buildActivity(PriorityClientActivity.class,
        intentFor(PriorityClientActivity.class, "st-laptop")).setup().get();
    // The device the screen was opened for is the one selected; the user picks 4 hours.
    assertEquals("st-laptop", priority.adapter.getSelectedClient());
    // row finds the device's line by its radio button text.
    Spinner duration = row(priority, "Work laptop")
        .findViewById(R.id.spinner_priority_client_time_selector);
    // Ui.idle lets the spinner's selection be handled before save is clicked.
    duration.setSelection(PriorityDurationSpinner.PriorityDuration.FOUR_HOURS);
    Ui.idle();
    // Taken just before save, so the end time the app stores is at or after now plus four hours.
    long now = System.currentTimeMillis();
    shadowOf(priority).clickMenuItem(R.id.action_save);
    await(priority::isFinishing);

    // readGroup fetches the group from the cloud, so this checks that the priority was stored, not
    // just shown.
    assertEquals("st-laptop", GroupHelper.extractStationId(
        GroupHelper.extractPrioritizedStation(signedIn.readGroup())));
    // Reopened without a station id, so the checked row must come from the saved priority rather
    // than from the intent.
    PriorityClientActivity reopened = Robolectric.buildActivity(PriorityClientActivity.class,
        intentFor(PriorityClientActivity.class, null)).setup().get();
    View laptop = row(reopened, "Work laptop");
    assertTrue(((RadioButton) laptop.findViewById(R.id.radio_button_priority_client)).isChecked());
    String until = Ui.text(laptop, R.id.text_view_prioritized_client_end_time);
    // The save happens slightly after now, so the displayed end can fall in the next minute; both
    // end and end plus 60,000 ms are accepted. For example, now at 10:59:59.9 may show 14:59 or
    // 15:00.
    long end = now + TimeUnit.HOURS.toMillis(4);
    assertTrue(until, until.equals(reopened.getString(R.string.message_priority_client_end_time,
        PriorityClientAdapter.getDisplayTime(end))) || until.equals(reopened.getString(
        R.string.message_priority_client_end_time, PriorityClientAdapter.getDisplayTime(end + 60_000))));
  }

  /** The priority screen's row of the device named {@code name}. */
  private static View row(PriorityClientActivity priority, String name) {
    // Only the laid-out rows are searched; if none matches, the AssertionError below names the
    // missing device.
    RecyclerView devices = priority.findViewById(R.id.recycler_view_priority_client);
    for (int i = 0; i < devices.getChildCount(); i++) {
      TextView radio = devices.getChildAt(i).findViewById(R.id.radio_button_priority_client);
      if (radio != null && name.equals(radio.getText().toString())) {
        return devices.getChildAt(i);
      }
    }
    throw new AssertionError("no row " + name);
  }
}
