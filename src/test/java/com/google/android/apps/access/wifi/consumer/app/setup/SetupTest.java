/*
 * Drives the app's setup screens end to end under Robolectric. Each test gets a fresh SignedInApp
 * (which supplies the cloud and app), an AccessPointServer linked to that cloud and a PhoneWifi
 * radio, all closed after the test. A test builds an activity, then alternates between awaiting a
 * screen title or condition and tapping a button or list item. awaitUntil is what moves time: each
 * round steps the Wi-Fi radio, advances the main looper by 100 ms and sleeps briefly so the
 * servers' threads can answer. addLeafPoint restarts the access point server as a leaf and walks
 * the shared leaf flow to the summary, where several tests carry on.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import static com.google.android.apps.access.wifi.consumer.app.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.AccountActivity;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.NavigationDrawerFragment;
import com.google.android.apps.access.wifi.consumer.app.PlacementActivity;
import com.google.android.apps.access.wifi.consumer.app.SignedInApp;
import com.google.android.apps.access.wifi.consumer.app.Ui;
import com.google.android.apps.access.wifi.consumer.app.setup.qr.ScanQrActivity;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.BackgroundAction;
import com.google.android.apps.access.wifi.consumer.setup.apconnection.BleApConnector;
import com.google.android.apps.access.wifi.consumer.setup.flow.SetupState;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import com.google.android.libraries.home.qr.CameraPreview;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import standin.accesspoint.AccessPointServer;
import standin.cloud.CloudStandIn;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import unnamed.EncouragedUpdateStatus;
import unnamed.Group;
import unnamed.IdCodec;
import unnamed.OtherProperties;

/**
 * Setting up access points: a new network, a point added to a network, the QR code scan, placing
 * a point and the connection issue wizard, each against the cloud and access point stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SetupTest {
  /**
   * Must be at least nine characters for advertise, which takes the characters at index 5 to 8 as
   * the last two octets of a point's Bluetooth address, so "setupAB12" gives AB and 12.
   */
  private static final String SETUP_SSID = "setupAB12";
  /** The code printed on the access point: an id with its check bits, as setup codes are. */
  private static final String SETUP_CODE = IdCodec.encode(20_240_601L);

  /**
   * Rebuilt for each test by startTheStandIns; cloud and app are read from it rather than started
   * on their own.
   */
  private SignedInApp signedIn;
  private CloudStandIn cloud;
  /**
   * Replaced by addLeafPoint with a server started from a changed configuration; stopTheStandIns
   * closes whichever one is current.
   */
  private AccessPointServer accessPoint;
  /**
   * Stepped once per awaitUntil round, so the phone's Wi-Fi only moves on while a test is waiting.
   */
  private PhoneWifi wifi;
  private JetstreamApplication app;

  @Before
  public void startTheStandIns() throws Exception {
    signedIn = new SignedInApp(null);
    cloud = signedIn.cloud;
    app = signedIn.app;

    // setCloud gives the server the same CloudStandIn the signed-in app was built with.
    accessPoint = AccessPointServer.start();
    accessPoint.getAccessPoint().setCloud(cloud);
    // DEFAULT_ROUTER_NAME is static, so it keeps this value until it is assigned again;
    // addLeafPoint reassigns it each time it replaces the server.
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = accessPoint.getRouterName();

    // Android hands Wi-Fi and BLE scan results to an app only with location permission granted and
    // location turned on, so both are set here.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLocationEnabled(true);
    // The phone plays the screens' video clips as clips of a second.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    wifi = new PhoneWifi(app);
    // Puts the setup network in range with the setup code as its password before any test starts;
    // tests that join another network call inRange again.
    wifi.inRange(SETUP_SSID, SETUP_CODE);
  }

  @After
  public void stopTheStandIns() throws Exception {
    accessPoint.close();
    signedIn.close();
  }

  @Test
  public void aNewAccessPointSetsUpANewNetworkOverWifiThatTakesASecondPoint() throws Exception {
    // From the home screen the user opens the drawer's "Set up new device", turns usage statistics
    // off and gets started.
    app.getGroupListManager().refreshGroups(null, false);
    // setup() runs create, start and resume; the controller is kept so the home screen can later
    // be paused and resumed around setup's result.
    ActivityController<AccountActivity> home = Robolectric.buildActivity(AccountActivity.class,
        new Intent(app, AccountActivity.class)).setup();
    AccountActivity account = home.get();
    // Runs the main looper past the splash screen's minimum duration, so the drawer fragment
    // exists when it is looked up.
    shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis(AccountActivity.SPLASH_MIN_DURATION_MS));
    NavigationDrawerFragment drawer = (NavigationDrawerFragment) account.getSupportFragmentManager()
        .findFragmentByTag(AccountActivity.TAG_NAVIGATION_DRAWER_FRAGMENT);
    // The group list loads asynchronously after refreshGroups, and its size can only locate the
    // entry after it once it is non-null.
    await(() -> drawer.groupListAdapter.accesspointGroupList != null);
    // The "Set up new device" entry comes right after the groups, so its position equals the group
    // count; with one network loaded, it is position 1.
    int setUpNewDevice = drawer.groupListAdapter.accesspointGroupList.size();
    drawer.groupListView.performItemClick(null, setUpNewDevice, setUpNewDevice);
    idle();
    await(() -> account.findViewById(R.id.button_get_started) != null);
    // Turned off here so the extractCloudStatsOptIn assertion at the end can show this choice
    // reaching the cloud.
    account.<SwitchCompat>findViewById(R.id.toggle_cloud_usage_stats).setChecked(false);
    account.findViewById(R.id.button_get_started).performClick();
    // AccountActivity starts setup for a result, and Robolectric only records the intent, so the
    // test builds SetupActivity from it itself.
    ShadowActivity.IntentForResult started = shadowOf(account).getNextStartedActivityForResult();
    assertEquals(SetupActivity.class.getName(), started.intent.getComponent().getClassName());
    SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, started.intent)
        .setup().get();

    // The owner has a network already; this point starts a new one.
    await(setup, R.string.setup_choose_group_title);
    chooseListItem(setup, setup.getString(R.string.setup_choose_group_new_network));

    // The setup network's unit can whisper its code; the user types it instead.
    await(setup, R.string.setup_confirm_whisper_title);
    button(setup, R.id.button_negative).performClick();
    await(setup, R.string.setup_enter_code_title);
    EditText code = setup.findViewById(R.id.edit_text);
    // Three characters fails the length check, so the field must carry the length error before the
    // real code is typed.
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
    // Read before the activity finishes; the flow state is where the test learns the ids of the
    // new network and point.
    String groupId = setup.setupFlow.getSetupState().newGroupId;
    String apId = setup.setupFlow.getSetupState().newApId;
    assertEquals("Cabin", setup.setupFlow.getSetupState().userSsid);
    button(setup, R.id.button_positive).performClick();
    await(setup, R.string.setup_email_opt_in_title);
    button(setup, R.id.button_negative).performClick();
    // Declining the email opt-in ends setup: the activity finishes with the result that is passed
    // home below.
    await(setup::isFinishing);

    // Back home, the new network, with the access point in it, is in the network list.
    home.pause();
    // Robolectric doesn't carry a result between separately built activities, so the home screen
    // is paused, handed setup's result code and intent, and resumed.
    shadowOf(account).receiveResult(started.intent, shadowOf(setup).getResultCode(),
        shadowOf(setup).getResultIntent());
    home.resume();
    // Waiting on the drawer's adapter rather than the manager checks that the list the user sees
    // holds the new network.
    await(() -> drawer.groupListAdapter.accesspointGroupList.stream()
        .anyMatch(group -> group.getId().equals(groupId)));
    Group group = app.getGroupListManager().getGroupById(groupId);
    assertEquals(1, group.getAccessPointsCount());
    assertEquals(apId, group.getAccessPointsList().get(0).getId());
    // The cloud holds the consent as given: usage statistics off, cloud services on.
    assertFalse(GroupHelper.extractCloudStatsOptIn(group));
    assertTrue(GroupHelper.extractCloudAutoTuneOptIn(group));

    // The new network takes a second point, which joins its mesh.
    wifi.inRange("Cabin", "cabin-password");
    // The second point joins as a leaf through the network just made, and lands at index 1, after
    // the first point.
    SetupActivity second = addLeafPoint(groupId);
    assertEquals(second.setupFlow.getSetupState().newApId,
        app.getGroupListManager().getGroupById(groupId).getAccessPointsList().get(1).getId());
  }

  @Test
  public void aMeshPointJoinsTheOwnersNetworkAndPassesItsMeshTest() throws Exception {
    // The phone goes back to the owner's network with the password the cloud gives.
    wifi.inRange("Home", "correct horse battery");
    // The network's settings open setup with the networks loaded, as the home screen has them.
    app.getGroupListManager().refreshGroups(null, true);
    // refreshGroups loads asynchronously, and addLeafPoint opens setup on this group id, so the
    // group is awaited first.
    await(() -> app.getGroupListManager().getGroupById("home-1") != null);
    SetupActivity setup = addLeafPoint("home-1");

    Group home = app.getGroupListManager().getGroupById("home-1");
    // The point setup adds makes three, so home-1 is taken to start with two; the new point is
    // last, at index 2.
    assertEquals(3, home.getAccessPointsCount());
    assertEquals(setup.setupFlow.getSetupState().newApId,
        home.getAccessPointsList().get(2).getId());
  }

  @Test
  public void aPendingEncouragedUpdateShowsItsProgressAfterTheSummary() throws Exception {
    wifi.inRange("Home", "correct horse battery");
    app.getGroupListManager().refreshGroups(null, true);
    await(() -> app.getGroupListManager().getGroupById("home-1") != null);
    SetupActivity setup = addLeafPoint("home-1");

    // The network has a firmware update to download; setup applies it before it ends.
    OtherProperties pending = OtherProperties.newBuilder().build();
    // The status is set straight on the message's field before the message is merged into the
    // flow's group.
    pending.encouragedUpdateStatus_ = EncouragedUpdateStatus.DOWNLOADING.getNumber();
    SetupState state = setup.setupFlow.getSetupState();
    // Swapped in while the summary shows and before its button is tapped, because the update
    // screen is expected from the steps that tap leads to.
    state.group = GroupHelper.updateOtherProperties(state.group, pending);
    button(setup, R.id.button_positive).performClick();
    await(setup, R.string.setup_email_opt_in_title);
    button(setup, R.id.button_negative).performClick();
    await(setup, R.string.setup_encouraged_update_title);
  }

  @Test
  public void backOnTheOwnersNetworkTheLockWaitsForItAndNotForTheSetupNetwork() throws Exception {
    // As the phone joins each network, the test notes the callbacks waiting to lock onto one.
    Map<String, Set<ConnectivityManager.NetworkCallback>> waiting = new HashMap<>();
    // Registered before setup starts, so every join the phone reports is seen; its onReceive runs
    // as awaitUntil idles the main looper.
    app.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        WifiInfo joined = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
        // WifiInfo SSIDs come quoted, so the quotes are stripped to key the map by "Home" and
        // SETUP_SSID. The HashSet copy freezes the callbacks registered at the moment of this
        // join, since the live list keeps changing; a later join of the same SSID overwrites the
        // earlier snapshot.
        waiting.put(joined.getSSID().replace("\"", ""), new HashSet<>(
            shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()));
      }
    }, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    wifi.inRange("Home", "correct horse battery");
    app.getGroupListManager().refreshGroups(null, true);
    await(() -> app.getGroupListManager().getGroupById("home-1") != null);
    addLeafPoint("home-1");

    // The callback that waits as the phone gets back home is a new one, not the setup network's.
    assertFalse(waiting.get("Home").isEmpty());
    // No callback waiting when the setup network joined may be one of those waiting when Home
    // joins.
    assertTrue(Collections.disjoint(waiting.get(SETUP_SSID), waiting.get("Home")));
  }

  @Test
  public void aPauseAfterMeshIsEnabledDoesNotEnableItAgain() throws Exception {
    app.getGroupListManager().refreshGroups(null, true);
    await(() -> app.getGroupListManager().getGroupById("home-1") != null);
    ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class,
        new Intent(app, SetupActivity.class).putExtra("groupId", "home-1")).setup();
    await(controller.get(), R.string.setup_place_leaf_title);
    BackgroundAction<Integer> enableMesh = controller.get().setupFlow.enableMeshBackgroundAction;
    // Waits for the action to finish, so the resume below can't overlap its first run.
    await(() -> !enableMesh.getSystemAction().isExecuting());

    // The user leaves the app to place the point and comes back.
    controller.pause().resume();
    // The same instance after resume shows the flow kept the finished action rather than building
    // and running a new one.
    assertSame(enableMesh, controller.get().setupFlow.enableMeshBackgroundAction);
  }

  @Test
  public void theBleScanWaitsUntilMostPointsItFoundAdvertiseAgain() throws Exception {
    // The phone's Bluetooth is on; three setup points in range advertise over BLE.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    // Both the BLE system feature and an enabled adapter are set, so setup can scan over BLE.
    BluetoothAdapter bluetooth = app.getSystemService(BluetoothManager.class).getAdapter();
    shadowOf(bluetooth).setEnabled(true);
    app.getGroupListManager().refreshGroups(null, true);
    await(() -> app.getGroupListManager().getGroupById("home-1") != null);
    SetupActivity setup = Robolectric.buildActivity(SetupActivity.class,
        new Intent(app, SetupActivity.class)).setup().get();
    await(setup, R.string.setup_choose_group_title);
    chooseListItem(setup, setup.getString(R.string.setup_choose_group_new_network));
    // advertise only reaches the callbacks registered when it is called, so the scan must have
    // started before any point advertises.
    await(() -> !shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

    // The first point advertises again before the third is seen; the second one's repeat ends it.
    for (String name : new String[] {SETUP_SSID, "setupCD34", SETUP_SSID, SETUP_SSID, "setupEF56",
        "setupCD34"}) {
      advertise(bluetooth, name);
    }
    // Trace: after the third SETUP_SSID, two points are found and one has repeated, which is not
    // most. The last setupCD34 makes two of three repeated, which is most. The expected list keeps
    // first-seen order.
    await(() -> setup.setupFlow.getSetupState().availableAps != null);
    List<String> found = new ArrayList<>();
    setup.setupFlow.getSetupState().availableAps.forEach(ap -> found.add(ap.getId()));
    assertEquals(Arrays.asList(SETUP_SSID, "setupCD34", "setupEF56"), found);
  }

  /** A setup point in range sends its BLE advertisement: its name and the setup service. */
  private static void advertise(BluetoothAdapter bluetooth, String name) {
    // One advertising structure of 18 bytes: a length byte of 17 (the type byte plus 16 UUID
    // bytes), type 0x07 for a complete list of 128-bit service UUIDs, then the UUID with its low
    // 64 bits first, little-endian as BLE sends it.
    ByteBuffer service = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).put((byte) 17)
        .put((byte) 0x07).putLong(BleApConnector.SERVICE_UUID.getUuid().getLeastSignificantBits())
        .putLong(BleApConnector.SERVICE_UUID.getUuid().getMostSignificantBits());
    // Builds a distinct address per name from its characters at index 5 to 8, so "setupCD34" gives
    // F4:F5:D8:00:CD:34; a name shorter than nine characters throws.
    BluetoothDevice point = ShadowBluetoothDevice.newInstance(
        "F4:F5:D8:00:" + name.substring(5, 7) + ":" + name.substring(7, 9));
    shadowOf(point).setName(name);
    // The record is parsed from the raw bytes, so the service UUID is read as from a real scan;
    // -50 is the RSSI and 0 the timestamp.
    ScanResult result = new ScanResult(point, ScanRecord.parseFromBytes(service.array()), -50, 0);
    // The callbacks are copied first, so one that stops the scan while handling this result
    // doesn't change the list being walked.
    for (ScanCallback scan
        : new ArrayList<>(shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks())) {
      scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
    }
  }

  /** Sets up a point away from the modem in the network, through its mesh test to the summary. */
  private SetupActivity addLeafPoint(String groupId) throws Exception {
    // A point away from the modem: no cable on its WAN port.
    JSONObject leaf = new JSONObject(new String(
        AccessPointServer.class.getResourceAsStream("access-point.json").readAllBytes(),
        StandardCharsets.UTF_8));
    // A leaf point has no Ethernet link upstream; the rest of the bundled access-point.json stays
    // as it is.
    leaf.getJSONObject("upstream").put("ethernetLink", false);
    // The running server is closed and a new one started from the changed JSON, so the cloud link
    // and the static router name are set again for it.
    accessPoint.close();
    accessPoint = AccessPointServer.start(
        new ByteArrayInputStream(leaf.toString().getBytes(StandardCharsets.UTF_8)));
    accessPoint.getAccessPoint().setCloud(cloud);
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = accessPoint.getRouterName();

    SetupActivity setup = Robolectric.buildActivity(SetupActivity.class,
        new Intent(app, SetupActivity.class).putExtra("groupId", groupId)).setup().get();
    // With a group id in the intent, setup skips the group choice and starts at the leaf placement
    // screen.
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
    // Returned on the summary without confirming it, so each caller decides what follows.
    return setup;
  }

  @Test
  public void theConnectionIssueWizardBringsTheAccessPointOnline() throws Exception {
    // The point, its model and its setup password come in as extras, with the point given as found
    // over Wi-Fi.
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
    // Finishing with RESULT_OK is how the wizard reports the point online.
    assertTrue(wizard.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
  }

  @Test
  public void backFromTheWizardsCountdownStaysOnTheStepBefore() throws Exception {
    ConnectionIssueWizardActivity wizard = Robolectric.buildActivity(
        ConnectionIssueWizardActivity.class,
        new Intent(app, ConnectionIssueWizardActivity.class)
            .putExtra("chosenAp", new SetupUi.AvailableAp(SETUP_SSID, SetupUi.ConnectionMedium.WIFI))
            .putExtra("deviceModel", "ONHUB")
            .putExtra("setupPsk", SETUP_CODE)).setup().get();
    await(wizard, R.string.title_disconnect_modem);
    button(wizard, R.id.button_positive).performClick();
    await(wizard, R.string.title_disconnect_onhub);
    button(wizard, R.id.button_positive).performClick();

    // The user goes back while the countdown runs; its end passes and the step stays.
    wizard.onBackPressed();
    // Twice the countdown's length is idled, so its end has passed whatever time it had left when
    // back was pressed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
        ConnectionIssueWizardActivity.TIMER_LENGTH_ONHUB_DISCONNECTED_MS * 2));
    assertEquals(wizard.getString(R.string.title_disconnect_onhub),
        ((TextView) wizard.findViewById(R.id.text_view_title)).getText().toString());
  }

  @Test
  public void theQrCodeOfTheSetupNetworkGivesItsCode() throws Exception {
    // Granted before launch, so the scan can open the camera without asking.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    ScanQrActivity scan = Robolectric.buildActivity(ScanQrActivity.class,
        new Intent(app, ScanQrActivity.class).putExtra("ssid", SETUP_SSID)).setup().get();
    CameraPreview camera = scan.findViewById(R.id.camera_preview);
    // The camera source exists only once the camera is opened, and frames can't be fed before
    // that.
    await(() -> camera.cameraSource != null);

    // The camera sees the sticker of another network's point beside this one's.
    camera.cameraSource.frame("0A1B2C3D4E5,F4F5D8000011,setupCD34," + SETUP_CODE,
        "0A1B2C3D4E5,F4F5D8000010," + SETUP_SSID + "," + SETUP_CODE);
    await(scan::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
    assertEquals(SETUP_CODE,
        shadowOf(scan).getResultIntent().getStringExtra(ScanQrActivity.EXTRA_PSK_RESULT));
  }

  @Test
  public void theScansCameraRunsAgainWhenTheUserComesBackAfterAllowingIt() throws Exception {
    ActivityController<ScanQrActivity> controller = Robolectric.buildActivity(ScanQrActivity.class,
        new Intent(app, ScanQrActivity.class).putExtra("ssid", SETUP_SSID)).setup();
    ScanQrActivity scan = controller.get();
    // The user allows the camera when the scan asks, then leaves the app and comes back.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    // Calls the permission callback as the system would after the user's choice; the grant comes
    // first, so any permission check made inside it passes.
    scan.onRequestPermissionsResult(ScanQrActivity.REQ_CODE_ACCESS_CAMERA_PERMISSION,
        new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
    // After leaving and returning, the camera must start again with the permission now held; the
    // await on cameraSource below checks this.
    controller.pause().resume();
    CameraPreview camera = scan.findViewById(R.id.camera_preview);
    await(() -> camera.cameraSource != null);

    camera.cameraSource.frame("0A1B2C3D4E5,F4F5D8000010," + SETUP_SSID + "," + SETUP_CODE);
    await(scan::isFinishing);
    assertEquals(SETUP_CODE,
        shadowOf(scan).getResultIntent().getStringExtra(ScanQrActivity.EXTRA_PSK_RESULT));
  }

  @Test
  public void placementRetestsAMovedPoint() throws Exception {
    app.getGroupListManager().refreshGroups(null, true);
    await(() -> app.getGroupListManager().getGroupById("home-1") != null);
    // Opened on point ap-0002 of home-1, so the group must be loaded first.
    PlacementActivity placement = Robolectric.buildActivity(PlacementActivity.class,
        new Intent(app, PlacementActivity.class).putExtra("groupId", "home-1")
            .putExtra("apId", "ap-0002")).setup().get();

    // The user moves the point, names its room and tests its link again.
    await(placement, R.string.setup_test_wifi_move_closer_title);
    button(placement, R.id.button_positive).performClick();
    await(placement, R.string.setup_test_wifi_replug_ap_title);
    button(placement, R.id.button_positive).performClick();
    await(placement, R.string.title_placement_choose_ap_location);
    chooseFirstListItem(placement);
    await(placement, R.string.title_placement_rerun_mesh_test);
    button(placement, R.id.button_positive).performClick();
    await(placement, R.string.setup_test_wifi_point_success_title);
    button(placement, R.id.button_positive).performClick();

    // With its last point placed, the screen goes back home.
    await(() -> shadowOf(placement).peekNextStartedActivity() != null);
    assertEquals(AccountActivity.class.getName(),
        shadowOf(placement).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Clicks the first item once the RecyclerView has laid it out, idles so the selection is
   * applied, then confirms with the positive button.
   */
  private void chooseFirstListItem(Activity activity) throws InterruptedException {
    RecyclerView list = activity.findViewById(R.id.recycler_view_list);
    await(() -> list.findViewHolderForAdapterPosition(0) != null);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    idle();
    button(activity, R.id.button_positive).performClick();
  }

  /**
   * Clicks the first item for which Ui.find returns a view for the text, then confirms as
   * chooseFirstListItem does; throws an AssertionError if no item matches.
   */
  private void chooseListItem(Activity activity, String text) throws InterruptedException {
    RecyclerView list = activity.findViewById(R.id.recycler_view_list);
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      int position = i;
      // Each holder is awaited, as an item may not have a view bound yet.
      await(() -> list.findViewHolderForAdapterPosition(position) != null);
      View label = Ui.find(list.findViewHolderForAdapterPosition(i).itemView, text);
      if (label != null) {
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
        button(activity, R.id.button_positive).performClick();
        return;
      }
    }
    throw new AssertionError("no list item " + text);
  }

  private static Button button(Activity activity, int id) {
    return activity.findViewById(id);
  }

  /**
   * Waits for the title, then asserts it, so a timeout fails with the expected and actual titles
   * instead of going on.
   */
  private void await(Activity activity, int titleResId) throws InterruptedException {
    String title = activity.getString(titleResId);
    TextView titleView = activity.findViewById(R.id.text_view_title);
    awaitUntil(() -> title.contentEquals(titleView.getText()));
    assertEquals(title, titleView.getText().toString());
  }

  /**
   * The assertion after the wait turns a timeout into a test failure.
   */
  private void await(BooleanSupplier condition) throws InterruptedException {
    awaitUntil(condition);
    assertTrue(condition.getAsBoolean());
  }

  /** Lets the app, the stand-ins and the radio run until the condition holds, or for a while. */
  private void awaitUntil(BooleanSupplier condition) throws InterruptedException {
    // At most 3000 rounds, or 300 seconds of looper time; a timeout costs at least 15 seconds of
    // real sleep. The condition is checked before each round, so one already true costs nothing.
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      // The radio steps before the looper idles, so the app's reaction to a network change runs in
      // the same round.
      wifi.step();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      // The real sleep lets the servers' threads answer requests the app made from its own
      // threads.
      Thread.sleep(5);
    }
  }
}
