/*
 * Checks the LAN screen's DHCP pool edit. A start address with an octet above 255 is refused
 * before any dialog appears, and valid start and end addresses are saved once the confirm dialog's
 * positive button is pressed. The fields are reached through their TextInputLayout wrappers, so
 * the helpers take layout ids rather than the ids of the edit fields. The saved pool is read back
 * from the group the harness loads.
 */
package com.google.android.apps.access.wifi.consumer.app.advanced;

import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.await;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.tapAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.EditLanSettingsActivity;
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

/** The DHCP range is changed after confirming; an address that is no address is refused first. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LanSettingsTest {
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
  public void theDhcpRangeIsSavedAfterConfirmingAndABadAddressIsRefused() throws Exception {
    EditLanSettingsActivity lan = harness.open(EditLanSettingsActivity.class, null);
    // The pool starts at .20 in the network's data, before any edit.
    assertEquals("192.168.86.20", text(lan, R.id.edittext_dhcp_range_start_ip_layout));
    set(lan, R.id.edittext_dhcp_range_start_ip_layout, "192.168.86.300");
    tapAction(lan, R.id.action_save);
    // No dialog was shown, so the bad address stopped the save before the confirm step.
    assertNull(ShadowDialog.getLatestDialog());

    set(lan, R.id.edittext_dhcp_range_start_ip_layout, "192.168.86.100");
    set(lan, R.id.edittext_dhcp_range_end_ip_layout, "192.168.86.200");
    tapAction(lan, R.id.action_save);
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the work posted by the dialog's click, so the save is under way before the wait.
    shadowOf(Looper.getMainLooper()).idle();
    // The pool is read only after the screen finishes, once the change has been saved.
    await(lan::isFinishing);

    Group group = harness.readGroup();
    assertEquals("192.168.86.100", GroupHelper.extractLanDhcpPoolStart(group));
    assertEquals("192.168.86.200", GroupHelper.extractLanDhcpPoolEnd(group));
  }

  /**
   * Both helpers reach the edit field inside the layout with that id.
   */
  private static String text(EditLanSettingsActivity lan, int layoutId) {
    return ((TextInputLayout) lan.findViewById(layoutId)).getEditText().getText().toString();
  }

  private static void set(EditLanSettingsActivity lan, int layoutId, String text) {
    ((TextInputLayout) lan.findViewById(layoutId)).getEditText().setText(text);
  }
}
