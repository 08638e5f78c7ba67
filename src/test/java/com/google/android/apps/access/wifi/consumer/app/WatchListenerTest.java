/*
 * Drives the phone's watch listener service as the wearable data layer would. A message is handed
 * to the service through the Wearable message API, and the test waits until a new labels data item
 * takes the place of the one put before. Each test turns the watch flag in Config on before
 * signing in and creating the service, and puts the saved value back afterwards, so the setting
 * does not carry into other test classes. The manifest test calls no service; it only checks which
 * class the message action resolves to.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.google.android.apps.access.wifi.consumer.app.wearable.MobileListenerService;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.FamilyWifiUtils;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataRequest;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.Wearable;

/** A watch asks the phone for the labels and pauses one through the listener service. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WatchListenerTest {
  /**
   * Read when the test object is built, before signIn changes the flag, so stopTheCloud can put
   * back the value the flag had.
   */
  private final boolean watchEnabled = Config.enableWatchAppCommunication;
  private SignedInApp signedIn;
  private ServiceController<MobileListenerService> listener;

  @Before
  public void signIn() throws Exception {
    // Set before the app starts and the service is created, so both run with watch communication
    // on.
    Config.enableWatchAppCommunication = true;
    signedIn = SignedInApp.start();
    listener = Robolectric.buildService(MobileListenerService.class).create();
  }

  @After
  public void stopTheCloud() {
    // Teardown runs in the reverse order of signIn: the service first, then the flag, then the
    // app.
    listener.destroy();
    Config.enableWatchAppCommunication = watchEnabled;
    signedIn.close();
  }

  @Test
  public void theWatchGetsTheLabelsAndATogglePausesOne() throws Exception {
    // The labels request carries an empty payload.
    List<DataMap> labels = ask("/sendLabels", new byte[0]);
    assertEquals("Kids", labels.get(0).getString(MobileListenerService.STATION_SET_NAME_KEY));
    assertEquals("set-work", labels.get(1).getString(MobileListenerService.STATION_SET_ID_KEY));
    // The state starts false for Work; after the toggle it is true and Work is among the blocked
    // sets.
    assertFalse(labels.get(1).getBoolean(MobileListenerService.STATION_SET_STATE_KEY));

    // The toggle pauses "Work" in the cloud; the watch then gets the labels again.
    labels = ask("/toggleLabel", "set-work".getBytes(StandardCharsets.UTF_8));
    assertTrue(labels.get(1).getBoolean(MobileListenerService.STATION_SET_STATE_KEY));
    // Reading the group back shows the toggle reached the cloud, and not just the labels sent to
    // the watch.
    assertTrue(FamilyWifiUtils.getImmediateBlockedStationSets(signedIn.readGroup())
        .contains("set-work"));
  }

  @Test
  public void aWatchMessageFindsTheListenerServiceThroughTheManifest() {
    // As the data layer delivers a watch's message to the app.
    Intent message = new Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED",
        Uri.parse("wear://watch/sendLabels")).setPackage(signedIn.app.getPackageName());
    // Flags 0 asks for plain resolution; no matching service gives null, and the next line then
    // fails with a NullPointerException rather than an assertion.
    ResolveInfo service = signedIn.app.getPackageManager().resolveService(message, 0);
    assertEquals(MobileListenerService.class.getName(), service.serviceInfo.name);
  }

  /** Sends the watch's message and returns the labels the phone puts for it next. */
  private List<DataMap> ask(String path, byte[] data) throws Exception {
    // The wait below compares by reference (!=), so any newly put item counts as new, even one
    // equal to this.
    PutDataRequest before = Wearable.DataApi.getDataItem(MobileListenerService.LABELS_DATA);
    // A false return fails the test at once instead of leaving it waiting for labels that will not
    // come.
    assertTrue(Wearable.MESSAGE_API.receive("watch", path, data));
    SignedInApp.await(
        () -> Wearable.DataApi.getDataItem(MobileListenerService.LABELS_DATA) != before);
    // The item's raw bytes are decoded into a DataMap, and its list of label maps is returned in
    // the order the phone put them.
    return DataMap.fromByteArray(
            Wearable.DataApi.getDataItem(MobileListenerService.LABELS_DATA).data)
        .getDataMapArrayList(MobileListenerService.LABELS_KEY);
  }
}
