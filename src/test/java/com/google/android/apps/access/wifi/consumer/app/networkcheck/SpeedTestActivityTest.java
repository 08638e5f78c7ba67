/*
 * Tests the network check screens with a rule that starts the cloud and the access point, signs
 * the owner in and fetches the network's status. launch opens the launcher, taps a row, checks
 * that the intent it started names SpeedTestActivity and builds that screen from it, so the extras
 * are the launcher's own. Each test waits on the screen's state or finishing flag with the rule's
 * await and then reads the views. The failure tests close the cloud, or ask for a network the
 * cloud cannot give, before the screen starts.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;
import standin.cloud.CloudStandIn;

/**
 * The network check, opened from its launcher: the internet speed test and the mesh test show what
 * the stand-ins measured, and a test that cannot reach the cloud shows the app's failure dialog; a
 * launcher whose network the cloud cannot give closes with an error.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SpeedTestActivityTest {
  /** cloud.json with the second point's mesh link at 61 Mbps instead of 480. */
  @Rule public final NetworkCheckRule network = new NetworkCheckRule(slowMeshData());

  @Test
  public void internetTestShowsTheModemRates() throws Exception {
    SpeedTestActivity activity = launch(R.id.test_wan);

    // The state moves to the results only after the measurement, and the views are read only then.
    NetworkCheckRule.await(() -> activity.state == SpeedTestActivity.STATE_WAN_RESULTS);
    // cloud.json's modem: 300 Mbps down, 20 up.
    assertEquals("300", activity.downloadSpeedTextView.getText().toString());
    assertEquals("20", activity.uploadSpeedTextView.getText().toString());
    // With 300 down and 20 up, the headline is the blazing-fast one.
    assertEquals(activity.getString(R.string.headline_blazing_fast),
        activity.resultHeadlineTextView.getText().toString());
  }

  @Test
  public void meshTestShowsThePointsLink() throws Exception {
    SpeedTestActivity activity = launch(R.id.test_mesh);

    NetworkCheckRule.await(() -> activity.state == SpeedTestActivity.STATE_MESH_RESULTS);
    // The mesh results hold exactly one row, for the second point's link.
    assertEquals(1, activity.meshResultsView.getChildCount());
    // At 61 Mbps the headline is still the mesh-ok one, and the left button offers the fix-it
    // action.
    assertEquals(activity.getString(R.string.headline_mesh_ok),
        activity.resultHeadlineTextView.getText().toString());
    assertEquals(activity.getString(R.string.action_fixit), activity.leftButton.getText());
  }

  @Test
  public void failedTestShowsTheFailureDialog() throws Exception {
    // Closing the cloud before the launch makes the check's requests to it fail.
    network.cloud.close();
    SpeedTestActivity activity = launch(R.id.test_wan);

    // The dialog is added as a fragment, so the wait searches the fragment list by type.
    NetworkCheckRule.await(() -> activity.getFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof SpeedTestActivity.NetworkCheckFailedDialogFragment));
    DialogFragment dialog = (DialogFragment) activity.getFragmentManager().getFragments().stream()
        .filter(f -> f instanceof SpeedTestActivity.NetworkCheckFailedDialogFragment)
        .findFirst().get();
    // The dialog must be showing, not only added.
    assertTrue(dialog.getDialog().isShowing());
  }

  @Test
  public void aNetworkTheCloudCannotGiveClosesTheLauncher() throws Exception {
    // The later putExtra replaces the rule's groupId under the same key, so the launcher asks for
    // the network "gone".
    NetworkCheckLauncherActivity launcher = Robolectric.buildActivity(
        NetworkCheckLauncherActivity.class,
        network.intent(NetworkCheckLauncherActivity.class).putExtra("groupId", "gone")).setup().get();

    NetworkCheckRule.await(launcher::isFinishing);
    // No progress dialog is left once the launcher has closed.
    assertFalse(ProgressDialogFragment.isShown(launcher.getSupportFragmentManager()));
    assertEquals(launcher.getString(R.string.app_no_connection_error),
        ShadowToast.getTextOfLatestToast());
  }

  /** Opens the launcher, taps the row {@code rowId} and starts the screen it asks for. */
  private SpeedTestActivity launch(int rowId) {
    NetworkCheckLauncherActivity launcher = Robolectric.buildActivity(
        NetworkCheckLauncherActivity.class,
        network.intent(NetworkCheckLauncherActivity.class)).setup().get();
    launcher.findViewById(rowId).performClick();
    Intent started = shadowOf(launcher).getNextStartedActivity();
    assertEquals(SpeedTestActivity.class.getName(), started.getComponent().getClassName());
    // setup takes the new screen through create, start and resume and makes it visible.
    return Robolectric.buildActivity(SpeedTestActivity.class, started).setup().get();
  }

  private static String slowMeshData() {
    try (InputStream data = CloudStandIn.class.getResourceAsStream("cloud.json")) {
      String json = new String(data.readAllBytes(), StandardCharsets.UTF_8);
      // The replace changes the data only if cloud.json holds this exact text, spacing included;
      // otherwise the data is left as it is. 61,000,000 bps is 61 Mbps.
      return json.replace("\"meshBps\": 480000000", "\"meshBps\": 61000000");
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }
}
