/*
 * Drives the access point details screen through a fresh Screens object for each test, opened in
 * start and closed in stop. The first test checks the order of the two rows, waits for their
 * status lines, and then checks that tapping the second row starts the hardware settings screen
 * with that point's id. The other two tests send status-bar payloads to the second row's view
 * holder, once by calling the item animator directly and once through the adapter. They then check
 * the bar's final color and that the holder can still be recycled.
 */
package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The network's Wi-Fi points are listed, the root first, and each opens its settings; a point's
 * mesh result stays on its status bar, and its row is reused once its status bar has animated.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccessPointDetailsTest {
  /**
   * Created anew before each test and closed after it.
   */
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
  public void thePointsAreListedAndOpenTheirSettings() throws Exception {
    AccessPointDetailsActivity details = screens.open(AccessPointDetailsActivity.class);
    RecyclerView list = details.findViewById(R.id.accesspoint_details_ap_recycler_view);
    // The root point comes first, and each name is the room followed by the point's own name in
    // parentheses.
    assertEquals(Arrays.asList("Living room (Living room)", "Office (Office)"),
        Screens.texts(list, R.id.accesspoint_details_ap_name));
    // The type lines are awaited rather than read at once, because their online status is filled
    // in after the names.
    Screens.await(() -> Screens.texts(list, R.id.accesspoint_details_ap_type).equals(Arrays.asList(
        "The Wi-Fi point connected to your modem · Online", "Mesh · Online")));

    // Row 1 is the second point, ap-0002, and its click must start the hardware settings screen
    // with that id as the apId extra.
    list.getChildAt(1).performClick();
    Intent settings = Screens.started(details, ApHardwareSettingsActivity.class);
    assertEquals("ap-0002", settings.getStringExtra("apId"));
  }

  @Test
  public void aShownMeshResultStaysWhenTheRowsAnimationsEnd() throws Exception {
    AccessPointDetailsActivity details = screens.open(AccessPointDetailsActivity.class);
    RecyclerView list = details.findViewById(R.id.accesspoint_details_ap_recycler_view);
    // The returned names are unused; the call is made so the rows are bound before child 1 is
    // fetched.
    Screens.texts(list, R.id.accesspoint_details_ap_name);
    RecyclerView.ViewHolder point = list.getChildViewHolder(list.getChildAt(1));
    RecyclerView.ItemAnimator animator = list.getItemAnimator();
    // The point's status bar loads, then shows its result; then the list ends the row's animations.
    for (String payload : Arrays.asList("mesh_results_loading", "mesh_results_available")) {
      // Each payload reaches animateChange inside the recorded pre-layout info, with the same
      // holder as old and new and no post-layout info. Loading is sent before available.
      animator.animateChange(point, point, animator.recordPreLayoutInformation(
          new RecyclerView.State(), point, RecyclerView.ItemAnimator.FLAG_CHANGED,
          Arrays.<Object>asList(payload)), null);
    }
    // Ending the animation is the step under test: the bar must keep the color from the last
    // payload, available, rather than the loading one.
    animator.endAnimation(point);

    View bar = point.itemView.findViewById(R.id.accesspoint_details_ap_status_bar);
    // The bar's background must be the yellow that the available result sets.
    assertEquals(details.getColor(R.color.quantum_yellowA700),
        ((ColorDrawable) bar.getBackground()).getColor());
  }

  @Test
  public void aPointsRowStaysReusableAfterItsChangeIsAnimated() throws Exception {
    AccessPointDetailsActivity details = screens.open(AccessPointDetailsActivity.class);
    RecyclerView list = details.findViewById(R.id.accesspoint_details_ap_recycler_view);
    Screens.texts(list, R.id.accesspoint_details_ap_name);
    RecyclerView.ViewHolder point = list.getChildViewHolder(list.getChildAt(1));
    // The point's status bar starts loading: the list lays the change out through the animator.
    list.getAdapter().notifyItemChanged(1, "mesh_results_loading");
    // Read again only to make the list lay out the change; the result is unused.
    Screens.texts(list, R.id.accesspoint_details_ap_name);

    // After the animated change the holder must still be recyclable, or the list could not reuse
    // the row.
    assertTrue(point.isRecyclable());
  }
}
