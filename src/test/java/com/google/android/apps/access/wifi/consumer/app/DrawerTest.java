/*
 * Robolectric tests of the account screen's navigation drawer, run against test data that has a
 * second network. data adds "Cabin" beside "Home" and sets the point limit. openDrawer opens the
 * drawer at once and returns the account switcher view that the tests search. The tests pick a
 * network or the partner account and check the map, the listed networks, the setup screen and the
 * actions tab. They also check that help and feedback start only after the drawer has closed.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.people.accountswitcherview.AccountSwitcherView;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowMediaPlayer;
import unnamed.FeedbackSubmitter;

/**
 * The drawer lists the account's networks, switches network and account, and opens help and
 * feedback.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DrawerTest extends HomeTestSupport {

  @Override
  protected void data(JSONObject json) throws Exception {
    // The owner has a second network, "Cabin", which the partner does not manage.
    JSONObject cabin = new JSONObject(json.getJSONArray("groups").getJSONObject(0).toString());
    cabin.put("id", "cabin-1");
    // Keeps only the first entry of managers, so accounts later in that list do not get Cabin.
    cabin.put("managers", new JSONArray().put(cabin.getJSONArray("managers").get(0)));
    JSONObject settings = cabin.getJSONObject("groupSettings");
    settings.getJSONObject("otherSettings").put("groupName", "Cabin");
    settings.getJSONObject("wlanSettings").put("privateSsid", "Cabin");
    // Cabin starts with no blocking schedules of its own instead of Home's.
    settings.getJSONObject("familyHubSettings").put("blockingSchedules", new JSONArray());
    json.getJSONArray("groups").put(cabin);
    // Home's and Cabin's two points each bring the owner to the limit.
    json.put("maxAccessPoints", 4);
  }

  private View openDrawer(AccountActivity account) throws InterruptedException {
    DrawerLayout drawer = account.findViewById(R$id.drawer_layout);
    // false skips the opening slide; settle then lets the drawer's content update.
    drawer.openDrawer(GravityCompat.START, false);
    settle();
    return account.findViewById(R$id.accountswitcherview);
  }

  /**
   * The network map's title text, which tells which network the screen shows.
   */
  private static String mapTitle(AccountActivity account) {
    return text(fragment(account, NetworkMapFragment.class).getView(),
        R$id.network_map_view_title);
  }

  @Test
  public void aNetworkPickedInTheDrawerShowsOnTheMap() throws Exception {
    AccountActivity account = openAccountTab(1);
    // Waits for Home first, so the switch to Cabin is seen as a change.
    await(() -> mapTitle(account).equals("Home"));
    View drawer = openDrawer(account);
    await(() -> withText(drawer, "Cabin") != null);
    tap(withText(drawer, "Cabin"));
    // The activity's group is checked before the map title, so a failure shows which step did not
    // happen.
    await(() -> account.group != null && account.group.getId().equals("cabin-1"));
    await(() -> mapTitle(account).equals("Cabin"));
  }

  @Test
  public void anAccountPickedInTheDrawerShowsItsNetworks() throws Exception {
    AccountActivity account = openAccountTab(1);
    await(() -> mapTitle(account).equals("Home"));
    View drawer = openDrawer(account);
    await(() -> withText(drawer, "Cabin") != null);
    // The header opens the list of the other accounts; the user picks the partner.
    tap(withText(drawer, OWNER));
    settle();
    tap(withText(drawer, PARTNER));
    // The pick must reach the stored account selection, not just the drawer's view.
    await(() -> PARTNER.equals(AccountSelection.getSelectedAccountName(app)));
    // The partner manages Home only.
    await(() -> withText(drawer, "Home") != null && withText(drawer, "Cabin") == null);
    // The switcher's header also shows the partner as the selected account.
    assertEquals(PARTNER, ((AccountSwitcherView) drawer).selectedAccountView.getText().toString());
  }

  @Test
  public void thePartnersOwnPointsDecideWhetherSetupStarts() throws Exception {
    AccountActivity account = openAccountTab(1);
    View drawer = openDrawer(account);
    await(() -> withText(drawer, "Cabin") != null);
    tap(withText(drawer, OWNER));
    settle();
    tap(withText(drawer, PARTNER));
    await(() -> withText(drawer, "Home") != null && withText(drawer, "Cabin") == null);
    // The owner is at the limit; the partner owns no point. Getting started plays its clips.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    // With the partner selected, the set-up-new-device entry must put GettingStartedFragment in
    // the main container.
    tap(withText(drawer, account.getString(R.string.title_setup_new_device)));
    settle();
    assertTrue(account.getSupportFragmentManager().findFragmentById(R$id.container)
        instanceof GettingStartedFragment);
  }

  @Test
  public void theActionsTabWorksAgainWhenItsNetworkIsPickedAgain() throws Exception {
    AccountActivity account = openAccountTab(2);
    // Visits Cabin, then Home again; the drawer is reopened on each pass, and each pick is awaited
    // before the next.
    for (String[] network : new String[][] {{"Cabin", "cabin-1"}, {"Home", SignedInApp.GROUP_ID}}) {
      View drawer = openDrawer(account);
      await(() -> withText(drawer, network[0]) != null);
      tap(withText(drawer, network[0]));
      await(() -> account.group != null && account.group.getId().equals(network[1]));
    }
    // Home's tab view is made again, with the priority shortcut that opens its screen.
    View actions = fragment(account, ActionsFragment.class).getView();
    String priority = account.getString(R.string.actions_tab_priority_device);
    // Also waits for the click listener, because a shortcut drawn before it is wired would take
    // the tap and do nothing.
    await(() -> withText(actions, priority) != null
        && withText(actions, priority).hasOnClickListeners());
    tap(withText(actions, priority));
    assertEquals(PriorityClientActivity.class.getName(),
        shadowOf(account).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void helpOpensOnceTheDrawerHasClosed() throws Exception {
    AccountActivity account = openAccountTab(1);
    View drawer = openDrawer(account);
    tap(withText(drawer, account.getString(R.string.title_help)));
    // The drawer slides shut as it is drawn, which the test does not do; it ends the slide.
    ((DrawerLayout) account.findViewById(R$id.drawer_layout))
        .closeDrawer(GravityCompat.START, false);
    // Lets queued work run after the drawer has closed; only then is a view intent expected.
    settle();
    Intent help = shadowOf(account).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, help.getAction());
  }

  @Test
  public void feedbackReachesTheFeedbackServiceOnceTheDrawerHasClosed() throws Exception {
    AccountActivity account = openAccountTab(1);
    // Counts the reports already there, since the submitted list may still hold reports from other
    // tests.
    int before = FeedbackSubmitter.getSubmittedReports().size();
    View drawer = openDrawer(account);
    tap(withText(drawer, account.getString(R.string.title_feedback)));
    ((DrawerLayout) account.findViewById(R$id.drawer_layout))
        .closeDrawer(GravityCompat.START, false);
    await(() -> FeedbackSubmitter.getSubmittedReports().size() > before);
    List<FeedbackOptions> reports = FeedbackSubmitter.getSubmittedReports();
    // The newest report is the one sent by this tap, and it names the owner's account.
    assertEquals(OWNER, reports.get(reports.size() - 1).accountName);
  }
}
