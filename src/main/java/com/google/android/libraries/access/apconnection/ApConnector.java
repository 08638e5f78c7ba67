package com.google.android.libraries.access.apconnection;

/**
 * Requests to a local access point. Each method takes a callback that receives the outcome as an
 * ApConnector$LocalApResult.
 */
public interface ApConnector {
  void stop();
  void finish();

  void requestApInfo(ApConnector$Callback completionCallback);
  void requestApId(ApConnector$Callback completionCallback);
  void requestApFullStatus(ApConnector$Callback completionCallback);
  void requestApRegistrationInfo(ApConnector$Callback completionCallback);
  void requestApAttestationInfo(ApConnector$Callback completionCallback);
  void requestApEndorsementInfo(ApConnector$Callback completionCallback);

  void sendApProveIdentity(ApConnector$Callback callback, byte[] signedApId);
  void notifyRegistrationComplete(ApConnector$Callback callback);

  void sendApGcdToken(ApConnector$Callback completionCallback, String gcdToken);

  void sendApPppoeCredentials(
      ApConnector$Callback completionCallback, String apPppoeUsername, String apPppoePassword);
  void sendApSetDhcp(ApConnector$Callback completionCallback);
  /**
   * The IPv4 address, mask and gateway are passed as separate strings, in that order.
   */
  void sendApStaticCredentials(ApConnector$Callback completionCallback, String ipv4Addr,
                               String ipv4Mask, String ipv4Gateway);

  void sendResetApMeshCredentials(ApConnector$Callback completionCallback);
  void joinGroup(ApConnector$Callback completionCallback, String groupId, String meshId, String
      groupConfiguration);

  /**
   * Sets a Pre-Shared Key between the mobile device and the AP.
   *
   * @param completionCallback receives the result of the operation
   * @param psk Pre-Shared Key
   */
  void setPsk(ApConnector$Callback completionCallback, String psk);

  /**
   * Asks the AP to play its whisper (the audio token the app listens for). Connectors with no
   * way to reach the AP for it refuse.
   */
  default void triggerWhisper(ApConnector$Callback callback) {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot trigger a whisper");
  }
}
