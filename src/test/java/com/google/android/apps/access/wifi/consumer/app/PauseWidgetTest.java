/*
 * Checks the pause-label widget on a signed-in app: the widget service's row factory lists the
 * group's labels, and a toggle broadcast to PauseWidget pauses one of them.
 * Config.enablePauseLabelWidget is a static flag, so it is switched on before SignedInApp starts
 * and restored in stopTheCloud, keeping the setting out of later tests. The test drives the
 * factory by hand: onCreate, onDataSetChanged, then reads. After the toggle it polls the app's
 * selected group, then calls onDataSetChanged again to see the new state.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.widgets.PauseDataProvider;
import com.google.android.apps.access.wifi.consumer.app.widgets.PauseWidget;
import com.google.android.apps.access.wifi.consumer.app.widgets.PauseWidgetService;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The pause widget lists the network's labels, and a tap on one pauses it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PauseWidgetTest {
  /**
   * Captures the flag's value when the test object is constructed, before signIn changes it, so
   * stopTheCloud can put it back.
   */
  private final boolean widgetEnabled = Config.enablePauseLabelWidget;
  private SignedInApp signedIn;

  @Before
  public void signIn() throws Exception {
    // Switched on before SignedInApp.start, so the flag is already set when the app is signed in.
    Config.enablePauseLabelWidget = true;
    signedIn = SignedInApp.start();
  }

  @After
  public void stopTheCloud() {
    Config.enablePauseLabelWidget = widgetEnabled;
    signedIn.close();
  }

  @Test
  public void aWidgetUpdateListsTheLabelsAndATapPausesOne() throws Exception {
    RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(PauseWidgetService.class)
        .onGetViewFactory(new Intent());
    rows.onCreate();
    rows.onDataSetChanged();
    // Two rows, Kids then Work; the indices below rely on this order.
    assertEquals(2, rows.getCount());
    assertEquals("Kids", label(rows.getViewAt(0)));
    assertEquals("Work", label(rows.getViewAt(1)));
    // The Work row starts unpaused, so the later check shows a change.
    assertFalse(((PauseDataProvider) rows).pauseWidgetItems.get(1).isPaused());

    // A tap on the "Work" row sends the widget the row's label.
    new PauseWidget().onReceive(signedIn.app, new Intent(PauseWidget.ACTION_TOGGLE_LABEL)
        .putExtra("stationSetId", "set-work"));
    // Polled because the toggle completes asynchronously; the check reads the immediately blocked
    // station sets of the app's current group.
    SignedInApp.await(() -> FamilyWifiUtils.getImmediateBlockedStationSets(
        signedIn.app.getCurrentlySelectedGroup()).contains("set-work"));

    // The factory keeps the items it last loaded, so it must be refreshed before the paused state
    // is read again.
    rows.onDataSetChanged();
    assertTrue(((PauseDataProvider) rows).pauseWidgetItems.get(1).isPaused());
  }

  /**
   * Inflates the RemoteViews into a throwaway FrameLayout parent to read the row's label text.
   */
  private String label(RemoteViews row) {
    FrameLayout parent = new FrameLayout(signedIn.app);
    return ((TextView) row.apply(signedIn.app, parent)
        .findViewById(R.id.widget_pause_item_text_view)).getText().toString();
  }
}
