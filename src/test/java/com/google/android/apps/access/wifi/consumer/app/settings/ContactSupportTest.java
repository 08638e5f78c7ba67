/*
 * Opens app support, taps contact support, and opens that screen from the started intent. It then
 * taps the diagnostic report row, accepts the confirmation through Screens.confirm, and waits for
 * the sent message.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AppSupportActivity;
import com.google.android.apps.access.wifi.consumer.app.ContactSupportActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A diagnostic report asked for from contact support uploads the network's logs. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ContactSupportTest {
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
  public void aDiagnosticReportIsSentAfterItsConfirmation() throws Exception {
    AppSupportActivity support = screens.open(AppSupportActivity.class);
    Screens.tap(support.findViewById(R.id.recycler_view_settings), "Contact support");
    ContactSupportActivity contact = screens.open(ContactSupportActivity.class,
        Screens.started(support, ContactSupportActivity.class));
    contact.findViewById(R.id.linear_layout_diagnostic_report).performClick();
    // The report is sent only after this confirmation is accepted.
    Screens.confirm();
    // The message is awaited rather than asserted at once, because it appears only after the
    // report has gone out.
    Screens.await(() -> Screens.shows(contact, "Diagnostic report sent"));
  }
}
