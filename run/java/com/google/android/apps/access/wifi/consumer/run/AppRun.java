package com.google.android.apps.access.wifi.consumer.run;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.app.SlidingTabLayout;
import com.google.android.apps.access.wifi.consumer.app.Ui;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.cloud.CloudStandIn;

/**
 * Runs the app (mvn -Prun test): starts the cloud stand-in, lets the manifest create the
 * application, adds the run's accounts (-Drun.accounts, comma separated; the first is the one the
 * user picks in the account chooser) and launches the manifest's launcher activity. It follows the
 * activities the app starts, and at each screen it reaches it writes a PNG and the visible texts
 * to run.dir (target/run): on a screen with tabs one per tab, and one with the drawer open.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
  private final File out = new File(System.getProperty("run.dir", "target/run"));
  private final String[] accounts =
      System.getProperty("run.accounts", "owner@example.com").split(",");
  /** What the user taps, in order, once a screen has settled (-Drun.taps, comma separated). */
  private final Deque<String> taps = new ArrayDeque<>();
  private int screens;
  private static final Intent BACK = new Intent();

  @Test
  public void run() throws Exception {
    out.mkdirs();
    for (String tap : System.getProperty("run.taps", "").split(",")) {
      if (!tap.trim().isEmpty()) {
        taps.add(tap.trim());
      }
    }
    // The cloud's data file: cloud.json beside the stand-in, or another one (-Drun.cloud).
    String data = System.getProperty("run.cloud", "");
    // The video clips (placeholders) play for a tenth of a second each.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    try (CloudStandIn cloud = data.isEmpty() ? CloudStandIn.start()
        : CloudStandIn.start(new String(Files.readAllBytes(Paths.get(data)), UTF_8))) {
      // The app makes its gRPC channels when it starts, so the flags come first.
      cloud.applyFlags();
      Application app = RuntimeEnvironment.getApplication();
      cloud.applySettings(app);
      // The phone has allowed the app its location, which Wi-Fi scans need (setup asks for it).
      shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
      for (String name : accounts) {
        shadowOf(AccountManager.get(app)).addAccount(new Account(name.trim(), "com.google"));
      }
      // The launcher's intent, or a link the system opens (-Drun.link), as the manifest resolves it.
      String link = System.getProperty("run.link", "");
      Intent launch = (link.isEmpty() ? new Intent(Intent.ACTION_MAIN)
          .addCategory(Intent.CATEGORY_LAUNCHER) : new Intent(Intent.ACTION_VIEW, Uri.parse(link)))
          .setPackage(app.getPackageName());
      ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
      launch.setClassName(app, launcher.activityInfo.name);

      // A screen that a tap closes gives way to the one it was opened from, made again.
      Deque<Intent> shown = new ArrayDeque<>();
      Intent next = launch;
      for (int hops = 0; next != null && hops < 10; hops++) {
        shown.push(next);
        next = show(next);
        if (next == BACK) {
          shown.pop();
          next = shown.isEmpty() ? null : shown.pop();
        }
      }
    }
  }

  /** Shows the activity of {@code intent} until it starts another of the app's; returns that. */
  private Intent show(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type = (Class<? extends Activity>)
        Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(type, intent).setup();
    Activity activity = controller.get();
    ShadowActivity shadow = shadowOf(activity);
    String name = type.getSimpleName();
    for (int round = 0; round < 50; round++) {
      settle(Duration.ofMillis(200));
      ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
      if (forResult != null && !isOwn(forResult.intent)) {
        // A screen outside the app (the account chooser): the user picks the first account.
        shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        controller.pause();
        shadow.receiveResult(forResult.intent, Activity.RESULT_OK, new Intent()
            .putExtra(AccountManager.KEY_ACCOUNT_NAME, accounts[0].trim())
            .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
        controller.resume();
        continue;
      }
      Intent started = shadow.getNextStartedActivity();
      if (started != null && isOwn(started)) {
        capture(activity, name);
        return started;
      }
    }
    capture(activity, name);
    SlidingTabLayout tabs = find(activity.getWindow().getDecorView(), SlidingTabLayout.class);
    if (tabs != null) {
      List<View> tabViews = new ArrayList<>(tabs.getTabViews());
      for (int i = 0; i < tabViews.size(); i++) {
        tabViews.get(i).performClick();
        settle(Duration.ofSeconds(3));
        capture(activity, name + "-tab" + i);
      }
    }
    // The user taps what the run names, on this screen, while it shows it (a button without text
    // by its id; in the drawer, which the run opens for a text the screen does not show, or as a
    // spinner or menu item); "back" presses back.
    DrawerLayout drawer = find(activity.getWindow().getDecorView(), DrawerLayout.class);
    for (View target; !taps.isEmpty() && ((target = shown(activity, drawer, taps.peek())) != null
        || pick(activity, taps.peek())); ) {
      String tap = taps.remove();
      if (tap.equals("back")) {
        activity.onBackPressed();
      } else if (target != null) {
        Ui.tap(target);
      }
      for (int round = 0; round < 50; round++) {
        settle(Duration.ofMillis(200));
        Intent started = shadow.getNextStartedActivity();
        if (started != null && isOwn(started)) {
          return started;
        }
      }
      capture(activity, name + "-" + tap.replace(' ', '_'));
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        capture(dialog.getWindow().getDecorView(), name + "-" + tap.replace(' ', '_') + "-dialog");
      }
      if (activity.isFinishing()) {
        return BACK;
      }
    }
    if (drawer != null) {
      drawer.openDrawer(GravityCompat.START);
      settle(Duration.ofSeconds(1));
      capture(activity, name + "-drawer");
    }
    return null;
  }

  /** The shown view with {@code text}, opening the drawer if need be; the screen for "back". */
  private static View shown(Activity activity, DrawerLayout drawer, String text)
      throws InterruptedException {
    settle(Duration.ofMillis(200));
    View target = text.equals("back") ? root(activity) : tapTarget(activity, text);
    if (target == null && drawer != null) {
      drawer.openDrawer(GravityCompat.START, false);
      settle(Duration.ofSeconds(1));
      target = Ui.withText(root(activity), text);
    }
    return target;
  }

  /**
   * A text that no shown view has may be an item of a shown spinner, which is then selected, or an
   * item of the screen's options menu (in its overflow), which is then tapped; false if neither.
   */
  private static boolean pick(Activity activity, String text) {
    Deque<View> views = new ArrayDeque<>(List.of(root(activity)));
    while (!views.isEmpty()) {
      View view = views.pop();
      if (view instanceof Spinner && view.isShown()) {
        Spinner spinner = (Spinner) view;
        for (int i = 0; i < spinner.getCount(); i++) {
          if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
            spinner.setSelection(i);
            return true;
          }
        }
      }
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        views.push(((ViewGroup) view).getChildAt(i));
      }
    }
    Menu menu = shadowOf(activity).getOptionsMenu();
    for (int i = 0; menu != null && i < menu.size(); i++) {
      if (menu.getItem(i).isVisible() && text.equals(String.valueOf(menu.getItem(i).getTitle()))) {
        return activity.onOptionsItemSelected(menu.getItem(i));
      }
    }
    return false;
  }

  /** The shown view with the text {@code tap}, else the view with the id so named (an icon button). */
  private static View tapTarget(Activity activity, String tap) {
    View view = Ui.withText(root(activity), tap);
    int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
    return view != null || id == 0 ? view : activity.findViewById(id);
  }

  private static View root(Activity activity) {
    return activity.getWindow().getDecorView();
  }

  private static boolean isOwn(Intent intent) {
    return intent.getComponent() != null && intent.getComponent().getClassName()
        .startsWith(RuntimeEnvironment.getApplication().getPackageName());
  }

  /** Lets the main thread and the app's background work run for {@code time}. */
  private static void settle(Duration time) throws InterruptedException {
    for (long ms = 0; ms < time.toMillis(); ms += 20) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
  }

  private void capture(Activity activity, String name) throws IOException {
    capture(activity.getWindow().getDecorView(), name);
    System.out.println("run: " + String.format("%02d-%s", screens, name) + " ("
        + activity.getClass().getName() + ")");
  }

  private void capture(View root, String name) throws IOException {
    String file = String.format("%02d-%s", ++screens, name);
    Bitmap bitmap = Bitmap.createBitmap(
        Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    // A slide the app started (the drawer shutting) ends as the screen is drawn: drawn twice.
    root.draw(new Canvas(bitmap));
    root.draw(new Canvas(bitmap));
    try (OutputStream png = new FileOutputStream(new File(out, file + ".png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    }
    try (PrintWriter texts = new PrintWriter(new File(out, file + ".txt"), "UTF-8")) {
      texts(root, texts);
    }
  }

  private static void texts(View view, PrintWriter texts) {
    if (!view.isShown() || view.getAlpha() == 0 || !view.getGlobalVisibleRect(new Rect())) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
      texts.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        texts(group.getChildAt(i), texts);
      }
    }
  }

  private static <T> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
