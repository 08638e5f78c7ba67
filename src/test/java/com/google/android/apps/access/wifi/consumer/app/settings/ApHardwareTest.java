/*
 * Opens the hardware settings screen for ap-0002 and checks what its actions change. The light
 * test moves the brightness slider from 50 to 80 and waits for the app's own copy of the point to
 * report 80. It then reads the group back from the cloud to check that it holds 80 too. The
 * restart test taps the restart row, accepts the dialog found by its fragment tag, and waits for a
 * dialog whose message reads Restarted. The private helpers look a point up by id in the app's
 * group list manager or in the cloud group, and pull dialogs out of the fragment manager.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.AccessPointRequest;

/** An access point's settings: its light goes to the cloud, a restart runs through its dialogs. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ApHardwareTest {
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
  public void theLightBrightnessChosenIsTheAccessPointsInTheCloud() throws Exception {
    ApHardwareSettingsActivity settings =
        screens.open(ApHardwareSettingsActivity.class, "apId", "ap-0002");
    // The point's room, with its name: cloud.json names the office's point "Office".
    assertEquals("Office (Office)", ((TextView) settings.findViewById(
        R.id.text_view_extended_toolbar_title)).getText().toString());
    RecyclerView list = settings.findViewById(R.id.recycler_view_settings);
    // The titles are unused; reading them binds the rows so the slider can be found.
    Screens.titles(list);
    SeekBar slider = list.findViewById(R.id.setting_cell_slider);
    assertEquals(50, slider.getProgress());
    slider.setProgress(80);
    // setProgress does not end a touch, so the registered listener's onStopTrackingTouch is called
    // directly, as when the user lets go of the thumb.
    shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);

    // The app's copy is awaited first; only after it reads 80 is the cloud group read.
    Screens.await(() -> GroupHelper.extractLightingIntensity(lightOf("ap-0002")) == 80);
    assertEquals(80, GroupHelper.extractLightingIntensity(cloudAp("ap-0002")));
  }

  @Test
  public void aRestartIsConfirmedAndReported() throws Exception {
    ApHardwareSettingsActivity settings =
        screens.open(ApHardwareSettingsActivity.class, "apId", "ap-0002");
    Screens.tap(settings.findViewById(R.id.recycler_view_settings), "Restart Wi-Fi point");
    // The confirmation is looked up by its fragment tag, and its positive button starts the
    // restart.
    dialog(settings, "reboot_helper_restart_dialog_fragment")
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The result dialog comes later, so message is polled until the last alert dialog reads
    // Restarted.
    Screens.await(() -> message(settings).equals("Restarted"));
  }

  private AccessPointRequest lightOf(String apId) {
    // The manager's points are looked up by the test group's id and the point's id.
    return screens.app.getGroupListManager().getApById(Screens.GROUP_ID, apId);
  }

  private AccessPointRequest cloudAp(String apId) throws InterruptedException {
    // A cloud access point carries its id in getName; if no point matches, an AssertionError
    // naming the id is thrown.
    for (AccessPointRequest ap : GroupHelper.extractAccessPoints(screens.readGroup())) {
      if (ap.getName().equals(apId)) {
        return ap;
      }
    }
    throw new AssertionError(apId);
  }

  private static AlertDialog dialog(ApHardwareSettingsActivity activity, String tag) {
    // Idling the main looper runs pending fragment transactions, so the tagged fragment is
    // attached before the lookup.
    shadowOf(Looper.getMainLooper()).idle();
    return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(tag)).getDialog();
  }

  /** The message of the last dialog the screen shows, or "". */
  private static String message(ApHardwareSettingsActivity activity) {
    // Starts empty, so a screen with no alert dialog gives "".
    String text = "";
    // Each dialog fragment holding an alert overwrites text, so the last one in the fragment list
    // wins. An alert with no message view gives "".
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof DialogFragment
          && ((DialogFragment) fragment).getDialog() instanceof AlertDialog) {
        TextView message = ((DialogFragment) fragment).getDialog().findViewById(android.R.id.message);
        text = message == null ? "" : message.getText().toString();
      }
    }
    return text;
  }
}
