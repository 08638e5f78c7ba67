/*
 * Turns an incoming GCM push into a posted notification in two steps: getGunsPayloadFromIntent
 * Base64-decodes the "ht" extra of a "gcm" message into a GunsPayload protobuf, and
 * convertToNotification checks the first notification inside it and hands its display fields to
 * NotificationHelper.showNotification. For each case they check, both steps log and return early
 * instead of throwing. The services run the first step and call the second only with a non-null
 * payload.
 */
package com.google.android.apps.access.wifi.consumer.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.Privacy;

import unnamed.NotificationMessage;
import unnamed.NotificationExtensions;
import unnamed.GcmUtil;
import unnamed.AppLogger;
import unnamed.SimpleExpandedLayout;
import unnamed.GunsPayload;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Converts data received in a GUNS payload into a notification.
 *
 * <p>This class understands the relevant fields in the HeavyTickle messages, and understands
 * how to map those fields into entities more readily consumed by the application.
 */

public class GunsMessageParser {

  /**
   * Key of the intent extra that holds the Base64-encoded payload.
   */
  public static final String HEAVY_TICKLE_EXTRA_ID = "ht";

  static GunsPayload getGunsPayloadFromIntent(GcmUtil gcmUtil, Intent intent) {
    Bundle extras = intent.getExtras();
    String messageType = GcmUtil.getMessageType(intent);
    // Missing or empty extras end parsing before the type check; only the "gcm" message type is
    // decoded, and any other type returns null.
    if (extras == null || extras.isEmpty()) {
      return null;
    } else if ("gcm".equals(messageType)) {
      AppLogger.info(null, "Received MESSAGE_TYPE_MESSAGE");

      // Debug logging
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        AppLogger.debug(
            null,
            "  %s: %s (%s)",
            key,
            Privacy.redact(value.toString()),
            value.getClass().getName());
      }

      // Extract and reconstruct the payload contents
      String encodedPayload = extras.getString(HEAVY_TICKLE_EXTRA_ID);
      if (encodedPayload == null || encodedPayload.isEmpty()) {
        AppLogger.warning(null, "Received GCM message with missing or empty payload!");
        return null;
      }
      byte[] rawPayload;
      try {
          // Base64.decode throws IllegalArgumentException on malformed input and mergeFrom throws
          // InvalidProtocolBufferNanoException on bytes that don't parse; both are caught below
          // and logged, so bad data yields null rather than an exception in the calling service.
          rawPayload = Base64.decode(encodedPayload, Base64.DEFAULT);
          return MessageNano.mergeFrom(new GunsPayload(), rawPayload);
      } catch (IllegalArgumentException e) {
          AppLogger.error(null, "Error while decoding message from GCM: %s", e.getMessage());
          return null;
      } catch (InvalidProtocolBufferNanoException e) {
          AppLogger.error(null, "Error while reconstructing GCM message into protocol buffer: %s", e.getMessage());
          return null;
      }
    } else {
      AppLogger.info(null, "Unhandled message type [%s]", messageType);
      return null;
    }
  }

  /**
   * Only notifications[0] is used; each nested field is checked in path order before it is
   * dereferenced, and the first gap logs a warning and drops the message without posting anything.
   */
  static void convertToNotification(Context context, GunsPayload payload) {
    if (Config.verboseLogging) {
      AppLogger.debug(null, "HeavyTickle contents: \n %s", payload.toString());
    }
    if (payload.notifications.length == 0) {
      AppLogger.warning(null, "GUNS payload does not contain any notifications.");
      return;
    }
    if (payload.notifications[0].renderInfo == null) {
      AppLogger.warning(null, "GUNS payload is missing expected rendering information (renderInfo)");
      return;
    }
    if (payload.notifications[0].renderInfo.expandedInfo == null) {
      AppLogger.warning(null, "GUNS payload is missing expected rendering information (expandedInfo)");
      return;
    }
    if (!payload.notifications[0].renderInfo.expandedInfo.hasSimpleExpandedLayout()) {
      AppLogger.warning(null, "GUNS payload is missing expected rendering information (simpleExpandedLayout)");
      return;
    }
    SimpleExpandedLayout simpleExpandedLayout = payload.notifications[0].renderInfo.expandedInfo.getSimpleExpandedLayout();
    if (!simpleExpandedLayout.hasProfileImage()) {
      AppLogger.warning(null, "GCM payload does not contain the profile image name/image.");
      return;
    }

    if (payload.notifications[0].renderInfo.appPayload == null) {
      AppLogger.warning(null, "GUNS payload is missing the app-specific payload (appPayload)");
      return;
    }

    // The app-specific NotificationMessage travels as a protobuf extension of appPayload; its type
    // later picks the notification id and its payload becomes the groupId.
    NotificationMessage extension = payload.notifications[0].renderInfo.appPayload.getExtension(NotificationExtensions.extension);
    if (extension == null) {
      AppLogger.warning(null, "GUNS payload is missing the app-specific payload (notificationPayload)");
      return;
    }
    // Both strings must be non-empty; the group name ends up as the notification's title and the
    // layout title as its body text.
    String displayName = simpleExpandedLayout.getGroupInfo().getName();
    String notificationTitle = simpleExpandedLayout.getTitle();
    if (TextUtils.isEmpty(displayName)) {
      AppLogger.warning(null, "GCM payload is missing the notification display name (group name)");
      return;
    }
    if (TextUtils.isEmpty(notificationTitle)) {
      AppLogger.warning(null, "GCM payload is missing the notification title");
      return;
    }

    AppLogger.debug(
        null,
        "account [%s], notification type [%s], group id [%s], timestamp [%s]",
        payload.account,
        extension.getNotificationType(),
        extension.getPayload(),
        extension.getTimestamp());

    // Argument order matters: displayName fills the title slot, notificationTitle the message
    // slot, payload.account the accountId and the extension payload the groupId used in the
    // notification tag.
    NotificationHelper.showNotification(
        context,
        extension.getNotificationType(),
        displayName,
        notificationTitle,
        payload.account,
        extension.getPayload());
  }
}
