package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests of every part do with the screens: wait while the main thread and the app's
 * calls to the stand-ins run, find the views that show a text, tap them. Test bases extend it.
 */
public class Ui {
  protected Ui() {}

  /**
   * Lets the main thread and the app's calls run until {@code condition} holds: at most
   * {@code steps} steps, each moving the main looper's clock {@code idleMillis} and waiting
   * {@code sleepMillis} for the calls.
   */
  public static void await(int steps, long idleMillis, long sleepMillis, BooleanSupplier condition)
      throws InterruptedException {
    for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMillis));
      Thread.sleep(sleepMillis);
    }
    assertTrue(condition.getAsBoolean());
  }

  /** {@link #await(int, long, long, BooleanSupplier)} in steps of 10 ms, for ten seconds. */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    await(1000, 10, 10, condition);
  }

  /** Lets the main thread and the app's calls to the stand-in run for a moment. */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
  }

  /** Runs what the main thread has due. */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The shown view whose text is {@code text}, or null. */
  public static View withText(View view, String text) {
    return find(view, text, true);
  }

  /** The view in {@code view}, shown or not, whose text is {@code text}, or null. */
  public static View find(View view, String text) {
    return find(view, text, false);
  }

  private static View find(View view, String text, boolean shown) {
    if (shown && !view.isShown()) {
      return null;
    }
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text, shown);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Taps {@code view} as a finger does: the nearest clickable view around it takes the tap. */
  public static void tap(View view) {
    while (!view.isClickable()) {
      View parent = (View) view.getParent();
      if (parent instanceof AdapterView) {
        // A list's row: the list takes the tap.
        AdapterView<?> list = (AdapterView<?>) parent;
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        return;
      }
      view = parent;
    }
    view.performClick();
  }
}
