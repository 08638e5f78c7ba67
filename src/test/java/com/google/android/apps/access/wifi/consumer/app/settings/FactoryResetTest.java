/*
 * Removes ap-0002 by tapping the remove row in its settings, which opens the factory reset screen,
 * then confirming the reset dialog. The first test waits until the cloud group lists one access
 * point and checks that it is ap-0001. The second test drives the reset screen through a
 * controller and marks the network as offline. It stops the screen, confirms while the screen is
 * stopped, and waits for the completion title. On restart, the offline completion message must
 * show.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.FactoryResetActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ItemType;

/** An access point removed from its settings is gone from the network in the cloud. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FactoryResetTest {
  private Screens screens;

  @Before
  public void start() throws Exception {
    screens = new Screens();
  }

  @After
  public void stop() {
    screens.close();
  }

  @Test
  public void aRemovedAccessPointIsGoneFromTheNetwork() throws Exception {
    ApHardwareSettingsActivity settings =
        screens.open(ApHardwareSettingsActivity.class, "apId", "ap-0002");
    Screens.tap(settings.findViewById(R.id.recycler_view_settings), "Remove Wi-Fi point");
    FactoryResetActivity reset = screens.open(FactoryResetActivity.class,
        Screens.started(settings, FactoryResetActivity.class));
    reset.findViewById(R.id.button_factory_reset).performClick();
    // The confirmation shows after the click, so it is awaited; ShadowDialog gives the newest
    // dialog.
    Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    // readGroup can throw InterruptedException, which the lambda may not throw, so it is rethrown
    // as an AssertionError.
    Screens.await(() -> {
      try {
        return GroupHelper.extractAccessPoints(screens.readGroup()).size() == 1;
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    });
    // With ap-0002 gone, the one point left must be ap-0001.
    assertEquals("ap-0001",
        GroupHelper.extractAccessPoints(screens.readGroup()).get(0).getName());
  }

  @Test
  public void aRemovalThatEndsWhileTheUserIsAwayShowsItsDialogOnReturn() throws Exception {
    ApHardwareSettingsActivity settings =
        screens.open(ApHardwareSettingsActivity.class, "apId", "ap-0002");
    Screens.tap(settings.findViewById(R.id.recycler_view_settings), "Remove Wi-Fi point");
    // A controller is used instead of screens.open so the test can pause, stop and restart the
    // screen itself.
    ActivityController<FactoryResetActivity> reset = Robolectric.buildActivity(
        FactoryResetActivity.class, Screens.started(settings, FactoryResetActivity.class)).setup();
    reset.get().findViewById(R.id.button_factory_reset).performClick();
    Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    // The dialog is kept before the pause so its button can still be clicked while the screen is
    // stopped.
    AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
    // The last status the network reported: its internet is down, so the point is removed at once.
    screens.app.getConnectivityManager(Screens.GROUP_ID).networkStatus = ItemType.WAN_OFFLINE;
    // The screen is stopped before confirming, so the removal ends while it is not in front.
    reset.pause().stop();
    confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The completion title showing in the target name view marks the removal as finished while the
    // screen was stopped.
    Screens.await(() -> reset.get().actionCompleteTitle.equals(
        reset.get().resetTargetNameTextView.getText().toString()));

    // On restart and resume, the dialog held back while stopped must show the offline completion
    // message.
    reset.restart().resume();
    assertEquals(reset.get().actionCompleteOfflineDialogMessage, Screens.dialogMessage());
  }
}
