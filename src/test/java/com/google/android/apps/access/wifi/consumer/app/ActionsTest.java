/*
 * Robolectric test that opens the account screen on its actions tab, taps the show-password
 * shortcut and checks the activity that starts. It expects ShowPasswordActivity, with the group id
 * and both the primary and guest passphrases as extras.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The actions tab's shortcuts open their screens with what those need. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ActionsTest extends HomeTestSupport {

  @Test
  public void showPasswordFetchesThePasswordsAndOpensTheirScreen() throws Exception {
    AccountActivity account = openAccountTab(2);
    View actions = fragment(account, ActionsFragment.class).getView();
    String showPassword = account.getString(R.string.actions_tab_show_password);
    // The shortcut's text shows only once the tab's view exists, so the test waits for it before
    // tapping.
    await(() -> withText(actions, showPassword) != null);
    tap(withText(actions, showPassword));

    // The passwords come from the cloud through an operation; then their screen opens.
    await(() -> shadowOf(account).peekNextStartedActivity() != null);
    // Takes the intent that the wait above only peeked at, which removes it from the queue.
    Intent started = shadowOf(account).getNextStartedActivity();
    assertEquals("com.google.android.apps.access.wifi.consumer.app.ShowPasswordActivity",
        started.getComponent().getClassName());
    assertEquals("home-1", started.getStringExtra("groupId"));
    assertEquals("correct horse battery", started.getStringExtra("primaryPsk"));
    assertEquals("guest staple", started.getStringExtra("guestPsk"));
  }
}
