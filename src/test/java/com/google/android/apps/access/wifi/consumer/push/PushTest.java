/*
 * Sends a push message through the app under Robolectric and checks the notification it produces.
 * The first test broadcasts a payload built by pushAbout, then runs the service that the receiver
 * started, and reads the posted notification and the intent its tap opens. The second test posts
 * two notifications directly through NotificationHelper and checks that each tap intent keeps its
 * own group id.
 */
package com.google.android.apps.access.wifi.consumer.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import com.google.protobuf.nano.MessageNano;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppPayload;
import unnamed.GunsPayload;
import unnamed.NotificationExtensions;
import unnamed.NotificationMessage;
import unnamed.NotificationType;
import unnamed.SimpleExpandedLayout;

/** A push message about the network becomes a notification that opens the network's home. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
  /**
   * Robolectric gives each test a fresh application, so the notification counts of 1 and 2 do not
   * carry over between tests.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void aPushAboutAnOfflineWifiPointIsShownAsANotification() throws Exception {
    // The payload is serialized to protobuf bytes and sent as a Base64 string under the parser's
    // HEAVY_TICKLE_EXTRA_ID extra; setPackage limits delivery to this app's receivers.
    app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
        .setPackage(app.getPackageName())
        .putExtra(GunsMessageParser.HEAVY_TICKLE_EXTRA_ID, Base64.encodeToString(
            MessageNano.toByteArray(pushAbout("home-1", "Office is offline")), Base64.DEFAULT)));
    // Broadcasts are delivered on the main looper, so it must be idled before the started service
    // can be read.
    shadowOf(Looper.getMainLooper()).idle();

    // The receiver hands the message to the push service, which shows it.
    Intent message = shadowOf(app).getNextStartedService();
    assertEquals(GcmIntentService.class.getName(), message.getComponent().getClassName());
    // Robolectric does not run started services by itself, so the captured intent is handed to a
    // built GcmIntentService and handled on this thread.
    Robolectric.buildIntentService(GcmIntentService.class, message).create().handleIntent();

    List<Notification> shown = shadowOf((NotificationManager)
        app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    assertEquals(1, shown.size());
    // The title is the group name set in pushAbout, and the text is the expanded layout's title.
    assertEquals("Home", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Office is offline",
        shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
    assertEquals("com.google.android.apps.access.wifi.consumer.app.AccountActivity",
        opens.getComponent().getClassName());
    // The group id placed in the app payload's payload_ field must come out as the groupId extra.
    assertEquals("home-1", opens.getStringExtra("groupId"));
  }

  @Test
  public void eachNetworksNotificationOpensItsOwnNetwork() {
    // Same type and owner, different group ids: the checks below fail if the second notification
    // replaces the first, or if both tap intents carry one group id.
    NotificationHelper.showNotification(app, NotificationType.AP_OFFLINE, "Home",
        "Office is offline", "owner-gaia-id", "home-1");
    NotificationHelper.showNotification(app, NotificationType.AP_OFFLINE, "Cabin",
        "Attic is offline", "owner-gaia-id", "home-2");

    List<Notification> shown = shadowOf((NotificationManager)
        app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    assertEquals(2, shown.size());
    for (Notification notification : shown) {
      assertEquals(
          notification.extras.getString(Notification.EXTRA_TITLE).equals("Home")
              ? "home-1" : "home-2",
          shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("groupId"));
    }
  }

  /** What the push service sends for a network: its name and the message, the app's payload. */
  private static GunsPayload pushAbout(String groupId, String title) {
    NotificationMessage appPayload =
        (NotificationMessage) NotificationMessage.getDefaultInstance().toBuilder().build();
    // typeCode_ takes the type's wire number, and payload_ carries the group id that the opened
    // activity receives.
    appPayload.typeCode_ = NotificationType.AP_OFFLINE.getNumber();
    appPayload.payload_ = groupId;
    GunsPayload.Notification notification = new GunsPayload.Notification();
    notification.renderInfo = new GunsPayload.RenderInfo();
    notification.renderInfo.expandedInfo = new GunsPayload.ExpandedInfo().setSimpleExpandedLayout(
        new SimpleExpandedLayout().setTitle(title).setProfileImage("wifi")
            .setGroupInfo(new SimpleExpandedLayout.GroupInfo().setName("Home")));
    notification.renderInfo.appPayload =
        new AppPayload().setExtension(NotificationExtensions.extension, appPayload);
    GunsPayload payload = new GunsPayload();
    payload.account = "owner-gaia-id";
    payload.notifications = new GunsPayload.Notification[] {notification};
    return payload;
  }
}
