/*
 * Covers the password and Wi-Fi settings screens of the signed-in network. Each test opens a
 * screen with Robolectric, acts on it, waits for the activity to finish, and then reads the group
 * back from the cloud to check what was saved. Most screens are opened with the Intent that
 * intentOfAction gets from the network info helper after it loads the passwords, so they start as
 * the app itself would start them. The actions tab test pauses and resumes the account screen
 * around an edit, to check that the tab shows the changed password afterwards. Each test signs in
 * again and closes the session when it ends.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static com.google.android.apps.access.wifi.consumer.app.SignedInApp.await;
import static com.google.android.apps.access.wifi.consumer.app.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.views.HolePunchRecyclerView;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.Group;

/** The network's Wi-Fi: its password shown, its name changed, a guest network set up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WifiNetworkTest {
  private SignedInApp signedIn;

  @Before
  public void signIn() throws Exception {
    signedIn = SignedInApp.start();
  }

  @After
  public void stopTheCloud() {
    signedIn.close();
  }

  /** The screen a network action opens, once its passwords are loaded (as the network screen). */
  private Intent intentOfAction(int pskAction) throws InterruptedException {
    // The helper is asked for the selected group, so the intent it builds is for that group.
    Group group = signedIn.app.getCurrentlySelectedGroup();
    // The callback may run on another thread; an atomic holder lets the waiting test see the value
    // it stores.
    AtomicReference<Intent> next = new AtomicReference<>();
    signedIn.app.getNetworkInfoHelper(group).doPskDependentAction(
        new NetworkInfoHelper.Callback() {
          @Override
          public void onPskLoadStarted() {
          }

          @Override
          public void onPskLoadFinished(boolean success, Intent intentToLaunch) {
            // A failed load fails the test inside the callback, before any intent is stored, so
            // the wait below then fails as well.
            assertTrue(success);
            next.set(intentToLaunch);
          }
        }, pskAction);
    // Polls until the callback has stored an intent, which is the one result the caller needs.
    await(() -> next.get() != null);
    return next.get();
  }

  @Test
  public void theNetworkScreensRevealActionOpensThePasswordScreen() throws Exception {
    // groupId with isGuestNetwork false opens the main network's screen, not the guest one.
    Intent intent = new Intent().putExtra("groupId", SignedInApp.GROUP_ID)
        .putExtra("isGuestNetwork", false);
    ViewNetworkActivity view =
        Robolectric.buildActivity(ViewNetworkActivity.class, intent).setup().get();
    assertEquals("Home",
        text(view.getWindow().getDecorView(), R.id.text_view_extended_toolbar_title));
    ViewGroup actions = view.findViewById(R.id.linear_layout_view_network_actions);
    // The test relies on the first child of the actions row being the reveal action; another order
    // would open a different screen.
    actions.getChildAt(0).performClick();
    // peek leaves the started intent in place, so the get below can still take it.
    await(() -> shadowOf(view).peekNextStartedActivity() != null);
    assertEquals(ShowPasswordActivity.class.getName(),
        shadowOf(view).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void thePasswordScreenShowsTheNetworksPassword() throws Exception {
    ShowPasswordActivity show = Robolectric.buildActivity(ShowPasswordActivity.class,
        intentOfAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_SHOW_PRIMARY)).setup().get();
    // The pager's first page is the main network's, and its title is the network's name.
    View page = show.viewPager.getChildAt(0);
    assertEquals("Home", text(page, R.id.show_password_title));
    assertEquals("correct horse battery", text(page, R.id.show_password_text));
  }

  @Test
  public void aNewNetworkNameIsTheNetworksName() throws Exception {
    EditWifiSettingsActivity edit = Robolectric.buildActivity(EditWifiSettingsActivity.class,
        intentOfAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_EDIT_PRIMARY)).setup().get();
    // The edit screen opens with the loaded password already filled in.
    assertEquals("correct horse battery", edit.pskEditText.getText().toString());

    edit.ssidEditText.setText("Home 2");
    shadowOf(edit).clickMenuItem(R.id.action_save);
    // Waits for the screen to finish before reading the group, so the saved name can be checked.
    await(edit::isFinishing);

    assertEquals("Home 2", GroupHelper.extractPrivateSsid(signedIn.readGroup()));
  }

  @Test
  public void aNameOfThirtyTwoCharactersIsTheLongestANetworkTakes() throws Exception {
    EditWifiSettingsActivity edit = Robolectric.buildActivity(EditWifiSettingsActivity.class,
        intentOfAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_EDIT_PRIMARY)).setup().get();
    // The name is 4+1+7+1+2+1+3+1+6+1+5 = 32 characters, so the save button must still be enabled
    // for it.
    edit.ssidEditText.setText("Home network on the second floor");
    assertTrue(edit.saveButton.isEnabled());
    shadowOf(edit).clickMenuItem(R.id.action_save);
    await(edit::isFinishing);

    assertEquals("Home network on the second floor",
        GroupHelper.extractPrivateSsid(signedIn.readGroup()));
  }

  @Test
  public void aChangedPasswordIsTheOneTheActionsTabShows() throws Exception {
    // The actions tab loads the passwords as it opens.
    ActivityController<AccountActivity> home = Robolectric.buildActivity(AccountActivity.class,
        new Intent(signedIn.app, AccountActivity.class)
            .putExtra(AccountActivity.STATE_SELECTED_TAB, 2)).setup();
    // Tab index 2 is the actions tab, both in the extra and in the tab click below.
    AccountActivity account = home.get();
    // The tabs are touched only once the pager has an adapter.
    await(() -> account.insightPager.getAdapter() != null);
    account.slidingTabLayout.getTabViews().get(2).performClick();
    ActionsFragment actions = HomeTestSupport.fragment(account, ActionsFragment.class);
    // The passwords are loaded before the pause, so the tab holds the old one; the tap after
    // resume shows whether the tab picked up the new password.
    await(() -> actions.networkInfoHelper.hasLoadedPsks());
    // Paused as when another screen covers it, and resumed after the edit.
    home.pause();

    // The network screen's edit changes the password.
    EditWifiSettingsActivity edit = Robolectric.buildActivity(EditWifiSettingsActivity.class,
        intentOfAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_EDIT_PRIMARY)).setup().get();
    edit.pskEditText.setText("new staple battery");
    shadowOf(edit).clickMenuItem(R.id.action_save);
    await(edit::isFinishing);

    // Back on the actions tab, "Show password" opens the new one.
    home.resume();
    // The label comes from the app's resources, so the test looks for the same text the tab shows.
    String showPassword = account.getString(R.string.actions_tab_show_password);
    // tap climbs to the nearest clickable parent, since the label's own view need not take clicks.
    Ui.tap(Ui.withText(actions.getView(), showPassword));
    await(() -> shadowOf(account).peekNextStartedActivity() != null);
    // The password reaches the next screen in the primaryPsk extra.
    assertEquals("new staple battery",
        shadowOf(account).getNextStartedActivity().getStringExtra("primaryPsk"));
  }

  @Test
  public void theGuestNetworkTurnedOnInItsSettingsIsOn() throws Exception {
    EditGuestNetworkSettingsActivity edit = Robolectric.buildActivity(
        EditGuestNetworkSettingsActivity.class,
        intentOfAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_TURN_ON_GUEST)).setup().get();
    // Opened through the turn-on action, the screen starts with the toggle on and the guest name
    // and password filled in.
    assertTrue(edit.guestNetworkToggleTextView.isChecked());
    assertEquals("Home Guest", edit.ssidEditText.getText().toString());
    assertEquals("guest staple", edit.pskEditText.getText().toString());

    shadowOf(edit).clickMenuItem(R.id.action_save);
    await(edit::isFinishing);

    Group group = signedIn.readGroup();
    assertTrue(GroupHelper.isGuestNetworkEnabled(group));
    assertEquals("Home Guest", GroupHelper.extractGuestSsid(group));
  }

  @Test
  public void theGuestWizardSetsUpAGuestNetworkSharingTheChosenDevice() throws Exception {
    // The wizard starts on its intro step; each rightButton click moves it one step forward.
    SetupGuestAccessActivity setup = Robolectric.buildActivity(SetupGuestAccessActivity.class,
        intentOfAction(NetworkInfoHelper.PskDependentAction.PSK_ACTION_SETUP_GUEST)).setup().get();
    assertEquals(SetupGuestAccessActivity.STATE_INTRO, setup.state);
    setup.rightButton.performClick();

    // The name starts as the network's name with the guest suffix; the user types a password.
    EditText ssid = setup.findViewById(R.id.edit_text_setup_guest_access_ssid);
    // The network is named Home, so the suggested guest name is Home-guest.
    assertEquals("Home-guest", ssid.getText().toString());
    EditText psk = setup.findViewById(R.id.edit_text_setup_guest_access_psk);
    psk.setText("visitors welcome");
    // Calls the field's focus listener as if focus had left it, the step a user moving to the next
    // field would set off.
    psk.getOnFocusChangeListener().onFocusChange(psk, false);
    setup.rightButton.performClick();
    assertEquals(SetupGuestAccessActivity.STATE_SHARE_CLIENTS_INTRO, setup.state);
    setup.rightButton.performClick();
    // The state is awaited rather than checked at once, since the step is reached only after work
    // that finishes later.
    await(() -> SetupGuestAccessActivity.STATE_SELECT_CLIENTS.equals(setup.state));

    // The TV is the one device suggested for sharing; the user picks it and creates the network.
    HolePunchRecyclerView devices = setup.findViewById(R.id.recycler_view_setup_guest_access);
    assertEquals(1, devices.getSuggestedStationCount());
    // Runs the main thread's due work so that the list's rows exist as children before they are
    // searched.
    shadowOf(Looper.getMainLooper()).idle();
    View tv = null;
    // Rows with no title cell are skipped, and the last match wins; if no TV is found, tv stays
    // null and the click fails.
    for (int i = 0; i < devices.getChildCount(); i++) {
      TextView title = devices.getChildAt(i).findViewById(R.id.client_cell_title);
      if (title != null && "Living room TV".equals(title.getText().toString())) {
        tv = devices.getChildAt(i);
      }
    }
    tv.performClick();
    setup.rightButton.performClick();
    await(() -> SetupGuestAccessActivity.STATE_SAVE_COMPLETED.equals(setup.state));

    Group group = signedIn.readGroup();
    assertTrue(GroupHelper.isGuestNetworkEnabled(group));
    assertEquals("Home-guest", GroupHelper.extractGuestSsid(group));
    // Only the picked TV is shared, so the list holds just its station id.
    assertEquals(Collections.singletonList("st-tv"),
        GroupHelper.extractGuestNetworkSharedStationIds(group));
  }
}
