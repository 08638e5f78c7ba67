/*
 * Checks that the migration interstitial, opened with the snooze dismiss action, reacts to its
 * secondary button in three ways. It finishes, it returns a result whose skipped flag is
 * explicitly false, and it stores a snooze end one week after the click. Clock readings taken
 * before and after the click bound the stored end time, so no fixed clock is needed.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.MigrationDataCacheHelper;
import com.google.android.apps.access.wifi.consumer.app.NetworkMigrationInterstitialActivity;
import com.google.android.apps.access.wifi.consumer.app.NetworkMigrationInterstitialActivity.InterstitialDismissAction;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The migration put off with "remind me later" is snoozed for the first option, a week. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MigrationInterstitialTest {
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
  public void remindMeLaterSnoozesTheMigrationForAWeek() throws Exception {
    // Read before the click, so the stored end (click time plus a week) cannot be earlier than
    // this reading plus a week.
    long before = System.currentTimeMillis();
    NetworkMigrationInterstitialActivity interstitial = screens.open(
        NetworkMigrationInterstitialActivity.class,
        NetworkMigrationInterstitialActivity.createIntent(screens.app,
            InterstitialDismissAction.SNOOZE_MIGRATION, "Your network is moving", "Move it soon",
            "Move now", "https://example.com/migrate?source=x", Optional.empty()));
    interstitial.findViewById(R.id.secondary_button).performClick();
    assertTrue(interstitial.isFinishing());
    // The default of true makes the check fail when the extra is absent, so the result must carry
    // the flag set to false.
    assertFalse(shadowOf(interstitial).getResultIntent()
        .getBooleanExtra("migration_interstitial_skipped", true));
    long snoozeEnd = new MigrationDataCacheHelper(screens.app).getMigrationSnoozeEndTimeInMillis();
    long week = TimeUnit.DAYS.toMillis(7);
    // With a week of 604,800,000 ms, a before of 1,000 and an assertion time of 1,050, snoozeEnd
    // must lie between 604,801,000 and 604,801,050 inclusive.
    assertTrue(snoozeEnd >= before + week && snoozeEnd <= System.currentTimeMillis() + week);
  }
}
