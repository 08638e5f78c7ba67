/*
 * Tests the insight cards on the account screen's first tab. data puts four cards ahead of the
 * network's existing ones, each with one action and dismissal on the cloud. cards scrolls the
 * insight list until a title shows, and cardOf climbs from that text to its card view. The tests
 * tap action buttons and check the started intent's class and extras. They watch a card whose
 * action posts to the cloud show progress until it returns, and dismiss a card through its
 * overflow menu, then open a new account screen to check that it stays gone.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.app.AccountActivity;
import com.google.android.apps.access.wifi.consumer.app.DeviceNetworkDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.FactoryResetActivity;
import com.google.android.apps.access.wifi.consumer.app.PriorityClientActivity;
import com.google.android.apps.access.wifi.consumer.app.SetupGuestAccessActivity;
import com.google.android.apps.access.wifi.consumer.app.HomeTestSupport;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The insight cards: a card's link opens its screen (with its device or point), an answer runs to
 * its end, a dismissal holds.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InsightsTest extends HomeTestSupport {
  /**
   * These titles are the text searched for and also the titles written into the data, so they must
   * match the card() calls below.
   */
  private static final String USAGE_CARD = "Your usage this week";
  private static final String MESH_CARD = "Test your Wifi points";
  private static final String DEVICE_CARD = "The tablet streams a lot";
  private static final String POINT_CARD = "The office point is old";
  private static final String GUEST_CARD = "Set up a guest network";

  @Override
  protected void data(JSONObject json) throws Exception {
    // The network's cards with more on top: links to the usage, a device and a point, and a
    // question to answer.
    JSONObject group = json.getJSONArray("groups").getJSONObject(0);
    // The new cards come first, in this order, ahead of the existing ones.
    JSONArray cards = new JSONArray()
        .put(card("card-usage", "INTERNET_USAGE", USAGE_CARD, new JSONObject()
            .put("actionType", "IN_APP_LINK").put("title", "See usage")
            .put("inAppLink", new JSONObject().put("link", "WAN_USAGE_HISTORY"))))
        .put(card("card-tablet", "STATIONS", DEVICE_CARD, new JSONObject()
            .put("actionType", "IN_APP_LINK").put("title", "Prioritize")
            .put("inAppLink", new JSONObject().put("link", "EDIT_PRIORITIZED_STATION")
                .put("stationId", "st-tablet"))))
        .put(card("card-office", "ACCESS_POINTS", POINT_CARD, new JSONObject()
            .put("actionType", "IN_APP_LINK").put("title", "Remove")
            .put("inAppLink", new JSONObject().put("link", "DEREGISTER_ACCESS_POINT")
                .put("accessPointId", "ap-0002"))))
        .put(card("card-mesh", "ACCESS_POINTS", MESH_CARD, new JSONObject()
            .put("actionType", "POST_TO_CLOUD").put("title", "Test now")
            .put("checkForNewRendering", true)));
    // The existing cards follow in their own order; GUEST_CARD is not among the added cards, so
    // the guest test depends on a card kept here.
    for (int i = 0; i < group.getJSONArray("insightCards").length(); i++) {
      cards.put(group.getJSONArray("insightCards").get(i));
    }
    // Replaces the array so that the group holds the new cards followed by the old ones.
    group.put("insightCards", cards);
  }

  private static JSONObject card(String id, String category, String title, JSONObject action)
      throws Exception {
    // Every added card uses DISMISS_ON_CLOUD, which the dismissal test depends on; the description
    // is the title followed by a period.
    return new JSONObject().put("id", id).put("category", category)
        .put("dismissalType", "DISMISS_ON_CLOUD")
        .put("card", new JSONObject().put("title", title).put("description", title + "."))
        .put("actions", new JSONArray().put(action));
  }

  private View cards(AccountActivity account, String title) throws InterruptedException {
    View cards = fragment(account, InsightsFragment.class).getView();
    RecyclerView list = cards.findViewById(R$id.recycler_view_insights);
    // Each failed check scrolls the list by 100 px, so a card below the visible area shows after a
    // few rounds; await gives up if the title never appears.
    await(() -> {
      if (withText(cards, title) != null) {
        return true;
      }
      list.scrollBy(0, 100); // The user scrolls on to the card.
      return false;
    });
    return cards;
  }

  private static InsightCardView cardOf(View cards, String title) {
    View view = withText(cards, title);
    // Walks up from the text's view to the card that holds it, so the title must sit inside an
    // InsightCardView.
    while (!(view instanceof InsightCardView)) {
      view = (View) view.getParent();
    }
    return (InsightCardView) view;
  }

  @Test
  public void aCardsLinkOpensTheScreenItNames() throws Exception {
    AccountActivity account = openAccountTab(0);
    View cards = cards(account, USAGE_CARD);
    tap(withText(cardOf(cards, USAGE_CARD), "See usage"));

    // The link starts its screen through the account screen, so the account screen's shadow holds
    // the intent.
    Intent started = shadowOf(account).getNextStartedActivity();
    assertEquals(DeviceNetworkDetailsActivity.class.getName(),
        started.getComponent().getClassName());
    assertEquals("home-1", started.getStringExtra("groupId"));
    // The default passed is true, so a false result means the link set the extra to false.
    assertFalse(started.getBooleanExtra("shouldShowSpeedFragment", true));
  }

  @Test
  public void cardLinksOpenTheirDeviceAndPoint() throws Exception {
    AccountActivity account = openAccountTab(0);
    tap(withText(cardOf(cards(account, DEVICE_CARD), DEVICE_CARD), "Prioritize"));
    Intent device = shadowOf(account).getNextStartedActivity();
    assertEquals(PriorityClientActivity.class.getName(), device.getComponent().getClassName());
    // The station id is the one written into the card's inAppLink.
    assertEquals("st-tablet", device.getStringExtra("stationId"));

    tap(withText(cardOf(cards(account, POINT_CARD), POINT_CARD), "Remove"));
    Intent point = shadowOf(account).getNextStartedActivity();
    assertEquals(FactoryResetActivity.class.getName(), point.getComponent().getClassName());
    // The access point id from the link arrives under the extra apId.
    assertEquals("ap-0002", point.getStringExtra("apId"));
  }

  @Test
  public void theGuestCardsButtonStartsTheGuestNetworksSetup() throws Exception {
    AccountActivity account = openAccountTab(0);
    // The Set up button comes from the action of the existing guest card.
    tap(withText(cardOf(cards(account, GUEST_CARD), GUEST_CARD), "Set up"));
    assertEquals(SetupGuestAccessActivity.class.getName(),
        shadowOf(account).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void anAnsweredCardShowsProgressUntilTheCloudHasCarriedItOut() throws Exception {
    AccountActivity account = openAccountTab(0);
    View cards = cards(account, MESH_CARD);
    InsightCardView card = cardOf(cards, MESH_CARD);
    tap(withText(card, "Test now"));
    // settle runs the pending work so that the post to the cloud has started.
    settle();
    // The answer goes to the cloud; the card shows progress in place of its text meanwhile.
    View progress = card.findViewById(R$id.progress_bar_action_in_progress);
    assertEquals(View.VISIBLE, progress.getVisibility());
    // The title is hidden while the progress bar shows, so no view in the list carries the title
    // text.
    assertNull(withText(cards, MESH_CARD));
    assertFalse(withText(card, "Test now").isEnabled());

    // The progress monitor reads the card until the cloud no longer has it in progress.
    await(() -> withText(cards, MESH_CARD) != null);
    assertTrue(withText(cardOf(cards, MESH_CARD), "Test now").isEnabled());
  }

  @Test
  public void aDismissedCardIsGoneFromTheCloud() throws Exception {
    AccountActivity account = openAccountTab(0);
    View cards = cards(account, USAGE_CARD);
    InsightCardView card = cardOf(cards, USAGE_CARD);
    // The card's overflow menu ends with Dismiss.
    card.findViewById(R$id.image_view_overflow_menu).performClick();
    Menu menu = card.popupMenu.getMenu();
    // Dismiss is taken as the last item, and the title check confirms that.
    MenuItem dismiss = menu.getItem(menu.size() - 1);
    assertEquals(app.getString(R.string.action_dismiss_insight), dismiss.getTitle().toString());
    // Runs the item as if it had been chosen, without showing the popup.
    menu.performIdentifierAction(dismiss.getItemId(), 0);
    settle();
    // The card leaves the list as soon as it is dismissed, before any reload.
    assertNull(withText(cards, USAGE_CARD));

    // A new account screen lists the cloud's cards again: the dismissed one is not among them.
    View cardsAgain = cards(openAccountTab(0), MESH_CARD);
    // Waiting for MESH_CARD first shows that the new list has loaded before the usage card's
    // absence is checked.
    assertNull(withText(cardsAgain, USAGE_CARD));
  }
}
