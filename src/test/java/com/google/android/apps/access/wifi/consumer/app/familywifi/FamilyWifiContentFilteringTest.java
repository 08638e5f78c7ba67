/*
 * Tests content filtering: domain extraction under a Turkish default locale, and turning
 * SafeSearch on for the Work label with the block list flag on. The flag is a static config value,
 * set inside one test and reset after each test.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ContentFilteringUtils;
import com.google.android.apps.access.wifi.consumer.config.Config;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Content filtering with its block list on: the blocked site's row shows, and SafeSearch turned on
 * for a label that had no policy.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FamilyWifiContentFilteringTest extends FamilyWifiTestBase {

  @After
  public void blockListOff() {
    // Reset after every test, since the SafeSearch test turns the static flag on and it would
    // otherwise stay on for later tests in the same process.
    Config.enableFamilyWifiContentFilteringBlockList = false;
  }

  @Test
  public void aSiteTypedInCapitalsOnATurkishPhoneIsKeptInSmallLetters() {
    Locale locale = Locale.getDefault();
    Locale.setDefault(new Locale("tr", "TR"));
    try {
      assertEquals("gifts.example.org", ContentFilteringUtils.extractDomain("GIFTS.EXAMPLE.ORG"));
    } finally {
      // Restored in finally, so a failing assertion does not leave the Turkish locale set for
      // other tests.
      Locale.setDefault(locale);
    }
  }

  @Test
  public void safeSearchIsTurnedOnForALabel() throws Exception {
    // Set before launch, so the screen is built with the block list on.
    Config.enableFamilyWifiContentFilteringBlockList = true;
    ContentFilteringSettingsActivity screen = launch(ContentFilteringSettingsActivity.class);
    assertNotNull(rowOf(screen.recyclerView, "Work"));
    // The blocked site's row, collapsed, still shows the site.
    assertNotNull(withText(screen.recyclerView, "example.org"));

    // Tapping the Work row's end container turns SafeSearch on for that label.
    rowOf(screen.recyclerView, "Work").findViewById(R.id.linear_layout_pause_container)
        .performClick();
    await(() -> Boolean.TRUE.equals(
        ContentFilteringUtils.getSafeSearchEnabledStatus(group()).get("set-work")));
    // The row's status text is awaited separately, because the view can update after the group
    // already holds the new value.
    await(() -> screen.getString(R.string.content_filtering_settings_desc_safe_search_on).equals(
        ((TextView) rowOf(screen.recyclerView, "Work")
            .findViewById(R.id.text_view_blocking_status)).getText().toString()));
    // The other label keeps its own policy.
    assertEquals(Boolean.TRUE,
        ContentFilteringUtils.getSafeSearchEnabledStatus(group()).get("set-kids"));
  }
}
