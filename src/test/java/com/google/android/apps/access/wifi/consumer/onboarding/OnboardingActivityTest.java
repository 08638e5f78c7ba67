/*
 * Runs OnboardingActivity against an AccessPointServer and, in two tests, a CloudStandIn, with the
 * shadow WifiManager acting as the phone's radio. launch prepares the account, location, Wi-Fi
 * scan results and intent, then starts the activity. Tests then type or whisper the setup code and
 * call runUntil. runUntil advances the main looper in 100 ms steps and, through
 * joinEnabledNetwork, joins the setup network once the app enables it with the right password.
 * stop puts back the router name and closes the activity and the servers a test started.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.OnboardingHelper;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import standin.accesspoint.AccessPointServer;
import standin.cloud.CloudStandIn;
import unnamed.AudioModemApi;
import unnamed.IdCodec;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
  /**
   * The account launch adds, and the bearer token get sends.
   */
  private static final String ACCOUNT = "owner@example.com";
  private static final String SETUP_SSID = "setupAB12";
  /** The setup network's password, printed on the router. */
  private static final String SETUP_CODE = IdCodec.encode(0x5eed5L);

  /**
   * Read when the test instance is built, before a test replaces the static, so stop can put it
   * back.
   */
  private final String routerName = FetchJetstreamUrl.DEFAULT_ROUTER_NAME;
  private final Application app = RuntimeEnvironment.getApplication();
  private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
  private AccessPointServer accessPoint;
  private CloudStandIn cloud;
  private ActivityController<OnboardingActivity> controller;
  /**
   * Stays -1 until joinEnabledNetwork joins the setup network; it also keeps that network from
   * being joined twice.
   */
  private int joinedNetworkId = -1;

  @After
  public void stop() throws Exception {
    // Only a launched activity is paused, stopped and destroyed.
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = routerName;
    accessPoint.close();
    // Two of the tests start a cloud; in the others it stays null.
    if (cloud != null) {
      cloud.close();
    }
  }

  @Test
  public void aRouterWithoutInternetShowsTheNoInternetCard() throws Exception {
    // The modem hands out static addresses only: the router's DHCP WAN stays offline.
    startAccessPoint("{\"upstream\": {\"ethernetLink\": true, \"type\": \"static\","
        + " \"gateway\": \"203.0.113.1\"}, \"wanConfiguration\": {\"type\": \"dhcp\"}}");
    OnboardingActivity activity = launch();

    enterCode(activity);
    runUntil(() -> activity.stateMachine.isState(StateMachine$ConfigState.NO_INTERNET));
    // Checks the card's message, not only that a card is shown.
    View card = activity.findViewById(R.id.card_container);
    assertEquals(View.VISIBLE, card.getVisibility());
    assertEquals(activity.getString(R.string.Jetstream_not_on_internet_title),
        ((TextView) card.findViewById(R.id.message)).getText().toString());
  }

  @Test
  public void registersTheRouterWithTheCodeAndNetworkTyped() throws Exception {
    startAccessPoint("{}");
    cloud = CloudStandIn.start();
    cloud.applySettings(app);
    OnboardingActivity activity = launch();

    enterCode(activity);
    // The network name and password fields are filled once the machine reaches
    // FETCHING_CREDENTIALS.
    runUntil(() -> activity.stateMachine.isState(StateMachine$ConfigState.FETCHING_CREDENTIALS));
    ((TextInputLayout) activity.findViewById(R.id.ssid_layout)).getEditText().setText("Attic");
    ((TextInputLayout) activity.findViewById(R.id.passphrase_layout)).getEditText()
        .setText("correct horse");
    activity.findViewById(R.id.next_screen).performClick();

    // The network's name and password go to the cloud after registration; wait for its answer.
    runUntil(() -> activity.getIntent().hasExtra("halfcourtId")
        && !activity.stateMachine.isState(StateMachine$ConfigState.HALFCOURT_RESPONSE));
    // The cloud took the settings: the router restarts on them and the app joins the new network.
    runUntil(() -> activity.stateMachine.isState(StateMachine$ConfigState.CONNECTED_TO_NEW));
    // Asks the router's own status API, under its current name, for the device id it now holds.
    JSONObject status = get("http://" + accessPoint.getRouterName() + "/api/v1/status");
    assertEquals("ap-0001", status.getJSONObject("system").getString("deviceId"));
    // The network list HalfCourt reads ends with the new network, under its new name.
    JSONArray groups = get(cloud.getRestRootUrl() + "v2/groups").getJSONArray("groups");
    // The new network is expected last in the list, so the last entry is compared with the
    // halfcourtId the activity received.
    JSONObject group = groups.getJSONObject(groups.length() - 1);
    assertEquals(activity.getIntent().getStringExtra("halfcourtId"), group.getString("id"));
    assertEquals("Attic", group.getJSONObject("groupSettings").getJSONObject("wlanSettings")
        .getString("privateSsid"));
  }

  @Test
  public void aNetworkNamedOneQuoteInRangeLeavesTheRegistrationGoing() throws Exception {
    startAccessPoint("{}");
    cloud = CloudStandIn.start();
    cloud.applySettings(app);
    OnboardingActivity activity = launch();
    // A neighbour's network, named by one double quote, is in range beside the setup network.
    List<ScanResult> inRange = new ArrayList<>(wifi.getScanResults());
    ScanResult neighbour = new ScanResult();
    neighbour.SSID = "\"";
    neighbour.BSSID = "02:00:00:00:cd:34";
    inRange.add(neighbour);
    shadowOf(wifi).setScanResults(inRange);

    enterCode(activity);
    // Reaching FETCHING_CREDENTIALS is the whole check: the quote-only SSID must not stop the
    // activity before it.
    runUntil(() -> activity.stateMachine.isState(StateMachine$ConfigState.FETCHING_CREDENTIALS));
  }

  @Test
  public void theCodeTheRouterWhispersJoinsTheSetupNetwork() throws Exception {
    startAccessPoint("{}");
    OnboardingActivity activity = launch();
    runUntil(() -> activity.stateMachine.isState(StateMachine$ConfigState.MOVE_CLOSER));

    activity.findViewById(R.id.next_screen).performClick(); // "Next": listen for the code
    runUntil(() -> activity.stateMachine.isState(StateMachine$ConfigState.HEARD_WHISPER));
    // The router answers the failed join by whispering the version and its code.
    AudioModemApi.play(("0" + SETUP_CODE).getBytes(StandardCharsets.UTF_8));
    runUntil(() -> activity.stateMachine.isState(StateMachine$ConfigState.READY_TO_CONNECT));
    activity.findViewById(R.id.next_screen).performClick(); // "Connect"

    // joinEnabledNetwork sets this only when the app enabled the setup network with SETUP_CODE, so
    // this shows the whispered code was used.
    runUntil(() -> joinedNetworkId != -1);
  }

  /**
   * Goes from MOVE_CLOSER to the typed-code screen through the retry button and submits
   * SETUP_CODE.
   */
  private void enterCode(OnboardingActivity activity) throws Exception {
    runUntil(() -> activity.stateMachine.isState(StateMachine$ConfigState.MOVE_CLOSER));
    activity.findViewById(R.id.retry).performClick(); // "Enter code"
    // The code field is inflated after the tap, so it is awaited before use.
    runUntil(() -> activity.findViewById(R.id.code_layout) != null);
    ((TextInputLayout) activity.findViewById(R.id.code_layout)).getEditText().setText(SETUP_CODE);
    activity.findViewById(R.id.next_screen).performClick();
  }

  /**
   * GETs a JSON object with ACCOUNT as the bearer token and an X-XSRF-Protection header.
   */
  private static JSONObject get(String url) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setRequestProperty("Authorization", "Bearer " + ACCOUNT);
    connection.setRequestProperty("X-XSRF-Protection", "1");
    return new JSONObject(new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8));
  }

  /**
   * Starts the server from the bundled access-point.json with each top-level key of the overrides
   * put over it. A key replaces its whole value, so the no-internet test's "upstream" object drops
   * any upstream field it doesn't list, and "{}" leaves the file as it is.
   */
  private void startAccessPoint(String overrides) throws Exception {
    JSONObject data = new JSONObject(new String(
        readAll(AccessPointServer.class.getResourceAsStream("access-point.json")),
        StandardCharsets.UTF_8));
    JSONObject extra = new JSONObject(overrides);
    for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
      String key = keys.next();
      data.put(key, extra.get(key));
    }
    accessPoint = AccessPointServer.start(
        new ByteArrayInputStream(data.toString().getBytes(StandardCharsets.UTF_8)));
    // Set so the app names this server; stop restores the earlier name.
    FetchJetstreamUrl.DEFAULT_ROUTER_NAME = accessPoint.getRouterName();
  }

  /**
   * Prepares everything the onboarding screens read, then starts the activity from the intent
   * OnboardingHelper builds.
   */
  private OnboardingActivity launch() {
    Account account = new Account(ACCOUNT, "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    // The stand-in services take the account name as its token.
    AccountManager.get(app).setAuthToken(account,
        "oauth2:https://www.googleapis.com/auth/clouddevices"
            + " https://www.googleapis.com/auth/accesspoints", ACCOUNT);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    wifi.setWifiEnabled(true);
    // The setup network is the only scan result until a test adds more.
    ScanResult setupNetwork = new ScanResult();
    setupNetwork.SSID = SETUP_SSID;
    setupNetwork.BSSID = "02:00:00:00:ab:12";
    shadowOf(wifi).setScanResults(Collections.singletonList(setupNetwork));
    // Started as its host starts it, for the account selected in the app.
    AccountSelection.setSelectedAccountName(app, ACCOUNT);
    // The helper needs an activity, so a plain one is built just to make the intent.
    Intent intent = OnboardingHelper.getOnboardingIntent(
        Robolectric.buildActivity(Activity.class).setup().get());
    // Kept in controller so stop can tear the activity down.
    controller = Robolectric.buildActivity(OnboardingActivity.class, intent).setup();
    return controller.get();
  }

  /**
   * The phone's Wi-Fi radio: joins the network the app enabled last when the password the app
   * gave is the network's (the setup code for the setup network).
   */
  private void joinEnabledNetwork() throws Exception {
    // The shadow's record of the last enableNetwork call, as the network id and a flag; null if
    // the app hasn't enabled any network.
    Pair<Integer, Boolean> enabled = shadowOf(wifi).getLastEnabledNetwork();
    // Returns when nothing is enabled or the enabled network is already joined, so repeated
    // runUntil rounds don't join and broadcast again.
    if (enabled == null || enabled.first == joinedNetworkId) {
      return;
    }
    for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
      // WifiConfiguration holds the SSID and preSharedKey in double quotes, so both are compared
      // quoted; another network or a wrong password joins nothing.
      if (config.networkId == enabled.first
          && config.SSID.equals("\"" + SETUP_SSID + "\"")
          && config.preSharedKey.equals("\"" + SETUP_CODE + "\"")) {
        joinedNetworkId = config.networkId;
        // The connection info the app reads back: the quoted SSID, the BSSID of the scan result, a
        // completed supplicant state, an address and the network id.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(config.SSID);
        shadowOf(info).setBSSID("02:00:00:00:ab:12");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.86.20"));
        shadowOf(info).setNetworkId(config.networkId);
        shadowOf(wifi).setConnectionInfo(info);
        NetworkInfo networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(networkInfo).setExtraInfo(config.SSID);
        Network network = ShadowNetwork.newInstance(config.networkId);
        ConnectivityManager connectivity =
            (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Added to the connectivity shadow, so lookups of this Network find its info.
        shadowOf(connectivity).addNetwork(network, networkInfo);
        // The Wi-Fi broadcast comes first, then the network is available to the process.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_NETWORK_INFO, networkInfo));
        // Idling runs the broadcast's receivers before onAvailable, keeping the broadcast first.
        shadowOf(Looper.getMainLooper()).idle();
        for (ConnectivityManager.NetworkCallback callback
            : shadowOf(connectivity).getNetworkCallbacks()) {
          callback.onAvailable(network);
        }
      }
    }
  }

  /**
   * Reads the stream to its end and closes it, even when reading fails.
   */
  private static byte[] readAll(InputStream in) throws Exception {
    try (InputStream stream = in) {
      return stream.readAllBytes();
    }
  }

  /**
   * Runs at least once and up to 3000 times. Each step joins the network if the app enabled the
   * setup network, gives other threads 5 ms and advances the looper 100 ms. The final assertion
   * fails the test on a timeout.
   */
  private void runUntil(BooleanSupplier done) throws Exception {
    // Each step lets the app's queued work run first, as a user's next tap comes after it.
    int steps = 0;
    do {
      joinEnabledNetwork();
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    } while (!done.getAsBoolean() && ++steps < 3000);
    assertTrue(done.getAsBoolean());
  }
}
