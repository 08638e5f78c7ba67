package com.google.android.apps.access.wifi.consumer.app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import standin.accesspoint.AccessPointServer;
import standin.cloud.CloudStandIn;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import unnamed.Group;
import unnamed.IdCodec;

/** Setting up access points: a new network, an access point added to a network, the wizard. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SetupActivityTest {
  private static final String OWNER = "owner@example.com";
  private static final String SETUP_SSID = "setupAB12";
  /** The code printed on the access point: an id with its check bits, as setup codes are. */
  private static final String SETUP_CODE = IdCodec.encode(20_240_601L);

  private CloudStandIn cloud;
  private AccessPointServer accessPoint;
  private PhoneWifi wifi;
  private JetstreamApplication app;

  @Before
  public void startTheStandIns() throws Exception {
    org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
    cloud = CloudStandIn.start();
    cloud.applyFlags();
    app = (JetstreamApplication) RuntimeEnvironment.getApplication();
    cloud.applySettings(app);
    shadowOf(AccountManager.get(app)).addAccount(new Account(OWNER, "com.google"));
    AccountSelection.setSelectedAccountName(app, OWNER);

    accessPoint = AccessPointServer.start();
    accessPoint.getAccessPoint().setCloud(cloud::claimTicket);
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = accessPoint.getRouterName();

    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLocationEnabled(true);
    // The phone plays the screens' video clips as clips of a second.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    wifi = new PhoneWifi(app);
    wifi.inRange(SETUP_SSID, SETUP_CODE);
  }

  @After
  public void stopTheStandIns() throws Exception {
    accessPoint.close();
    cloud.close();
  }

  @Test
  public void aNewAccessPointSetsUpANewNetworkOverWifi() throws Exception {
    ActivityController<SetupActivity> controller =
        Robolectric.buildActivity(SetupActivity.class, new Intent(app, SetupActivity.class));
    SetupActivity setup = controller.setup().get();

    // The setup network's unit can whisper its code; the user types it instead.
    await(setup, R.string.setup_confirm_whisper_title);
    button(setup, R.id.button_negative).performClick();
    await(setup, R.string.setup_enter_code_title);
    EditText code = setup.findViewById(R.id.edit_text);
    code.setText("abc");
    button(setup, R.id.button_positive).performClick();
    assertEquals(setup.getString(R.string.error_code_invalid_length), code.getError().toString());
    code.setText(SETUP_CODE);
    button(setup, R.id.button_positive).performClick();

    await(setup, R.string.title_placement_choose_ap_location);
    chooseFirstListItem(setup);
    await(setup, R.string.setup_enter_ssid_title);
    setup.<EditText>findViewById(R.id.edit_text).setText("Cabin");
    button(setup, R.id.button_positive).performClick();
    await(setup, R.string.setup_enter_psk_title);
    setup.<EditText>findViewById(R.id.edit_text).setText("cabin-password");
    button(setup, R.id.button_positive).performClick();
    await(setup, R.string.setup_turn_on_cloud_services_title);
    button(setup, R.id.button_positive).performClick();

    // The bundled points question comes before the summary.
    await(setup, R.string.setup_additional_ap_title);
    button(setup, R.id.button_negative).performClick();
    await(setup, R.string.setup_summary_title);

    // The new network, with the access point in it, is in the app's network list.
    String groupId = setup.setupFlow.getSetupState().newGroupId;
    Group group = app.getGroupListManager().getGroupById(groupId);
    assertEquals(1, group.getAccessPointsCount());
    assertEquals(setup.setupFlow.getSetupState().newApId, group.getAccessPointsList().get(0).getId());
    assertEquals("Cabin", setup.setupFlow.getSetupState().userSsid);
  }

  @Test
  public void aMeshPointJoinsTheOwnersNetworkAndPassesItsMeshTest() throws Exception {
    // A point away from the modem: no cable on its WAN port.
    JSONObject leaf = new JSONObject(new String(
        AccessPointServer.class.getResourceAsStream("access-point.json").readAllBytes(),
        StandardCharsets.UTF_8));
    leaf.getJSONObject("upstream").put("ethernetLink", false);
    accessPoint.close();
    accessPoint = AccessPointServer.start(
        new ByteArrayInputStream(leaf.toString().getBytes(StandardCharsets.UTF_8)));
    accessPoint.getAccessPoint().setCloud(cloud::claimTicket);
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = accessPoint.getRouterName();

    // The network's settings open setup with the networks loaded, as the home screen has them.
    app.getGroupListManager().refreshGroups(null, true);
    await(() -> app.getGroupListManager().getGroupById("home-1") != null);
    SetupActivity setup = Robolectric.buildActivity(SetupActivity.class,
        new Intent(app, SetupActivity.class).putExtra("groupId", "home-1")).setup().get();
    await(setup, R.string.setup_place_leaf_title);
    button(setup, R.id.button_positive).performClick();
    await(setup, R.string.setup_plug_in_leaf_title);
    button(setup, R.id.button_positive).performClick();
    await(setup, R.string.title_placement_choose_ap_location);
    chooseFirstListItem(setup);

    await(setup, R.string.setup_confirm_whisper_title);
    button(setup, R.id.button_negative).performClick();
    await(setup, R.string.setup_enter_code_title);
    setup.<EditText>findViewById(R.id.edit_text).setText(SETUP_CODE);
    button(setup, R.id.button_positive).performClick();

    // Once it joined, the point's link to the network is tested.
    await(setup, R.string.setup_test_wifi_point_title);
    button(setup, R.id.button_positive).performClick();
    await(setup, R.string.setup_test_wifi_point_success_title);
    button(setup, R.id.button_positive).performClick();
    await(setup, R.string.setup_summary_title);

    Group home = app.getGroupListManager().getGroupById("home-1");
    assertEquals(3, home.getAccessPointsCount());
    assertEquals(setup.setupFlow.getSetupState().newApId,
        home.getAccessPointsList().get(2).getId());
  }

  @Test
  public void theConnectionIssueWizardBringsTheAccessPointOnline() throws Exception {
    ActivityController<ConnectionIssueWizardActivity> controller = Robolectric.buildActivity(
        ConnectionIssueWizardActivity.class,
        new Intent(app, ConnectionIssueWizardActivity.class)
            .putExtra("chosenAp", new SetupUi.AvailableAp(SETUP_SSID, SetupUi.ConnectionMedium.WIFI))
            .putExtra("deviceModel", "ONHUB")
            .putExtra("setupPsk", SETUP_CODE));
    ConnectionIssueWizardActivity wizard = controller.setup().get();

    // Unplug the modem and the point, wait, plug the modem in, wait, plug the point in.
    await(wizard, R.string.title_disconnect_modem);
    button(wizard, R.id.button_positive).performClick();
    await(wizard, R.string.title_disconnect_onhub);
    button(wizard, R.id.button_positive).performClick();
    await(wizard, R.string.title_reconnect_modem);
    button(wizard, R.id.button_positive).performClick();
    await(wizard, R.string.title_reconnect_onhub);
    button(wizard, R.id.button_positive).performClick();

    // The wizard joins the point's setup network and finds it online.
    await(wizard, R.string.title_onhub_ready);
    button(wizard, R.id.button_positive).performClick();
    assertTrue(wizard.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
  }

  private void chooseFirstListItem(Activity activity) throws InterruptedException {
    RecyclerView list = activity.findViewById(R.id.recycler_view_list);
    await(() -> list.findViewHolderForAdapterPosition(0) != null);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    idle();
    button(activity, R.id.button_positive).performClick();
  }

  private static Button button(Activity activity, int id) {
    return activity.findViewById(id);
  }

  private void await(Activity activity, int titleResId) throws InterruptedException {
    String title = activity.getString(titleResId);
    TextView titleView = activity.findViewById(R.id.text_view_title);
    awaitUntil(() -> title.contentEquals(titleView.getText()));
    assertEquals(title, titleView.getText().toString());
  }

  private void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void await(BooleanSupplier condition) throws InterruptedException {
    awaitUntil(condition);
    assertTrue(condition.getAsBoolean());
  }

  /** Lets the app, the stand-ins and the radio run until the condition holds, or for a while. */
  private void awaitUntil(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      wifi.step();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(5);
    }
  }
}
