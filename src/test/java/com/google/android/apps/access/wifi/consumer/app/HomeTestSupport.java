package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import standin.cloud.CloudStandIn;

/**
 * The home screens' tests start the cloud stand-in with cloud.json as {@link #data} changes it,
 * sign the owner in (the account the launcher's chooser would give) and open the account screen.
 */
public abstract class HomeTestSupport extends Ui {
  public static final String OWNER = SignedInApp.OWNER;
  public static final String PARTNER = "partner@example.com";
  private SignedInApp signedIn;
  protected CloudStandIn cloud;
  protected JetstreamApplication app;

  /** Changes the stand-in's data before it starts; cloud.json as it is by default. */
  protected void data(JSONObject cloudJson) throws Exception {}

  @Before
  public void startTheCloud() throws Exception {
    JSONObject json = SignedInApp.cloudJson();
    data(json);
    signedIn = new SignedInApp(json.toString());
    cloud = signedIn.cloud;
    app = signedIn.app;
    shadowOf(AccountManager.get(app)).addAccount(new Account(PARTNER, "com.google"));
  }

  @After
  public void stopTheCloud() {
    signedIn.close();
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
}
