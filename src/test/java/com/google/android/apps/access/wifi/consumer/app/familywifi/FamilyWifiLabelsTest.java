/*
 * Drives the label screens of one network through Robolectric and checks what they change in the
 * group that the app reads back. Each test launches a screen with the network's id, waits until
 * the screen's data has loaded and then acts on its views. It reads the group through GroupHelper
 * to see what a save or a pause changed. The button state is checked only after the group agrees.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.StationGroup;
import unnamed.StationName;

/** Labels: one is made of two devices, and a label is paused and unpaused. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FamilyWifiLabelsTest extends FamilyWifiTestBase {

  @Test
  public void aLabelIsCreatedWithTwoDevices() throws Exception {
    EditStationSetActivity screen = launch(EditStationSetActivity.class);
    // stations stays null until the screen's device list arrives, so a row tapped before this
    // would not be found.
    await(() -> screen.stations != null);
    screen.nameEditText.setText("Living room");
    // Devices in no other label are offered; the two picked are the label's.
    tapRow(screen.recyclerView, "Pixel phone");
    // Waiting on the selection set makes sure this tap was handled before the next one, because
    // the save reads this set.
    await(() -> screen.selectedStationIds.contains("st-phone"));
    tapRow(screen.recyclerView, "Living room TV");
    await(() -> screen.selectedStationIds.contains("st-tv"));
    shadowOf(screen).clickMenuItem(R.id.action_save);
    // The screen finishes after its save, and the group is read only after that, so the check does
    // not race the save.
    await(screen::isFinishing);

    // A TreeSet makes the comparison ignore order and drops duplicate ids, so two labels with the
    // same name would merge their members here.
    Set<String> members = new TreeSet<>();
    for (StationGroup label : GroupHelper.extractStationSets(group())) {
      if (label.getGroupName().equals("Living room")) {
        for (StationName member : label.getStations()) {
          members.add(member.getId());
        }
      }
    }
    assertEquals(new TreeSet<>(java.util.Arrays.asList("st-phone", "st-tv")), members);
  }

  @Test
  public void aLabelOfOneDeviceNamedFirstCanBeSaved() throws Exception {
    EditStationSetActivity screen = launch(EditStationSetActivity.class);
    await(() -> screen.stations != null);
    screen.nameEditText.setText("Phone");
    tapRow(screen.recyclerView, "Pixel phone");
    await(() -> screen.selectedStationIds.contains("st-phone"));
    // Only the enabled state is checked; the test saves nothing.
    assertTrue(screen.saveButton.isEnabled());
  }

  @Test
  public void aLabelIsPausedAndUnpaused() throws Exception {
    FamilyWifiStationSetActivity screen =
        launch(FamilyWifiStationSetActivity.class, "stationSetId", "set-work");
    // Waits for the label's devices so the first click finds a loaded screen.
    await(() -> screen.hasLoadedStations);

    screen.primaryButton.performClick();
    // Both conditions must hold: no update may be in progress, and the group must show the label's
    // block. Only then is the button's state checked.
    await(() -> !screen.updateStationBlockingHelper.hasUpdatesInProgress() && paused("set-work"));
    assertTrue(screen.primaryButton.isPaused());

    screen.primaryButton.performClick();
    await(() -> !screen.updateStationBlockingHelper.hasUpdatesInProgress() && !paused("set-work"));
    assertFalse(screen.primaryButton.isPaused());
  }

  private boolean paused(String stationSetId) {
    // A label counts as paused when the group holds any expiry for its id, even zero; only a
    // missing entry means unpaused.
    Long expiry = GroupHelper.extractBlockedStationExpiries(group(), false).get(stationSetId);
    return expiry != null;
  }
}
