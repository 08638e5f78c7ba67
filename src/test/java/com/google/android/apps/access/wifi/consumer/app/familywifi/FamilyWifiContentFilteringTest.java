package com.google.android.apps.access.wifi.consumer.app.familywifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ContentFilteringUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Site blocking: SafeSearch turned on for a label that had no policy. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FamilyWifiContentFilteringTest extends FamilyWifiTestBase {

  @Test
  public void safeSearchIsTurnedOnForALabel() throws Exception {
    ContentFilteringSettingsActivity screen = launch(ContentFilteringSettingsActivity.class);
    assertNotNull(rowOf(screen.recyclerView, "Work"));

    rowOf(screen.recyclerView, "Work").findViewById(R.id.linear_layout_pause_container)
        .performClick();
    await(() -> Boolean.TRUE.equals(
        ContentFilteringUtils.getSafeSearchEnabledStatus(group()).get("set-work")));
    await(() -> screen.getString(R.string.content_filtering_settings_desc_safe_search_on).equals(
        ((TextView) rowOf(screen.recyclerView, "Work")
            .findViewById(R.id.text_view_blocking_status)).getText().toString()));
    // The other label keeps its own policy.
    assertEquals(Boolean.TRUE,
        ContentFilteringUtils.getSafeSearchEnabledStatus(group()).get("set-kids"));
  }
}
