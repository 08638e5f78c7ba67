package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.CreateDraftAccessPointResponse;
import com.google.api.services.accesspoints.v2.model.RoomData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;

/**
 * Action to request that the cloud creates a draft AccessPoint object.
 */
public abstract class CreateDraftAccessPointAction
    extends SystemAction<CreateDraftAccessPointResponse> {

  public static final String TAG = CreateDraftAccessPointAction.class.getSimpleName();

  public final AccessPoints accesspoints;
  public final String groupId;
  public final RoomData roomData;
  public final String ssid;
  public final String psk;

  /**
   * Constructor for {@link CreateDraftAccessPointAction}
   *
   * @param accesspoints  the AccessPoints remote service used for executing the API specified
   *                      by this action
   * @param groupId       the group ID to which to associate the new AP
   * @param roomData      the Room data to be associated with the new AP
   * @param ssid          the draft AccessPoint's desired ssid
   * @param psk           the draft AccessPoint's desired psk
   */
  public CreateDraftAccessPointAction(AccessPoints accesspoints, String groupId,
      RoomData roomData, String ssid, String psk) {
    this.accesspoints = accesspoints;
    this.groupId = groupId;
    this.roomData = roomData;
    this.ssid = ssid;
    this.psk = psk;
  }

  @Override
  protected void executeAction() {
    runOperation(new JetstreamOperation<>(
        new JetstreamOperation.Callback<CreateDraftAccessPointResponse>() {
          @Override
          public AbstractGoogleClientRequest<CreateDraftAccessPointResponse> getRequest() {
            // roomData must be non-null, because its name and type are read here.
            return accesspoints
                .accesspoints()
                .draft()
                .create()
                .setGroupId(groupId)
                .setRoomDataName((roomData.getName()))
                .setRoomDataRoomType(roomData.getRoomType())
                .setSsid(ssid)
                .setEncodedSsidPsk(getEncodedSsidPsk());
          }

          @Override
          public void onOk(CreateDraftAccessPointResponse response) {
            reportResult(true, false, response);
          }

          @Override
          public void onError(Exception e) {
            // The error message is logged before the failure is reported.
            AppLogger.warnf(TAG, "Unable to create draft access point: %s", e.getMessage());
            reportResult(false, true, null);
          }
        })
    );
  }

  /**
   * This returns the hex form of the SHA-256 digest of the SSID immediately followed by the PSK,
   * with no separator between them. A null ssid or psk throws at concat().
   */
  final String getEncodedSsidPsk() {
    String ssidPsk = ssid.concat(psk);
    String result;
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      // getBytes() uses the platform default charset, which is UTF-8 on Android.
      md.update(ssidPsk.getBytes());
      result = FormattingUtilities.byteArrayToHex(md.digest());
    } catch (NoSuchAlgorithmException e) {
      AppLogger.error(TAG, "Failed to encode SSID and PSK for draft access point");
      // When SHA-256 is unavailable this returns null, and the request is still built with this
      // value set to null.
      result = null;
    }
    return result;
  }
}
