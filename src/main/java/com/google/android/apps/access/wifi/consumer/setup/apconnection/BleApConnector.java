/*
 * Drives access point setup over Bluetooth low energy by turning each ApConnector request into
 * reads and writes of characteristics under one GATT service. The constructor builds a BleManager
 * for the device, layers BleSecurity and BleRegistration on it, and starts installing the security
 * provider; setPsk is deferred until that install reports back through the listener. Most requests
 * build BleManager.Command lists and pass them to bleManager.execute with the caller's callback.
 * joinGroup and sendApGcdToken also attach a notification listener that turns status notifications
 * into results. stop and finish shut down all three helpers and differ only in stopping versus
 * disconnecting the manager.
 */
package com.google.android.apps.access.wifi.consumer.setup.apconnection;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;

import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import unnamed.AppLogger;
import unnamed.SecurityProviderInstaller;

/**
 * Bluetooth low energy ApConnector implementation.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BleApConnector implements ApConnector {
  // Status values reported on GROUP_CONFIGURATION_STATUS_UUID.
  public static final byte GROUP_CONFIGURATION_STATUS_UNKNOWN = 0;
  public static final byte GROUP_CONFIGURATION_STATUS_APPLYING = 1;
  public static final byte GROUP_CONFIGURATION_STATUS_SUCCESS = 2;
  /**
   * joinGroup treats 0 and 1 as still pending and 2 as success, and
   * Result.getGroupConfigurationError maps 3, 6 and 7 to specific error codes.
   */
  public static final byte GROUP_CONFIGURATION_STATUS_INVALID_REQUEST = 3;
  public static final byte GROUP_CONFIGURATION_STATUS_INTERNAL_ERROR = 4;
  public static final byte GROUP_CONFIGURATION_STATUS_MESH_NOT_FOUND = 5;
  public static final byte GROUP_CONFIGURATION_STATUS_INVALID_MESH_KEY = 6;
  public static final byte GROUP_CONFIGURATION_STATUS_VALIDATION_ERROR = 7;

  // Status values reported on REGISTER_DEVICE_STATUS_UUID.
  public static final byte REGISTER_DEVICE_STATUS_UNKNOWN = 0;
  /**
   * sendApGcdToken treats 0 and 1 as still pending and 2 as success; 3 to 5 all give a FAILURE
   * result.
   */
  public static final byte REGISTER_DEVICE_STATUS_APPLYING = 1;
  public static final byte REGISTER_DEVICE_STATUS_SUCCESS = 2;
  public static final byte REGISTER_DEVICE_STATUS_ALREADY_REGISTERED = 3;
  public static final byte REGISTER_DEVICE_STATUS_TIMEOUT = 4;
  public static final byte REGISTER_DEVICE_STATUS_INTERNAL_ERROR = 5;

  public static final String TAG = BleApConnector.class.getSimpleName();

  /**
   * The service passed to BleManager; the characteristic UUIDs below are what the commands read,
   * write or listen on.
   */
  public static final ParcelUuid SERVICE_UUID =
      ParcelUuid.fromString("0000FE56-0000-1000-8000-00805F9B34FB");

  public static final UUID AUTH_STATUS_UUID =
      UUID.fromString("D3D14F85-133D-4F19-A1C1-A471B2C23826");

  /**
   * Read by requestApFullStatus, its value is the byte layout that the Result status getters index
   * into.
   */
  public static final UUID STATUS_UUID =
      UUID.fromString("FF0C3832-19B0-447F-B444-9E20CA1254C9");

  public static final UUID REGISTRATION_TICKET_ID_UUID =
      UUID.fromString("A42DFAC5-2086-493B-B992-B7965BF9C15F");

  public static final UUID REGISTER_DEVICE_STATUS_UUID =
      UUID.fromString("925DB52B-047D-4CD4-B5E4-8C5E0BD57368");

  public static final UUID AP_ID_UUID =
      UUID.fromString("F1CACD13-1FED-4A9D-87B7-FB4CFC526F3B");

  public static final UUID PPPOE_USERNAME_UUID =
      UUID.fromString("70012FC8-1A6E-4FA1-B300-552528906093");

  public static final UUID PPPOE_PASSWORD_UUID =
      UUID.fromString("658648BB-DAB5-4D4D-8E1F-0A7E0A180403");

  public static final UUID DHCP_UUID =
      UUID.fromString("0A68DA69-C87A-4461-A68D-FB0DAE115060");

  public static final UUID STATIC_IP_UUID =
      UUID.fromString("7452D29F-5B88-4709-8776-6F4509D543B5");

  public static final UUID NETMASK_UUID =
      UUID.fromString("F0C3B13F-6AED-46EA-BEAA-0C7A11B1F02D");

  public static final UUID GATEWAY_UUID =
      UUID.fromString("F098507F-3ED2-45B5-84F9-824FAD00BA40");

  public static final UUID GROUP_CONFIGURATION_UUID =
      UUID.fromString("6EA5992F-3DEE-4481-929A-3DC73EFA3C23");

  public static final UUID MESH_KEK_UUID =
      UUID.fromString("3C77AC08-464F-49D2-BC3C-EF2BAA36DB22");

  public static final UUID MESH_MAC_UUID =
      UUID.fromString("C3938289-DE82-44F8-B11C-3773241502DC");

  public static final UUID GROUP_CONFIGURATION_STATUS_UUID =
      UUID.fromString("F7AA99FF-7D27-4624-8CA7-C5B2760CAA80");

  public static final UUID RESET_MESH_CREDENTIALS_UUID =
      UUID.fromString("9FF50B39-76B6-499F-BEBF-CC04B0CE8C18");

  public static final UUID MODEL_ID_AND_VERSION_UUID =
      UUID.fromString("B5257ED2-12CC-4C83-84B8-C10B7AC80BA7");

  public static final UUID REGISTRATION_COMPLETE_UUID =
      UUID.fromString("BC596295-EB44-424E-9EE8-D3510863420A");

  // Written to characteristics where the write itself is the trigger.
  public static final byte[] DUMMY_WRITE_VALUE = {1};

  /**
   * Every string written to the AP is encoded with this; String.getBytes with US-ASCII replaces
   * characters outside ASCII with '?'.
   */
  public static final Charset USASCII_CHARSET = Charset.forName("US-ASCII");

  public final BleManager bleManager;
  public final BleSecurity bleSecurity;
  public final BleRegistration bleRegistration;
  /**
   * callback and psk hold a setPsk request made while the provider install is pending; the install
   * listener reads them to resume or fail that request.
   */
  public ApConnector$Callback callback;
  /**
   * Written by the install listener and branched on by setPsk.
   */
  public
  @BleApConnector$ProviderStatus
  int providerStatus;
  public String psk;

  /**
   * Constructor.
   * @param bluetoothDevice the bluetooth device this BLE ApConnector is connecting to.
   */
  public BleApConnector(BluetoothDevice bluetoothDevice, Context context) {
    super();
    AppLogger.info(null, "Creating BLE ap connector");

    // The manager is built first because the security and registration helpers, and the blob
    // reader, all take it.
    bleManager = new BleManager(bluetoothDevice, SERVICE_UUID, context);
    bleSecurity = new BleSecurity(bleManager);
    bleRegistration = new BleRegistration(
        bleManager, new BleBlobReader(bleManager));

    // Set before the install starts, so a setPsk that arrives before the listener fires is stored
    // rather than run.
    providerStatus = BleApConnector$ProviderStatus.INSTALLING;
    SecurityProviderInstaller.install(
        context, new BleApConnector$SecurityProviderInstallListener(this));
  }

  @Override
  public void setPsk(ApConnector$Callback callback, String psk) {
    if (providerStatus == BleApConnector$ProviderStatus.INSTALLING) {
      // The security provider install is still pending; the request is resumed once it finishes.
      this.callback = callback;
      this.psk = psk;
      return;
    }

    if (providerStatus == BleApConnector$ProviderStatus.INSTALL_FAILED) {
      // The security provider install failed, so the psk exchange is reported as failed.
      callback.onLocalApOperationComplete(
          new BleApConnector$Result(ApConnector$LocalApResult$Status.FAILURE, /* uuid= */ null, /* value= */ null));
      return;
    }

    // This check comes after both provider branches, so a null callback is accepted and stored
    // while the install is pending.
    if (callback == null) {
      throw new IllegalArgumentException("Callback cannot be null.");
    }
    bleSecurity.performAuthenticationFlow(callback, psk);
  }

  @Override
  public void stop() {
    AppLogger.info(null, "Stopping BLE AP connector");
    // Here the manager is stopped; finish instead disconnects it and otherwise does the same.
    bleManager.stop();
    bleSecurity.stop();
    bleRegistration.stop();
  }

  @Override
  public void finish() {
    AppLogger.info(null, "Finishing BLE AP connector");
    bleManager.disconnect();
    bleSecurity.stop();
    bleRegistration.stop();
  }

  @Override
  public void requestApEndorsementInfo(ApConnector$Callback callback) {
    // No BLE request is made for this step.
    callback.onLocalApOperationComplete(
        new BleApConnector$Result(
            ApConnector$LocalApResult$Status.SUCCESS, STATUS_UUID, /* value= */ null));
  }

  @Override
  public void requestApAttestationInfo(ApConnector$Callback callback) {
    // No BLE request is made for this step.
    callback.onLocalApOperationComplete(
        new BleApConnector$Result(
            ApConnector$LocalApResult$Status.SUCCESS, STATUS_UUID, /* value= */ null));
  }

  @Override
  public void sendApProveIdentity(ApConnector$Callback callback, byte[] signedApId) {
    // No BLE request is made for this step.
    callback.onLocalApOperationComplete(
        new BleApConnector$Result(
            ApConnector$LocalApResult$Status.SUCCESS, STATUS_UUID, /* value= */ null));
  }

  @Override
  public void requestApFullStatus(ApConnector$Callback callback) {
    // A single read; the value is later decoded by isOnline, hasLink and the other status getters.
    BleManager.Command command = new BleManager.Command(
        true /* shouldRead */, STATUS_UUID, null	/* data */);
    bleManager.execute(callback, Collections.singletonList(command),
        null /* interleavedNotificationListener */, true /* enableIndicationsIfNeeded */);
  }

  @Override
  public void sendResetApMeshCredentials(ApConnector$Callback callback) {
    BleManager.Command command = new BleManager.Command(
        false /* shouldRead */, RESET_MESH_CREDENTIALS_UUID, DUMMY_WRITE_VALUE);
    bleManager.execute(callback, Collections.singletonList(command),
        null /* interleavedNotificationListener */, true /* enableIndicationsIfNeeded */);
  }

  @Override
  public void joinGroup(final ApConnector$Callback callback, String groupConfig, String meshKek, String meshId) {
    BleManager.NotificationListener notificationListener = null;
    notificationListener = new BleManager.NotificationListener(GROUP_CONFIGURATION_STATUS_UUID) {
      @Override
      BleApConnector$Result processResult(byte[] data) {
        // Only the first notification byte is read. Null for unknown or applying produces no
        // result for that notification, success gives SUCCESS without data, and any other status
        // gives FAILURE that carries the raw bytes.
        byte status = data[0];
        switch (status) {
          case GROUP_CONFIGURATION_STATUS_UNKNOWN:
          case GROUP_CONFIGURATION_STATUS_APPLYING:
            return null;

          case GROUP_CONFIGURATION_STATUS_SUCCESS:
            return new BleApConnector$Result(ApConnector$LocalApResult$Status.SUCCESS, GROUP_CONFIGURATION_STATUS_UUID, null);
        }
        return new BleApConnector$Result(ApConnector$LocalApResult$Status.FAILURE, GROUP_CONFIGURATION_STATUS_UUID, data);
      }
    };

    // The group configuration, mesh KEK and mesh MAC writes are listed in this order and passed as
    // one batch together with the listener above.
    List<BleManager.Command> commands = new ArrayList<>();
    commands.add(new BleManager.Command(
         false /* shouldRead */,GROUP_CONFIGURATION_UUID, groupConfig.getBytes(USASCII_CHARSET)));
    commands.add(new BleManager.Command(
        false /* shouldRead */, MESH_KEK_UUID, meshKek.getBytes(USASCII_CHARSET)));
    commands.add(new BleManager.Command(
        false /* shouldRead */, MESH_MAC_UUID, meshId.getBytes(USASCII_CHARSET)));
    bleManager.execute(callback, commands,
        notificationListener, true /* enableIndicationsIfNeeded */);
  }

  @Override
  public void sendApGcdToken(final ApConnector$Callback callback, String gcdToken) {
    BleManager.NotificationListener notificationListener = null;
    notificationListener = new BleManager.NotificationListener(REGISTER_DEVICE_STATUS_UUID) {
      @Override
      BleApConnector$Result processResult(byte[] data) {
        // This follows the same pattern as joinGroup, but the FAILURE result carries no data, so
        // the caller never sees which registration status byte was reported.
        byte status = data[0];
        switch (status) {
          case REGISTER_DEVICE_STATUS_UNKNOWN:
          case REGISTER_DEVICE_STATUS_APPLYING:
            return null;

          case REGISTER_DEVICE_STATUS_SUCCESS:
            return new BleApConnector$Result(ApConnector$LocalApResult$Status.SUCCESS, GROUP_CONFIGURATION_STATUS_UUID, null);
        }
        return new BleApConnector$Result(ApConnector$LocalApResult$Status.FAILURE, GROUP_CONFIGURATION_STATUS_UUID, null);
      }
    };
    // The token is written as ASCII, and the outcome is expected as a notification on
    // REGISTER_DEVICE_STATUS_UUID.
    BleManager.Command command = new BleManager.Command(false /* shouldRead */,
        REGISTRATION_TICKET_ID_UUID, gcdToken.getBytes(USASCII_CHARSET));
    bleManager.execute(callback,
        Collections.singletonList(command), notificationListener,
        true /* enableIndicationsIfNeeded */);
  }

  @Override
  public void sendApPppoeCredentials(ApConnector$Callback callback, String username, String password) {
    // Username and password are sent in one batch as two separate writes.
    List<BleManager.Command> commands = new ArrayList<>();
    commands.add(new BleManager.Command(false /* shouldRead */,
        PPPOE_USERNAME_UUID, username.getBytes(USASCII_CHARSET)));
    commands.add(new BleManager.Command(false /* shouldRead */,
        PPPOE_PASSWORD_UUID, password.getBytes(USASCII_CHARSET)));
    bleManager.execute(callback, commands,
        null /* interleavedNotificationListener */, true /* enableIndicationsIfNeeded */);
  }

  @Override
  public void sendApStaticCredentials(ApConnector$Callback callback, String ip, String netmask, String gateway) {
    // The three address strings are written as given, in one batch, with no format check.
    List<BleManager.Command> commands = new ArrayList<>();
    commands.add(new BleManager.Command(false /* shouldRead */,
        STATIC_IP_UUID, ip.getBytes(USASCII_CHARSET)));
    commands.add(new BleManager.Command(false /* shouldRead */,
        NETMASK_UUID, netmask.getBytes(USASCII_CHARSET)));
    commands.add(new BleManager.Command(false /* shouldRead */,
        GATEWAY_UUID, gateway.getBytes(USASCII_CHARSET)));
    bleManager.execute(callback, commands,
        null /* interleavedNotificationListener */, true /* enableIndicationsIfNeeded */);
  }

  @Override
  public void sendApSetDhcp(ApConnector$Callback callback) {
    // The DHCP switch takes no parameters, so only the one-byte trigger value is written.
    BleManager.Command command = new BleManager.Command(
        false /* shouldRead */, DHCP_UUID, DUMMY_WRITE_VALUE);
    bleManager.execute(callback, Collections.singletonList(command),
        null /* interleavedNotificationListener */, true /* enableIndicationsIfNeeded */);
  }

  @Override
  public void requestApId(ApConnector$Callback callback) {
    BleManager.Command command = new BleManager.Command(
        true /* shouldRead */, AP_ID_UUID, null /* data */);
    bleManager.execute(callback, Collections.singletonList(command),
        null /* interleavedNotificationListener */, true /* enableIndicationsIfNeeded */);
  }

  @Override
  public void requestApInfo(ApConnector$Callback callback) {
    // Reads the ASCII string that Result.getModelId and getApVersion split on the delimiter.
    BleManager.Command command = new BleManager.Command(
        true /* shouldRead */, MODEL_ID_AND_VERSION_UUID, null /* data */);
    bleManager.execute(callback, Collections.singletonList(command),
        null /* interleavedNotificationListener */, true /* enableIndicationsIfNeeded */);
  }

  @Override
  public void requestApRegistrationInfo(ApConnector$Callback callback) {
    // Handed to BleRegistration, which reads through a BleBlobReader built over the same manager.
    bleRegistration.performRegistrationInfoFlow(callback);
  }

  @Override
  public void notifyRegistrationComplete(ApConnector$Callback callback) {
    // This is a read, not a write; Result.getRegistrationCompleteSuccess checks the returned text
    // against "success".
    BleManager.Command command = new BleManager.Command(true /* shouldRead */,
        REGISTRATION_COMPLETE_UUID, null /* data */);
    bleManager.execute(callback,
        Collections.singletonList(command), null /* notificationListener */,
        true /* enableIndicationsIfNeeded */);
  }
}
