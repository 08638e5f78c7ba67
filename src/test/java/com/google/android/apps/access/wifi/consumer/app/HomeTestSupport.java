package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.cloud.CloudStandIn;

/**
 * The home screens' tests start the cloud stand-in with cloud.json as {@link #data} changes it,
 * sign the owner in (the account the launcher's chooser would give) and open the account screen.
 */
public abstract class HomeTestSupport {
  public static final String OWNER = "owner@example.com";
  public static final String PARTNER = "partner@example.com";
  protected CloudStandIn cloud;
  protected JetstreamApplication app;

  /** Changes the stand-in's data before it starts; cloud.json as it is by default. */
  protected void data(JSONObject cloudJson) throws Exception {}

  @Before
  public void startTheCloud() throws Exception {
    JSONObject json;
    try (InputStream in = CloudStandIn.class.getResourceAsStream("cloud.json")) {
      json = new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")
          .next());
    }
    data(json);
    // A fresh process has no connectivity manager yet; the factory would keep an earlier test's.
    DependencyFactory.pushInstance(new DependencyFactory() {
      ConnectivityManager connectivityManager;

      @Override
      public ConnectivityManager getConnectivityManager(Context context, String groupId) {
        if (connectivityManager == null) {
          connectivityManager = new ConnectivityManager(context, groupId);
        }
        return connectivityManager;
      }
    });
    cloud = CloudStandIn.start(json.toString());
    // The app makes its gRPC channels when it starts, so the flags come first.
    cloud.applyFlags();
    app = (JetstreamApplication) RuntimeEnvironment.getApplication();
    cloud.applySettings(app);
    shadowOf(AccountManager.get(app)).addAccount(new Account(OWNER, "com.google"));
    shadowOf(AccountManager.get(app)).addAccount(new Account(PARTNER, "com.google"));
    AccountSelection.setSelectedAccountName(app, OWNER);
  }

  @After
  public void stopTheCloud() {
    cloud.close();
    DependencyFactory.reset();
  }

  /** The account screen once its tabs show, on the tab {@code tab}. */
  protected AccountActivity openAccountTab(int tab) throws InterruptedException {
    AccountActivity account = Robolectric.buildActivity(AccountActivity.class,
        new Intent(app, AccountActivity.class).putExtra(AccountActivity.STATE_SELECTED_TAB, tab))
        .setup().get();
    await(() -> account.insightPager.getAdapter() != null);
    account.slidingTabLayout.getTabViews().get(tab).performClick();
    settle();
    return account;
  }

  /** Launches what {@code from} started last, which must be {@code type}. */
  public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type)
      throws InterruptedException {
    Intent started = shadowOf(from).getNextStartedActivity();
    assertTrue(String.valueOf(started),
        started != null && type.getName().equals(started.getComponent().getClassName()));
    ActivityController<T> controller = Robolectric.buildActivity(type, started).setup();
    settle();
    return controller;
  }

  public static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity,
      Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return type.cast(fragment);
      }
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  public static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The shown view whose text is {@code text}, or null. */
  public static View withText(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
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

  /** Lets the main thread and the app's calls to the stand-in run for a moment. */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
  }

  public static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }
}
