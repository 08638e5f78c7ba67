/*
 * Checks two things that opening the account screen sets up outside the app: the dynamic launcher
 * shortcuts it publishes and the owner's registration for pushes. Each test gets its own
 * SignedInApp from signIn, and stopTheCloud closes it, so no cloud or dependency factory carries
 * over to the next test. Both tests build AccountActivity with setup() and then poll with
 * SignedInApp.await, because the shortcuts and the registration appear only after background work
 * finishes.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * What the home screen sets up outside the app: the launcher's shortcuts for its network, and the
 * accounts' registration for pushes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeScreenRegistrationsTest {
  /**
   * Each test creates this in signIn and closes it in stopTheCloud; both tests read its app, whose
   * selected network is SignedInApp.GROUP_ID.
   */
  private SignedInApp signedIn;

  @Before
  public void signIn() throws Exception {
    signedIn = SignedInApp.start();
  }

  @After
  public void stopTheCloud() {
    signedIn.close();
  }

  @Test
  public void theShortcutsPauseTheNetworksLabelsAndOpenFamilyWifiAndTheInternetTest()
      throws Exception {
    Robolectric.buildActivity(AccountActivity.class,
        new Intent(signedIn.app, AccountActivity.class)).setup();
    ShortcutManager shortcuts = signedIn.app.getShortcutManager();
    // Shortcuts are published after asynchronous loading, so the test polls until at least one
    // exists before it reads the list; reading earlier could give an empty map.
    SignedInApp.await(() -> !shortcuts.getDynamicShortcuts().isEmpty());

    Map<String, Intent> opens = new HashMap<>();
    for (ShortcutInfo shortcut : shortcuts.getDynamicShortcuts()) {
      // Keyed by short label so the checks below can look up each shortcut's intent by name; two
      // shortcuts with the same label would overwrite each other and leave fewer keys than
      // expected.
      opens.put(shortcut.getShortLabel().toString(), shortcut.getIntent());
    }
    assertEquals(Set.of("Kids", "Work", "Family Wi-Fi", "Test internet"), opens.keySet());
    // The Work shortcut must carry its station set id and also the group id, which equals the
    // GROUP_ID that SignedInApp selected.
    assertEquals("set-work", opens.get("Work").getStringExtra("stationSetId"));
    assertEquals("home-1", opens.get("Work").getStringExtra("groupId"));
  }

  @Test
  public void theHomeScreenRegistersTheAccountForPushes() throws Exception {
    Robolectric.buildActivity(AccountActivity.class,
        new Intent(signedIn.app, AccountActivity.class)).setup();

    // Recorded once the push service (the cloud's registration path) has taken the device's token.
    SignedInApp.await(() -> signedIn.app.getApplicationSettings().getGunsRegisteredAccounts()
        .contains(SignedInApp.OWNER));
  }
}
