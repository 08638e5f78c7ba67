/*
 * Pauses the Work label from the family Wi-Fi home list and waits for the group to record it. It
 * then ends every pause through the menu and its confirming dialog. Both checks read the
 * blocked-station expiries from the group, with each flag value.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/** The family Wi-Fi home: a label paused from its row, then every pause ended at once. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FamilyWifiActivityTest extends FamilyWifiTestBase {

  @Test
  public void aLabelPausedFromTheListEndsWithAllPauses() throws Exception {
    FamilyWifiActivity screen = launch(FamilyWifiActivity.class);
    await(() -> rowOf(screen.recyclerView, "Work") != null);

    // The row's pause button sits in its end container, which passes taps on to it.
    rowOf(screen.recyclerView, "Work").findViewById(R.id.linear_layout_pause_container)
        .performClick();
    // Both the helper's idle state and the set-work entry are awaited before the menu is used, so
    // no update is still in flight when all pauses end.
    await(() -> !screen.updateStationBlockingHelper.hasUpdatesInProgress()
        && GroupHelper.extractBlockedStationExpiries(group(), false).containsKey("set-work"));

    shadowOf(screen).clickMenuItem(R.id.action_end_pause_on_all);
    // Idling lets the menu action's dialog show before it is fetched.
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The expiry maps for both flag values must be empty after all pauses end.
    await(() -> GroupHelper.extractBlockedStationExpiries(group(), false).isEmpty()
        && GroupHelper.extractBlockedStationExpiries(group(), true).isEmpty());
    // Ending the pauses keeps the label's row in the list.
    assertTrue(rowOf(screen.recyclerView, "Work") != null);
  }
}
