/*
 * Opens the support code screen from contact support and checks that the toolbar title shows a
 * code in 3-2-3 digit groups. It then refreshes and checks that the title changes to a different
 * code in the same format.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;


import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.ContactSupportActivity;
import com.google.android.apps.access.wifi.consumer.app.SupportCodeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Contact support gives the account a support code, shown in groups of digits. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SupportCodeTest {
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
  public void theSupportCodeIsShownInGroups() throws Exception {
    ContactSupportActivity contact = screens.open(ContactSupportActivity.class);
    contact.findViewById(R.id.linear_layout_support_code).performClick();
    SupportCodeActivity code = screens.open(SupportCodeActivity.class,
        Screens.started(contact, SupportCodeActivity.class));
    TextView title = code.findViewById(R.id.text_view_extended_toolbar_title);
    // The pattern needs three digits, a dash, two digits, a dash and three digits, for example
    // 123-45-678; any other title text keeps the wait going.
    Screens.await(() -> title.getText().toString().matches("\\d{3}-\\d{2}-\\d{3}"));
    String first = title.getText().toString();
    code.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_refresh));
    // Both a change and a match are required, so a non-code title shown during the refresh does
    // not end the wait.
    Screens.await(() -> !title.getText().toString().equals(first)
        && title.getText().toString().matches("\\d{3}-\\d{2}-\\d{3}"));
  }
}
