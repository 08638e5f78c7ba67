package com.google.android.apps.access.wifi.consumer.app.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.SignedInApp;
import com.google.android.apps.access.wifi.consumer.app.Ui;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app as a settings screen finds it after the start: the cloud stand-in serving cloud.json,
 * the owner signed in, the groups loaded, the network seen online and its devices listed.
 */
final class Screens extends SignedInApp {
  private ActivityController<?> top;
  private ActivityController<?> under;

  Screens() throws Exception {
    this(data -> {});
  }

  /** The app with cloud.json changed by the test. */
  Screens(DataChange change) throws Exception {
    super(data(change));
    loadGroups(true);
    awaitOnline();
    loadStations();
  }

  private static String data(DataChange change) throws Exception {
    JSONObject data = cloudJson();
    change.apply(data);
    return data.toString();
  }

  /** Changes the data the cloud starts from. */
  interface DataChange {
    void apply(JSONObject data) throws JSONException;
  }

  /** The record of an access point in the cloud's data. */
  static JSONObject accessPoint(JSONObject data, String apId) throws JSONException {
    JSONArray aps = data.getJSONArray("groups").getJSONObject(0).getJSONArray("accessPoints");
    for (int i = 0; i < aps.length(); i++) {
      if (aps.getJSONObject(i).getString("id").equals(apId)) {
        return aps.getJSONObject(i);
      }
    }
    throw new JSONException(apId);
  }

  /** The record of a device of the network in the cloud's data. */
  static JSONObject station(JSONObject data, String stationId) throws JSONException {
    JSONArray stations = data.getJSONArray("groups").getJSONObject(0).getJSONArray("stations");
    for (int i = 0; i < stations.length(); i++) {
      if (stations.getJSONObject(i).getString("id").equals(stationId)) {
        return stations.getJSONObject(i);
      }
    }
    throw new JSONException(stationId);
  }

  /** Opens a screen of the group as the screen before it starts it. */
  <T extends Activity> T open(Class<T> screen, String... extras) {
    Intent intent = new Intent(app, screen).putExtra("groupId", GROUP_ID);
    for (int i = 0; i < extras.length; i += 2) {
      intent.putExtra(extras[i], extras[i + 1]);
    }
    return open(screen, intent);
  }

  /** Opens the screen on top of the one shown, which stops as it would under it. */
  <T extends Activity> T open(Class<T> screen, Intent intent) {
    if (top != null && !top.get().isFinishing()) {
      top.pause().stop();
      under = top;
    }
    ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
    top = controller;
    shadowOf(Looper.getMainLooper()).idle();
    return controller.get();
  }

  /** Closes the finished top screen and shows again the one it was opened over. */
  void back() {
    top.pause().stop().destroy();
    top = under.restart().resume();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The user leaves the top screen for another app and comes back to it. */
  void leaveAndReturn() {
    top.pause().stop();
    top.restart().resume();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The screen the activity started last, checked to be the given one. */
  static Intent started(Activity activity, Class<?> screen) throws InterruptedException {
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertTrue(intent.toString(), intent.getComponent().getClassName().equals(screen.getName()));
    return intent;
  }

  /** The titles of a settings list's rows, as laid out on a phone screen. */
  static List<String> titles(RecyclerView list) {
    return texts(list, R.id.setting_cell_title);
  }

  /** The texts one view of each row of a list shows. */
  static List<String> texts(RecyclerView list, int viewId) {
    layOut(list);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View title = list.getChildAt(i).findViewById(viewId);
      if (title instanceof TextView) {
        texts.add(((TextView) title).getText().toString());
      }
    }
    return texts;
  }

  /** Taps the row of a settings list whose title is the text. */
  static void tap(RecyclerView list, String title) {
    layOut(list);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      View label = row.findViewById(R.id.setting_cell_title);
      if (label instanceof TextView && title.equals(((TextView) label).getText().toString())) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("No row " + title + " in " + titles(list));
  }

  private static void layOut(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
  }

  /** Taps the positive button of the dialog the app shows last. */
  static void confirm() throws InterruptedException {
    await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
        && ShadowDialog.getLatestDialog().isShowing());
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The message of the dialog the app shows last, or "" while it shows none. */
  static String dialogMessage() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    TextView message = dialog == null || !dialog.isShowing()
        ? null : dialog.findViewById(android.R.id.message);
    return message == null ? "" : message.getText().toString();
  }

  /** Whether a view of the screen, a snackbar's among them, shows the text. */
  static boolean shows(Activity activity, String text) {
    return Ui.find(activity.getWindow().getDecorView(), text) != null;
  }

  /** Lets the main thread and the app's background calls run until the condition holds. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    Ui.await(1500, 10, 5, condition);
  }
}
