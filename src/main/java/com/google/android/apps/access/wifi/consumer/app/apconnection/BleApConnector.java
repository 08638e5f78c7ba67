/*
 * Sets up an access point over Bluetooth Low Energy by turning each ApConnector request into one
 * or more GATT read or write Commands on fixed characteristic UUIDs. Each request is handed to the
 * shared BleManager, which reports back through the caller's callback. Authentication is delegated
 * to BleSecurity and registration info to BleRegistration, and both use the same BleManager. The
 * constructor starts a security provider install, and setPsk depends on its outcome: while the
 * install is running, the callback and PSK are buffered in fields and replayed once
 * SecurityProviderInstallListener records success. Replies are wrapped in Result, whose getters
 * first check the result's UUID and then decode status bytes at fixed positions of its value
 * array.
 */
package com.google.android.apps.access.wifi.consumer.app.apconnection;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.ParcelUuid;

import com.google.android.apps.access.wifi.consumer.app.apconnection.BleManager.Command;
import com.google.android.apps.access.wifi.consumer.app.apconnection.BleManager.NotificationListener;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector.LocalApResult.Status;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import unnamed.AppLogger;
import unnamed.ProviderInstallCallback;
import unnamed.SecurityProviderInstaller;

/**
 * Responsible for all connections with Bluetooth Low Energy access point adapters.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BleApConnector implements ApConnector {

  /**
   * Used as the log tag when Result's model id or version getters are called on a result with the
   * wrong UUID.
   */
  public static final String TAG = BleApConnector.class.getSimpleName();

  /**
   * Status codes for group configuration operations.
   */
  public static final byte GROUP_CONFIGURATION_STATUS_UNKNOWN = 0;
  /**
   * These codes are compared against the first byte of notifications on
   * GROUP_CONFIGURATION_STATUS_UUID; UNKNOWN and APPLYING are treated as non-final, and only
   * SUCCESS ends joinGroup with success.
   */
  public static final byte GROUP_CONFIGURATION_STATUS_APPLYING = 1;
  public static final byte GROUP_CONFIGURATION_STATUS_SUCCESS = 2;
  public static final byte GROUP_CONFIGURATION_STATUS_INVALID_REQUEST = 3;
  public static final byte GROUP_CONFIGURATION_STATUS_INTERNAL_ERROR = 4;
  public static final byte GROUP_CONFIGURATION_STATUS_MESH_NOT_FOUND = 5;
  public static final byte GROUP_CONFIGURATION_STATUS_INVALID_MESH_KEY = 6;
  public static final byte GROUP_CONFIGURATION_STATUS_VALIDATION_ERROR = 7;

  /**
   * Status codes for the register AP operation.
   */
  public static final byte REGISTER_DEVICE_STATUS_UNKNOWN = 0;
  /**
   * Compared against the first byte of REGISTER_DEVICE_STATUS_UUID notifications in
   * sendApGcdToken; only SUCCESS counts as success, and ALREADY_REGISTERED is reported as a
   * failure like the error codes.
   */
  public static final byte REGISTER_DEVICE_STATUS_APPLYING = 1;
  public static final byte REGISTER_DEVICE_STATUS_SUCCESS = 2;
  public static final byte REGISTER_DEVICE_STATUS_ALREADY_REGISTERED = 3;
  public static final byte REGISTER_DEVICE_STATUS_TIMEOUT = 4;
  public static final byte REGISTER_DEVICE_STATUS_INTERNAL_ERROR = 5;

  /**
   * Service UUID and characteristic UUIDs for connecting to the Access Point.
   */
  public static final ParcelUuid SERVICE_UUID =
      ParcelUuid.fromString("0000FE56-0000-1000-8000-00805F9B34FB");

  // Security operations.
  public static final UUID AUTH_STATUS_UUID =
      UUID.fromString("D3D14F85-133D-4F19-A1C1-A471B2C23826");

  // Whisper (AP Identity and attestation).
  public static final UUID PLAY_WHISPER_UUID =
      UUID.fromString("08C2AECD-FDFF-4BA1-BEC4-CF3CA65CD1AD");
  /**
   * Read by requestApFullStatus; Result's status getters accept only results carrying this UUID,
   * and the no-op BLE requests also tag their immediate success with it.
   */
  public static final UUID STATUS_UUID =
      UUID.fromString("FF0C3832-19B0-447F-B444-9E20CA1254C9");
  /**
   * Receives the ASCII bytes of the gcdToken in sendApGcdToken.
   */
  public static final UUID REGISTRATION_TICKET_ID_UUID =
      UUID.fromString("A42DFAC5-2086-493B-B992-B7965BF9C15F");
  /**
   * The notification source whose first byte settles the outcome of sendApGcdToken.
   */
  public static final UUID REGISTER_DEVICE_STATUS_UUID =
      UUID.fromString("925DB52B-047D-4CD4-B5E4-8C5E0BD57368");

  // Onboarding.
  public static final UUID AP_ID_UUID =
      UUID.fromString("F1CACD13-1FED-4A9D-87B7-FB4CFC526F3B");

  // WAN Configuration
  public static final UUID PPPOE_USERNAME_UUID =
      UUID.fromString("70012FC8-1A6E-4FA1-B300-552528906093");
  public static final UUID PPPOE_PASSWORD_UUID =
      UUID.fromString("658648BB-DAB5-4D4D-8E1F-0A7E0A180403");
  /**
   * Written with DUMMY_WRITE_VALUE; the write itself is the request, so no address data goes with
   * it.
   */
  public static final UUID DHCP_UUID =
      UUID.fromString("0A68DA69-C87A-4461-A68D-FB0DAE115060");
  public static final UUID STATIC_IP_UUID =
      UUID.fromString("7452D29F-5B88-4709-8776-6F4509D543B5");
  public static final UUID NETMASK_UUID =
      UUID.fromString("F0C3B13F-6AED-46EA-BEAA-0C7A11B1F02D");
  public static final UUID GATEWAY_UUID =
      UUID.fromString("F098507F-3ED2-45B5-84F9-824FAD00BA40");

  // Group configuration.
  public static final UUID GROUP_CONFIGURATION_UUID =
      UUID.fromString("6EA5992F-3DEE-4481-929A-3DC73EFA3C23");
  /**
   * Receives the ASCII bytes of groupPassword during joinGroup.
   */
  public static final UUID MESH_KEK_UUID =
      UUID.fromString("3C77AC08-464F-49D2-BC3C-EF2BAA36DB22");
  /**
   * Receives the ASCII bytes of associateToken during joinGroup.
   */
  public static final UUID MESH_MAC_UUID =
      UUID.fromString("C3938289-DE82-44F8-B11C-3773241502DC");
  /**
   * Notification source for joinGroup outcomes; failure Results keep this UUID so
   * getGroupConfigurationError accepts them.
   */
  public static final UUID GROUP_CONFIGURATION_STATUS_UUID =
      UUID.fromString("F7AA99FF-7D27-4624-8CA7-C5B2760CAA80");
  /**
   * Written with DUMMY_WRITE_VALUE by sendResetApMeshCredentials to trigger the reset.
   */
  public static final UUID RESET_MESH_CREDENTIALS_UUID =
      UUID.fromString("9FF50B39-76B6-499F-BEBF-CC04B0CE8C18");

  // App driven registration operations.
  public static final UUID MODEL_ID_AND_VERSION_UUID =
      UUID.fromString("B5257ED2-12CC-4C83-84B8-C10B7AC80BA7");
  /**
   * Read, not written, by notifyRegistrationComplete; getRegistrationCompleteSuccess decodes the
   * reply.
   */
  public static final UUID REGISTRATION_COMPLETE_UUID =
      UUID.fromString("BC596295-EB44-424E-9EE8-D3510863420A");

  /**
   * Single-byte payload for characteristics where the write acts as a trigger, as in the mesh
   * credential reset and DHCP requests.
   */
  public static final byte[] DUMMY_WRITE_VALUE = new byte[] { 1 };
  /**
   * Encodes every string written to the AP; String.getBytes with a Charset replaces characters
   * outside ASCII with the charset's replacement byte instead of throwing.
   */
  public static final Charset USASCII_CHARSET = Charset.forName("US-ASCII");

  /**
   * Shared with BleSecurity and BleRegistration, so all three queue their operations on one GATT
   * connection.
   */
  public final BleManager bleManager;
  public final BleSecurity bleSecurity;
  public final BleRegistration bleRegistration;

  // Used for buffering setPsk in case the security provider hasn't been installed yet.
  public String psk;
  /**
   * Holds the callback passed to setPsk while the provider is installing; the install listener
   * replays or fails it once installation settles, and it is never cleared afterwards.
   */
  public ApConnector$Callback callback;
  /**
   * One of the ProviderStatus values; it starts as INSTALLING and is changed only by
   * SecurityProviderInstallListener.
   */
  @ProviderStatus
  public int providerStatus;

  /**
   * The status is set to INSTALLING before install is called, so a listener that fires during
   * install overwrites it rather than being overwritten by it.
   */
  public BleApConnector(BluetoothDevice device, Context context) {
    AppLogger.info(/* attribution= */ null, "Creating BLE ap connector");
    bleManager = new BleManager(device, SERVICE_UUID, context);
    bleSecurity = new BleSecurity(bleManager);
    bleRegistration = new BleRegistration(bleManager, new BleBlobReader(bleManager));
    providerStatus = ProviderStatus.INSTALLING;
    SecurityProviderInstaller.install(
        context, new SecurityProviderInstallListener(this));
  }

  /**
   * Setting the PSK runs in one of three ways, chosen by providerStatus.
   */
  @Override
  public void setPsk(Callback callback, String psk) {
    // While the install is running, the request is only stored; a second call in this state
    // replaces the first, so only the last callback and PSK are replayed.
    if (providerStatus == ProviderStatus.INSTALLING) {
      this.callback = callback;
      this.psk = psk;
    } else if (providerStatus == ProviderStatus.INSTALL_FAILED) {
      // The failure Result carries no UUID or value, so callers can only read its status.
      callback.onLocalApOperationComplete(
          new Result(Status.FAILURE, /* uuid= */ null, /* value= */ null));
    } else {
      // The null check sits only in this branch, so it applies to direct calls after installation
      // and to replays from onProviderInstalled.
      if (callback == null) {
        throw new IllegalArgumentException("Callback cannot be null.");
      }
      // Example: setPsk during install stores the request; onProviderInstalled sets INSTALLED and
      // calls setPsk again, which now reaches this line.
      bleSecurity.performAuthenticationFlow(callback, psk);
    }
  }

  /**
   * stop calls bleManager.stop, while finish calls bleManager.disconnect; both stop the security
   * and registration flows.
   */
  @Override
  public void stop() {
    AppLogger.info(/* attribution= */ null, "Stopping BLE AP connector");
    bleManager.stop();
    bleSecurity.stop();
    bleRegistration.stop();
  }

  @Override
  public void finish() {
    AppLogger.info(/* attribution= */ null, "Finishing BLE AP connector");
    bleManager.disconnect();
    bleSecurity.stop();
    bleRegistration.stop();
  }

  /**
   * Answers at once with success and no data; nothing is sent to the AP.
   */
  @Override
  public void requestApEndorsementInfo(Callback callback) {
    // Unused for BLE.
    callback.onLocalApOperationComplete(
        new Result(Status.SUCCESS, STATUS_UUID, /* value= */ null));
  }

  /**
   * Same immediate success with no AP traffic as requestApEndorsementInfo.
   */
  @Override
  public void requestApAttestationInfo(Callback callback) {
    // Unused for BLE.
    callback.onLocalApOperationComplete(
        new Result(Status.SUCCESS, STATUS_UUID, /* value= */ null));
  }

  /**
   * The signed challenge is ignored, and success is reported without writing anything.
   */
  @Override
  public void sendApProveIdentity(Callback callback, byte[] signedChallenge) {
    // Unused for BLE.
    callback.onLocalApOperationComplete(
        new Result(Status.SUCCESS, STATUS_UUID, /* value= */ null));
  }

  /**
   * A single read of the status characteristic; Result's getters such as isOnline, hasLink and
   * getUpdateStatus decode the returned bytes.
   */
  @Override
  public void requestApFullStatus(Callback callback) {
    Command readStatusCommand = new Command(/* isRead= */ true, STATUS_UUID, /* value= */ null);
    bleManager.execute(
        callback,
        Collections.singletonList(readStatusCommand),
        /* notificationListener= */ null,
        /* succeedsOnFirstSuccessfulResult= */ true);
  }

  @Override
  public void sendResetApMeshCredentials(Callback callback) {
    // A write-only trigger with no notification listener, so completion depends on the write
    // result alone.
    Command resetMeshCredentialsCommand =
        new Command(/* isRead= */ false, RESET_MESH_CREDENTIALS_UUID, /* value= */ DUMMY_WRITE_VALUE);
    bleManager.execute(
        callback,
        Collections.singletonList(resetMeshCredentialsCommand),
        /* notificationListener= */ null,
        /* succeedsOnFirstSuccessfulResult= */ true);
  }

  @Override
  public void joinGroup(Callback callback, String groupName, String groupPassword,
      String associateToken) {
    // Decides when the group join is finished: a null return for non-final codes keeps the
    // operation waiting, and any non-null Result ends it.
    NotificationListener notificationListener =
        new NotificationListener(GROUP_CONFIGURATION_STATUS_UUID) {
          @Override
          Result processResult(byte[] value) {
            Result connectorResult = null;

            switch (value[0]) {
              case GROUP_CONFIGURATION_STATUS_UNKNOWN:
              case GROUP_CONFIGURATION_STATUS_APPLYING:
                // Ignore the event so a future event with a final status is handled.
                break;
              case GROUP_CONFIGURATION_STATUS_SUCCESS:
                connectorResult = new Result(
                    Status.SUCCESS, GROUP_CONFIGURATION_STATUS_UUID,
                    /* value= */ null);
                break;
              case GROUP_CONFIGURATION_STATUS_INVALID_REQUEST:
              case GROUP_CONFIGURATION_STATUS_INTERNAL_ERROR:
              case GROUP_CONFIGURATION_STATUS_MESH_NOT_FOUND:
              case GROUP_CONFIGURATION_STATUS_INVALID_MESH_KEY:
              case GROUP_CONFIGURATION_STATUS_VALIDATION_ERROR:
              // Listed error codes and any unrecognized byte, such as 9, become a FAILURE that
              // keeps the raw value, so getGroupConfigurationError can map it later.
              default:
                connectorResult = new Result(
                    Status.FAILURE, GROUP_CONFIGURATION_STATUS_UUID, value);
            }

            return connectorResult;
          }
        };

    // Three writes are queued in this order (group name, then password, then associate token), and
    // the final outcome comes from the notification listener above.
    List<Command> commands = new ArrayList<>();
    commands.add(
        new Command(
            /* isRead= */ false,
            GROUP_CONFIGURATION_UUID,
            groupName.getBytes(USASCII_CHARSET)));
    commands.add(
        new Command(
            /* isRead= */ false,
            MESH_KEK_UUID,
            groupPassword.getBytes(USASCII_CHARSET)));
    commands.add(
        new Command(
            /* isRead= */ false,
            MESH_MAC_UUID,
            associateToken.getBytes(USASCII_CHARSET)));
    bleManager.execute(callback, commands, notificationListener,
        /* succeedsOnFirstSuccessfulResult= */ true);
  }

  @Override
  public void sendApGcdToken(Callback callback, String gcdToken) {
    // Waits for the register status notification after the token write; failures carry no value,
    // so callers see FAILURE without the AP's code.
    NotificationListener notificationListener = new NotificationListener(REGISTER_DEVICE_STATUS_UUID) {
      @Override
      Result processResult(byte[] value) {
        Result connectorResult = null;
        switch (value[0]) {
          case REGISTER_DEVICE_STATUS_UNKNOWN:
          case REGISTER_DEVICE_STATUS_APPLYING:
            // Ignore the event so a future event with a final status is handled.
            break;
          case REGISTER_DEVICE_STATUS_SUCCESS:
            connectorResult = new Result(
                Status.SUCCESS, GROUP_CONFIGURATION_STATUS_UUID, /* value= */ null);
            break;
          // An AP that reports it is already registered is treated the same as a timeout or an
          // internal error.
          case REGISTER_DEVICE_STATUS_ALREADY_REGISTERED:
          case REGISTER_DEVICE_STATUS_TIMEOUT:
          case REGISTER_DEVICE_STATUS_INTERNAL_ERROR:
          default:
            connectorResult = new Result(
                Status.FAILURE, GROUP_CONFIGURATION_STATUS_UUID, /* value= */ null);
        }
        return connectorResult;
      }
    };

    // A single write of the token's ASCII bytes; completion comes from the notification listener.
    Command command = new Command(/* isRead= */ false, REGISTRATION_TICKET_ID_UUID,
        gcdToken.getBytes(USASCII_CHARSET));
    bleManager.execute(callback, Collections.singletonList(command), notificationListener,
        /* succeedsOnFirstSuccessfulResult= */ true);
  }

  @Override
  public void sendApPppoeCredentials(Callback callback, String userId, String pppoePassword) {
    // Username and password are queued as two separate writes in that order, with no listener, so
    // success follows the writes themselves.
    List<Command> commands = new ArrayList<>();
    commands.add(
        new Command(
            /* isRead= */ false, PPPOE_USERNAME_UUID, userId.getBytes(USASCII_CHARSET)));
    commands.add(
        new Command(
            /* isRead= */ false, PPPOE_PASSWORD_UUID, pppoePassword.getBytes(USASCII_CHARSET)));
    bleManager.execute(
        callback,
        commands,
        /* notificationListener= */ null,
        /* succeedsOnFirstSuccessfulResult= */ true);
  }

  @Override
  public void sendApStaticCredentials(
      Callback callback, String ip, String netmask, String gateway) {
    // IP, netmask and gateway are queued as three writes in that order, each as ASCII text.
    List<Command> commands = new ArrayList<>();
    commands.add(
        new Command(
            /* isRead= */ false, STATIC_IP_UUID, ip.getBytes(USASCII_CHARSET)));
    commands.add(
        new Command(
            /* isRead= */ false, NETMASK_UUID, netmask.getBytes(USASCII_CHARSET)));
    commands.add(
        new Command(
            /* isRead= */ false, GATEWAY_UUID, gateway.getBytes(USASCII_CHARSET)));
    bleManager.execute(callback, commands, /* notificationListener= */ null,
        /* succeedsOnFirstSuccessfulResult= */ true);
  }

  @Override
  public void sendApSetDhcp(Callback callback) {
    // Switches the WAN to DHCP by writing the trigger byte; no configuration values are sent.
    Command command = new Command(/* isRead= */ false, DHCP_UUID, DUMMY_WRITE_VALUE);
    bleManager.execute(callback, Collections.singletonList(command),
        /* notificationListener= */ null,
        /* succeedsOnFirstSuccessfulResult= */ true);
  }

  @Override
  public void triggerWhisper(Callback callback) {
    // Every other execute call in this class passes true for succeedsOnFirstSuccessfulResult, but
    // this one passes false; how that changes completion is decided inside BleManager.
    Command command = new Command(/* isRead= */ false, PLAY_WHISPER_UUID,
        /* value= */ new byte[] { 1 });
    bleManager.execute(callback, Collections.singletonList(command),
        /* notificationListener= */ null,
        /* succeedsOnFirstSuccessfulResult= */ false);
  }

  @Override
  public void requestApId(ApConnector$Callback callback) {
    // A single read; the AP id bytes are returned in the Result's value.
    Command command = new Command(true, AP_ID_UUID, null);
    bleManager.execute(callback, Collections.singletonList(command),
        /*notificationListener=*/null, /*succeedsOnFirstSuccessfulResult=*/true);
  }

  @Override
  public void requestApInfo(ApConnector$Callback callback) {
    // Reads the combined model id and version payload, which getModelId and getApVersion split
    // apart.
    Command command = new Command(true, MODEL_ID_AND_VERSION_UUID, null);
    bleManager.execute(callback, Collections.singletonList(command),
        /*notificationListener=*/null, /*succeedsOnFirstSuccessfulResult=*/true);
  }

  @Override
  public void requestApRegistrationInfo(ApConnector$Callback callback) {
    // The registration fields of Result (apId, cert and the others) are filled through
    // setRegistrationInfo rather than from a single characteristic value.
    bleRegistration.performRegistrationInfoFlow(callback);
  }

  @Override
  public void notifyRegistrationComplete(ApConnector$Callback callback) {
    // Completion is signalled by reading the characteristic; the AP's text reply decides success
    // in getRegistrationCompleteSuccess.
    Command command = new Command(true, REGISTRATION_COMPLETE_UUID, null);
    bleManager.execute(callback, Collections.singletonList(command),
        /*notificationListener=*/null, /*succeedsOnFirstSuccessfulResult=*/true);
  }

  /**
   * Possible security provider statuses.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface ProviderStatus {

    /**
     * The security provider is currently being installed in {@code BleApConnector}'s constructor.
     */
    int INSTALLING = 0;

    /**
     * The security provider was successfully installed.
     */
    int INSTALLED = 1;

    /**
     * The security provider failed to be installed.
     */
    int INSTALL_FAILED = 2;
  }

  /**
   * Listens for the result of the security provider installation.
   */
  static class SecurityProviderInstallListener
      implements ProviderInstallCallback {

    /**
     * Lets the listener update providerStatus and read the buffered callback and PSK on the
     * connector that created it.
     */
    private final BleApConnector connector;

    SecurityProviderInstallListener(BleApConnector connector) {
      this.connector = connector;
    }

    @Override
    public void onProviderInstalled() {
      // The status must change before the replay; otherwise setPsk would still see INSTALLING and
      // only buffer the request again.
      connector.providerStatus = ProviderStatus.INSTALLED;
      if (connector.callback != null) {
        connector.setPsk(connector.callback, connector.psk);
      }
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {
      // Later setPsk calls fail immediately through the INSTALL_FAILED branch, and a buffered
      // request is failed here.
      connector.providerStatus = ProviderStatus.INSTALL_FAILED;
      if (connector.callback != null) {
        connector.callback.onLocalApOperationComplete(
            new Result(LocalApResult.Status.FAILURE, /* uuid= */ null, /* value= */ null));
      }
    }
  }

  /**
   * Represents the data read from an access point over Bluetooth.
   *
   * <p>Values are stored as byte arrays and deserialized to their proper types by the getters.
   */
  public static class Result extends LocalApResult {

    /**
     * Compared with byte 0 of an AUTH_STATUS_UUID result by isReadyForNonceExchange, isProofReady
     * and isProofValid.
     */
    public static final byte AUTH_STATUS_READY_FOR_NONCE_EXCHANGE = 3;
    public static final byte AUTH_STATUS_PROOF_READY = 5;
    public static final byte AUTH_STATUS_PROOF_VALID = 6;

    /**
     * Byte positions inside the STATUS_UUID payload; AUTH_STATUS_INDEX is also 0 but refers to the
     * auth status characteristic.
     */
    public static final int STATUS_ONLINE_INDEX = 0;
    public static final int AUTH_STATUS_INDEX = 0;
    public static final int STATUS_ETHERNET_LINK_UP_INDEX = 1;
    public static final int STATUS_PPPOE_DETECTED_INDEX = 2;
    public static final int STATUS_INVALID_PPPOE_CREDENTIALS_INDEX = 3;
    public static final int STATUS_UPDATE_REQUIRED_INDEX = 4;
    public static final int STATUS_UPDATE_STATUS_INDEX = 5;
    public static final int STATUS_UPDATE_PROGRESS_INDEX = 6;
    public static final int STATUS_LAN_LINK_UP_INDEX = 7;

    /**
     * Positions in the array produced by splitting the model id and version text on the delimiter.
     */
    public static final int MODEL_ID_INDEX = 0;
    public static final int AP_VERSION_INDEX = 1;
    public static final String MODEL_ID_AND_VERSION_DELIMITER;
    static {
      MODEL_ID_AND_VERSION_DELIMITER = "\u0019";
    }

    /**
     * A flag byte counts as true only when it equals 2, so 0, 1 or any other value reads as false.
     */
    public static final byte STATUS_TRUE = 2;

    /**
     * Indexed by the update status byte; for example byte 4 gives "downloading", and
     * shouldBlockForUpdate compares against entry 1, "idle".
     */
    public static final String[] UPDATE_STATUSES = new String[] { "unknown", "idle", "checking",
        "waiting", "downloading", "updating", "updated" };

    /**
     * Identifies which characteristic produced this result; every status getter checks it before
     * reading value.
     */
    public UUID uuid;

    // Only used for the regular BLE-get case.
    public byte[] value;

    // Used for RegistrationInfo.
    public String apId;
    /**
     * Set only through setRegistrationInfo; results built by the constructor keep them null and
     * the timestamp 0.
     */
    public String signedApId;
    public String cert;
    public String certChain;
    public long timeStamp;

    public Result(Status operationStatus, UUID uuid, byte[] value) {
      super(operationStatus);
      this.uuid = uuid;
      this.value = value;
    }

    /**
     * Stores the registration info read from the AP.
     */
    void setRegistrationInfo(String apId, String signedApId,
        String cert, String certChain, long timeStamp) {
      this.apId = apId;
      this.signedApId = signedApId;
      this.cert = cert;
      this.certChain = certChain;
      this.timeStamp = timeStamp;
    }

    @Override
    public boolean isOnline() {
      // Example: a status value starting with byte 2 gives true, and one starting with byte 1
      // gives false.
      if (!STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap status");
      }

      // Rejects an empty payload, because byte 0 is required.
      if (value.length <= 0) {
        throw new RuntimeException("Invalid value length for online status");
      }

      return value[STATUS_ONLINE_INDEX] == STATUS_TRUE;
    }

    /**
     * Only the payload's first byte is checked, against the ready-for-nonce-exchange code.
     */
    boolean isReadyForNonceExchange() {
      if (!AUTH_STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap auth status");
      }

      if (value.length <= 0) {
        throw new RuntimeException("Invalid value length for auth status");
      }

      return value[AUTH_STATUS_INDEX] == AUTH_STATUS_READY_FOR_NONCE_EXCHANGE;
    }

    boolean isProofReady() {
      if (!AUTH_STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap auth status");
      }

      if (value.length <= 0) {
        throw new RuntimeException("Invalid value length for auth status");
      }

      return value[AUTH_STATUS_INDEX] == AUTH_STATUS_PROOF_READY;
    }

    boolean isProofValid() {
      if (!AUTH_STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap auth status");
      }

      if (value.length <= 0) {
        throw new RuntimeException("Invalid value length for auth status");
      }

      return value[AUTH_STATUS_INDEX] == AUTH_STATUS_PROOF_VALID;
    }

    byte[] getValue() {
      return value;
    }

    @Override
    public boolean hasLink() {
      if (!STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap status");
      }

      // The ethernet flag is at index 1, so at least two bytes are needed.
      if (value.length < STATUS_ETHERNET_LINK_UP_INDEX + 1) {
        throw new RuntimeException("Invalid value length for ethernet link status");
      }

      return value[STATUS_ETHERNET_LINK_UP_INDEX] == STATUS_TRUE;
    }

    @Override
    public boolean supportsLanLinkCheck() {
      if (!STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap status");
      }
      // Payloads of eight or more bytes support the LAN check; shorter ones report false instead
      // of throwing.
      return value.length > STATUS_LAN_LINK_UP_INDEX;
    }

    @Override
    public boolean hasLanLink() {
      // Throws for shorter payloads, so callers should check supportsLanLinkCheck first.
      if (!supportsLanLinkCheck()) {
        throw new RuntimeException("LAN link status unsupported for this AP");
      }
      return value[STATUS_LAN_LINK_UP_INDEX] == STATUS_TRUE;
    }

    @Override
    public double getUpdateProgress() {
      if (!STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap status");
      }

      if (value.length < STATUS_UPDATE_PROGRESS_INDEX + 1) {
        throw new RuntimeException("Invalid value length for update progress status");
      }

      // The signed byte is widened to double, so it ranges from -128 to 127; for example byte 50
      // gives 50.0.
      return value[STATUS_UPDATE_PROGRESS_INDEX];
    }

    @Override
    public boolean shouldBlockForUpdate() {
      if (!STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap status");
      }

      if (value.length < STATUS_UPDATE_REQUIRED_INDEX + 1) {
        throw new RuntimeException("Invalid value length for update required status");
      }

      // Blocks only when the update-required flag is 2 and the update state is not "idle"; e.g.
      // flag 2 with status byte 4 gives true. The status read needs six bytes, so a five-byte
      // payload with the flag set throws from getUpdateStatus.
      return (value[STATUS_UPDATE_REQUIRED_INDEX] == STATUS_TRUE) &&
          !UPDATE_STATUSES[/* idle */ 1].equals(getUpdateStatus());
    }

    @Override
    public boolean isLeafSetupSupported() {
      // BLE results report leaf setup as supported without reading the payload.
      return true;
    }

    @Override
    public boolean shouldUsePppoe() {
      if (!STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap status");
      }

      if (value.length < STATUS_PPPOE_DETECTED_INDEX + 1) {
        throw new RuntimeException("Invalid value length for pppoe detected");
      }

      // The PPPoE-detected flag is byte 2, so at least three bytes are needed.
      return value[STATUS_PPPOE_DETECTED_INDEX] == STATUS_TRUE;
    }

    @Override
    public boolean haveInvalidCredentials() {
      if (!STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap status");
      }

      if (value.length < STATUS_INVALID_PPPOE_CREDENTIALS_INDEX + 1) {
        throw new RuntimeException("Invalid value length for invalid pppoe credentials");
      }

      // Byte 3 reports that the PPPoE credentials were rejected.
      return value[STATUS_INVALID_PPPOE_CREDENTIALS_INDEX] == STATUS_TRUE;
    }

    @Override
    public int getGroupConfigurationError() {
      if (!GROUP_CONFIGURATION_STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for group configuration");
      }

      // We don't check for success because this function is called when we know there is an error.
      switch (value[0]) {
        case GROUP_CONFIGURATION_STATUS_INVALID_REQUEST:
          return 0;
        case GROUP_CONFIGURATION_STATUS_INVALID_MESH_KEY:
          return 2;
        case GROUP_CONFIGURATION_STATUS_VALIDATION_ERROR:
          return 3;
        case GROUP_CONFIGURATION_STATUS_INTERNAL_ERROR:
        case GROUP_CONFIGURATION_STATUS_MESH_NOT_FOUND:
        default:
          return 1;
      }
    }

    @Override
    public String getGroupConfiguration() {
      // Not used for BLE.
      throw new UnsupportedOperationException();
    }

    @Override
    public String getModelId() {
      if (MODEL_ID_AND_VERSION_UUID.equals(uuid)) {
        try {
          // Example: "model", then the delimiter, then "version" yields "model"; without a
          // delimiter the whole text is returned, and an empty value yields an empty string.
          return new String(value, /* charsetName= */ "ASCII")
              .split(MODEL_ID_AND_VERSION_DELIMITER)[MODEL_ID_INDEX];
        } catch (UnsupportedEncodingException | IndexOutOfBoundsException e) {
          AppLogger.warn(/* attribution= */ null, "Error parsing model id: %s", e.getMessage());
        }
      } else {
        // A result with the wrong UUID is logged and then falls through to return null.
        AppLogger.error(TAG, "Wrong uuid for model id");
      }
      return null;
    }

    @Override
    public String getApVersion() {
      if (MODEL_ID_AND_VERSION_UUID.equals(uuid)) {
        try {
          String modelIdAndVersion = new String(value, /* charsetName= */ "ASCII");
          // Text without the delimiter gives null here instead of an index error.
          if (!modelIdAndVersion.contains(MODEL_ID_AND_VERSION_DELIMITER)) {
            return null;
          }
          // split drops trailing empty strings, so "model" followed by the delimiter and nothing
          // else leaves one element; index 1 then throws, which is caught and logged before null
          // is returned.
          return modelIdAndVersion.split(MODEL_ID_AND_VERSION_DELIMITER)[AP_VERSION_INDEX];
        } catch (UnsupportedEncodingException | IndexOutOfBoundsException e) {
          AppLogger.warn(/* attribution= */ null, "Error parsing AP version: %s", e.getMessage());
        }
      } else {
        AppLogger.error(TAG, "Wrong uuid for AP version");
      }
      return null;
    }

    @Override
    public String getApId() {
      // Null unless setRegistrationInfo was called on this result.
      return apId;
    }

    @Override
    public String getCert() {
      return cert;
    }

    @Override
    public String getCertChain() {
      return certChain;
    }

    @Override
    public String getSignedApId() {
      return signedApId;
    }

    @Override
    public long getApTimestamp() {
      // Zero unless setRegistrationInfo was called.
      return timeStamp;
    }

    @Override
    public boolean getRegistrationCompleteSuccess() {
      if (!REGISTRATION_COMPLETE_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for checking registration complete");
      }

      boolean success = false;
      try {
        // The whole ASCII payload must equal "success" ignoring case: "SUCCESS" passes, while
        // "success" with trailing bytes fails.
        success = "success".equalsIgnoreCase(new String(value, "ASCII"));
      } catch (UnsupportedEncodingException e) {
        AppLogger.warn(/* attribution= */ null,
            "Error parsing registration complete result: %s", e.getMessage());
      }
      return success;
    }

    // The next three LocalApResult methods are stubs that are not used for the BLE protocol.
    @Override
    public String getEncodedResponseBody() {
      return "Stub response.";
    }

    @Override
    public String getErrorString() {
      return "Stub error.";
    }

    @Override
    public int getErrorCode() {
      // Fixed value; the BLE path reports no error codes here.
      return -1;
    }

    @Override
    public String getUpdateStatus() {
      if (!STATUS_UUID.equals(uuid)) {
        throw new RuntimeException("Wrong uuid for ap status");
      }

      // The update status byte is at index 5, so at least six bytes are needed.
      if (value.length < STATUS_UPDATE_STATUS_INDEX + 1) {
        throw new RuntimeException("Invalid value length for update status");
      }

      // Example: byte 6 gives "updated", while 9 or any negative byte gives "unknown".
      byte status = value[STATUS_UPDATE_STATUS_INDEX];

      // Unrecognized values map to "unknown".
      return status >= 0 && status < UPDATE_STATUSES.length ? UPDATE_STATUSES[status] : "unknown";
    }
  }
}
