/*
 * Drives the DNS screen through the settings harness, opening the activity with open and reading
 * the group back with readGroup. The first test saves custom IPv4 and IPv6 servers, checks the
 * saved policy, and opens the screen again to find the saved values in the form. The second enters
 * an address out of range and checks that the screen stays open and the policy stays automatic.
 * Both tests pick the custom radio button before filling in the server fields.
 */
package com.google.android.apps.access.wifi.consumer.app.advanced;

import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.await;
import static com.google.android.apps.access.wifi.consumer.app.advanced.SettingsHarness.tapAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.DnsSettingsActivity;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.DnsMode;
import unnamed.FilteringPolicy;

/** DNS servers chosen on the DNS screen are what the network uses, and the form checks them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DnsSettingsTest {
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
  public void customServersAreSavedAndShownWhenTheScreenOpensAgain() throws Exception {
    // null means the screen opens with no extras.
    DnsSettingsActivity dns = harness.open(DnsSettingsActivity.class, null);
    dns.findViewById(R.id.radio_button_custom).performClick();
    ((EditText) dns.findViewById(R.id.edittext_custom_primary_server)).setText("9.9.9.9");
    ((EditText) dns.findViewById(R.id.edittext_custom_secondary_server)).setText("1.1.1.1");
    // The network has IPv6 on, so the form also asks for an IPv6 server.
    ((EditText) dns.findViewById(R.id.edittext_custom_primary_ipv6_server)).setText("2620:fe::fe");
    tapAction(dns, R.id.action_save);
    // The group is read only after the screen finishes, so the saved policy can be checked.
    await(dns::isFinishing);

    FilteringPolicy saved = GroupHelper.extractDnsConfig(harness.readGroup());
    assertEquals(DnsMode.CUSTOM, saved.getPolicyType());
    // The order is kept: primary server first, then secondary.
    assertEquals(Arrays.asList("9.9.9.9", "1.1.1.1"), saved.getIpv4ServersList());
    assertEquals(Arrays.asList("2620:fe::fe"), saved.getIpv6ServersList());
    // A new activity, so its fields can only show what it reads from the saved group.
    DnsSettingsActivity again = harness.open(DnsSettingsActivity.class, null);
    assertEquals("9.9.9.9", text(again, R.id.edittext_custom_primary_server));
    assertEquals("1.1.1.1", text(again, R.id.edittext_custom_secondary_server));
    assertEquals("2620:fe::fe", text(again, R.id.edittext_custom_primary_ipv6_server));
  }

  @Test
  public void anInvalidServerIsRefusedAndNothingIsSent() throws Exception {
    DnsSettingsActivity dns = harness.open(DnsSettingsActivity.class, null);
    dns.findViewById(R.id.radio_button_custom).performClick();
    ((EditText) dns.findViewById(R.id.edittext_custom_primary_server)).setText("9.9.9.300");
    tapAction(dns, R.id.action_save);

    // The screen is still open: the form refused the address and did not save.
    assertFalse(dns.isFinishing());
    // The policy is still AUTOMATIC, the mode the network started in, so nothing changed in the
    // cloud.
    assertEquals(DnsMode.AUTOMATIC,
        GroupHelper.extractDnsConfig(harness.readGroup()).getPolicyType());
  }

  /**
   * Reads the current text of the edit field with the given id.
   */
  private static String text(DnsSettingsActivity activity, int id) {
    return ((EditText) activity.findViewById(id)).getText().toString();
  }
}
