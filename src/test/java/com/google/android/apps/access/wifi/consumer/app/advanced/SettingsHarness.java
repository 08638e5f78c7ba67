package com.google.android.apps.access.wifi.consumer.app.advanced;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.app.SignedInApp;
import com.google.android.apps.access.wifi.consumer.app.Ui;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The app as the settings screens find it: the cloud stand-in serving cloud.json, the owner signed
 * in, the group list loaded and the network seen online, as the home screen leaves the app before
 * a settings screen opens.
 */
final class SettingsHarness extends SignedInApp {
  SettingsHarness() throws Exception {
    this(null);
  }

  /** The same, on the cloud started from {@code cloudData}. */
  SettingsHarness(String cloudData) throws Exception {
    super(cloudData);
    loadGroups(true);
    app.getApplicationSettings().setSelectedGroupId(GROUP_ID);
    // The home screen has read the network's status and its devices before a settings screen
    // opens.
    awaitOnline();
    loadStations();
  }

  /** Opens a settings screen of the group, as the screen before it starts it. */
  <T extends Activity> T open(Class<T> screen, Intent extras) {
    Intent intent = new Intent(app, screen).putExtra("groupId", GROUP_ID);
    if (extras != null) {
      intent.putExtras(extras);
    }
    ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller.get();
  }

  /** The intent of the screen the activity started last. */
  static Intent nextStarted(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Taps the row of a list that shows the text. */
  static void tapRow(RecyclerView list, int textViewId, String text) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      TextView label = row.findViewById(textViewId);
      if (label != null && text.equals(label.getText().toString())) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("No row shows " + text);
  }

  /** The texts a list shows in one of its rows' views. */
  static List<String> rowTexts(RecyclerView list, int textViewId) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView label = list.getChildAt(i).findViewById(textViewId);
      if (label != null) {
        texts.add(label.getText().toString());
      }
    }
    return texts;
  }

  /** Taps a toolbar action of the screen. */
  static void tapAction(Activity activity, int id) {
    MenuItem item = new RoboMenuItem(id);
    activity.onOptionsItemSelected(item);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets the main thread and the app's background calls run until the condition holds. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    Ui.await(1500, 10, 5, condition);
  }
}
