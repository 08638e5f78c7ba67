/*
 * Tests ProgressDialogFragment's static helpers against a real FragmentActivity, finding the shown
 * fragment by its TAG. WaitingActivity implements the fragment's Callback and counts cancels, so
 * the tests can tell a user cancel from a dismissal. One test cancels a cancelable dialog and
 * expects one callback; the other dismisses a non-cancelable dialog and expects none.
 */
package com.google.android.apps.access.wifi.consumer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import com.google.android.apps.access.wifi.consumer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogFragmentTest {

  /** A screen that waits on the dialog, as the settings screens do. */
  public static class WaitingActivity extends FragmentActivity
      implements ProgressDialogFragment.Callback {
    /**
     * Incremented by each onProgressDialogCancelled call: 1 after a cancel, 0 after a plain
     * dismiss.
     */
    int cancelled;

    @Override
    public void onProgressDialogCancelled() {
      cancelled++;
    }
  }

  @Test
  public void backOnTheDialogReportsTheCancelToTheWaitingScreenAndClosesIt() {
    WaitingActivity activity = Robolectric.setupActivity(WaitingActivity.class);
    FragmentManager fragmentManager = activity.getSupportFragmentManager();

    ProgressDialogFragment.showDialog(fragmentManager, R.string.date_range_fmt);
    // The update must not add a second fragment, because the count checked below stays at 1.
    ProgressDialogFragment.updateDialog(fragmentManager, R.string.error_message_input_required,
        true);

    assertTrue(ProgressDialogFragment.isShown(fragmentManager));
    ProgressDialogFragment shown =
        (ProgressDialogFragment) fragmentManager.findFragmentByTag(ProgressDialogFragment.TAG);
    assertEquals(1, fragmentManager.getFragments().size());
    ProgressDialog dialog = (ProgressDialog) shown.getDialog();
    assertTrue(dialog.isShowing());

    // cancel() is what back does on a cancelable dialog; the fragment is then expected to report
    // to the activity and go away.
    dialog.cancel();
    // Fragment removal runs on the main looper, so it is idled before isShown is checked.
    ShadowLooper.idleMainLooper();

    assertEquals(1, activity.cancelled);
    assertFalse(ProgressDialogFragment.isShown(fragmentManager));
  }

  @Test
  public void aDialogThatCannotBeCancelledIsClosedOnlyByDismissing() {
    WaitingActivity activity = Robolectric.setupActivity(WaitingActivity.class);
    FragmentManager fragmentManager = activity.getSupportFragmentManager();

    ProgressDialogFragment.showDialog(fragmentManager, R.string.date_range_fmt, false);
    ProgressDialogFragment shown =
        (ProgressDialogFragment) fragmentManager.findFragmentByTag(ProgressDialogFragment.TAG);
    // Passing false makes the fragment non-cancelable, so back cannot close it and the Callback is
    // never called.
    assertFalse(shown.isCancelable());

    ProgressDialogFragment.dismissDialog(fragmentManager);
    ShadowLooper.idleMainLooper();

    assertFalse(ProgressDialogFragment.isShown(fragmentManager));
    assertEquals(0, activity.cancelled);
  }
}
