package com.google.android.apps.access.wifi.consumer.app.apconnection;

import com.google.android.apps.access.wifi.consumer.app.apconnection.BleManager.Command;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.UUID;

import unnamed.AppLogger;

/**
 * Handles querying information from the Access Point for registration purposes.
 *
 * <p>This implementation of the registration flow is specific to BLE and internally executes BLE
 * characteristic read operations.
 */
public class BleRegistration {
  /**
   * Each step below advances only from the previous step's success callback. The order is prepare,
   * AP id, signed AP id, timestamp, certificate, chain. The first failure ends the flow with that
   * step's UUID.
   */
  public static final String TAG = BleRegistration.class.getSimpleName();

  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;

  // BLE characteristic UUIDs.
  // Reading this UUID prepares all registration data for being fetched individually.
  // A successful response has its first byte set to 0x01.
  public static final UUID PREPARE_REGISTRATION_INFO_UUID =
      UUID.fromString("6dc0ec50-8b6a-4e47-bcf6-2c6495d6499b");
  // AP identifier as an ASCII string.
  public static final UUID AP_ID_UUID = UUID.fromString("f1cacd13-1fed-4a9d-87b7-fb4cfc526f3b");
  // AP certificate.
  public static final UUID CERT_UUID = UUID.fromString("026dd092-cb00-45b2-8dbb-77d8897f0493");
  // AP certificate chain.
  public static final UUID CERT_CHAIN_UUID =
      UUID.fromString("3d26de21-5dd5-483e-9faf-fa1cec89a7de");
  // Timestamp as a LITTLE ENDIAN 64 bit integer.
  public static final UUID TIMESTAMP_UUID = UUID.fromString("5b20cf8b-0d01-4c32-bf6b-f4fc9ff1dea0");
  // Signed AP identifier.
  public static final UUID SIGNED_AP_ID_UUID =
      UUID.fromString("d89cb60a-cfce-4de5-a534-b021450b59ba");

  /**
   * Compared with byte 0 of the prepare response. Any other value ends the flow before any
   * registration data is read.
   */
  public static final byte PREPARE_REGISTRATION_INFO_STATUS_SUCCESS = 0x01;
  public static final int PREPARE_REGISTRATION_INFO_STATUS_INDEX = 0;

  // The default chunk size for performing read operations.
  public static final short DEFAULT_CHUNK_SIZE = 98;

  public final BleManager bleManager;
  public final BleBlobReader bleBlobReader;

  // Any reuse of this object should reset callback and manage the below state as well.
  public ApConnector$Callback callback;

  /**
   * Filled in flow order and not cleared between runs. After a failure, fields for steps not
   * reached keep whatever they held before.
   */
  public String apId;
  public String signedApId;
  public String cert;
  public String certChain;
  public long timeStamp;

  BleRegistration(BleManager bleManager, BleBlobReader bleBlobReader) {
    this.bleManager = bleManager;
    this.bleBlobReader = bleBlobReader;
  }

  /**
   * Performs the registration flow by fetching registration information from the Access Point.
   * Registration information includes the AP Id, AP certificate, certificate chain, timstamp, and
   * signed AP Id.
   *
   * @param callback to return whether the flow succeeded or failed
   */
  void performRegistrationInfoFlow(ApConnector$Callback callback) {
    this.callback = callback;
    prepareRegistrationInfo();
  }

  /**
   * Stops registration flow.
   */
  void stop() {
    callback = null;
    bleManager.stop();
  }

  /**
   * Terminates the registration flow, returning the status.
   *
   * @param success whether the flow was successful or not
   * @param uuid the characteristic being processed when the flow ended
   */
  private void finishRegistrationFlow(boolean success, UUID uuid) {
    if (!success) {
      AppLogger.warning(TAG, "Registration flow failed on UUID: %s", uuid.toString());
    }

    if (callback != null) {
      // stop() clears the field, so keep a local reference. Clearing it before invoking means any
      // later finish call finds null, so the caller sees a single completion.
      ApConnector$Callback tmpCallback = callback;
      stop();

      BleApConnector.Result result =
          new BleApConnector.Result(
              success ? ApConnector$LocalApResult.Status.SUCCESS : ApConnector$LocalApResult.Status.FAILURE, uuid, null);
      // The fields are reported on failure as well. Only those read before the failing step come
      // from this run.
      result.setRegistrationInfo(
          apId,
          signedApId,
          cert,
          certChain,
          timeStamp);
      tmpCallback.onLocalApOperationComplete(result);
    }
  }

  /**
   * Sends a request to the Access Point asking it to prepare registration information for reading.
   *
   * <p>Each portion of registration information is requested from the Access Point individually.
   * However, the registration information must be prepared together.
   */
  private void prepareRegistrationInfo() {
    ApConnector$Callback callback = result -> {
      if (result.getStatus() != ApConnector$LocalApResult.Status.SUCCESS) {
        finishRegistrationFlow(FAILURE, PREPARE_REGISTRATION_INFO_UUID);
        return;
      }
      byte[] returnValue = ((BleApConnector.Result) result).getValue();
      // Only the first byte is checked; any further bytes are ignored.
      if (returnValue[PREPARE_REGISTRATION_INFO_STATUS_INDEX]
          != PREPARE_REGISTRATION_INFO_STATUS_SUCCESS) {
        finishRegistrationFlow(FAILURE, PREPARE_REGISTRATION_INFO_UUID);
        return;
      }
      // Individual reads start only after the AP reports the data as prepared.
      getApId();
    };
    Command command = new Command(true, PREPARE_REGISTRATION_INFO_UUID, null);
    bleManager.execute(callback, Collections.singletonList(command), null, true);
  }

  /**
   * Retrieves the AP Id from the Access Point.
   */
  private void getApId() {
    ApConnector$Callback callback = result -> {
      if (result.getStatus() != ApConnector$LocalApResult.Status.SUCCESS) {
        finishRegistrationFlow(FAILURE, AP_ID_UUID);
        return;
      }

      byte[] returnValue = ((BleApConnector.Result) result).getValue();

      try {
        // Decoding with a charset name never rejects bytes. Values outside ASCII become
        // replacement characters, and the catch covers only an unknown charset name.
        apId = new String(returnValue, "ASCII");
        getSignedApId();
      } catch (UnsupportedEncodingException e) {
        AppLogger.error(TAG, "Error parsing AP id: %s", e.getMessage());
        finishRegistrationFlow(FAILURE, AP_ID_UUID);
      }
    };
    Command command = new Command(true /* read */, AP_ID_UUID, null /* value */);
    bleManager.execute(callback, Collections.singletonList(command), null, true);
  }

  /**
   * Retrieves signed AP Id from the Access Point.
   */
  private void getSignedApId() {
    BleBlobReader.Callback callback = (result, data) -> {
      if (result) {
        signedApId = data;
        getTimestamp();
      } else {
        finishRegistrationFlow(FAILURE, SIGNED_AP_ID_UUID);
      }
    };
    // Signed id, certificate and chain go through the blob reader in DEFAULT_CHUNK_SIZE pieces.
    // The AP id and timestamp are single reads.
    bleBlobReader.performRead(SIGNED_AP_ID_UUID, DEFAULT_CHUNK_SIZE, callback);
  }

  /**
   * Retrieves the timestamp from the Access Point.
   */
  private void getTimestamp() {
    ApConnector$Callback callback = result -> {
      if (result.getStatus() != ApConnector$LocalApResult.Status.SUCCESS) {
        finishRegistrationFlow(FAILURE, TIMESTAMP_UUID);
        return;
      }
      byte[] timeStampBytes = ((BleApConnector.Result) result).getValue();

      ByteBuffer bb = ByteBuffer.wrap(timeStampBytes);
      bb.order(ByteOrder.LITTLE_ENDIAN);
      // Reads the first 8 bytes as little-endian, e.g. 10 27 00 00 00 00 00 00 gives 10000. Bytes
      // after the eighth are ignored.
      timeStamp = bb.getLong();

      getCert();
    };
    Command command = new Command(true /* read */, TIMESTAMP_UUID, null /* value */);
    bleManager.execute(callback, Collections.singletonList(command), null, true);
  }

  /**
   * Retrieves the certificate from the Access Point.
   */
  private void getCert() {
    BleBlobReader.Callback callback = (result, data) -> {
      if (result) {
        cert = data;
        getCertChain();
      } else {
        finishRegistrationFlow(FAILURE, CERT_UUID);
      }
    };
    bleBlobReader.performRead(CERT_UUID, DEFAULT_CHUNK_SIZE, callback);
  }

  /**
   * Retrieves the certificate chain from the Access Point.
   */
  private void getCertChain() {
    BleBlobReader.Callback callback = (result, data) -> {
      if (result) {
        certChain = data;
        // The chain is the last step, and this is the only place the flow can report SUCCESS.
        finishRegistrationFlow(true, CERT_CHAIN_UUID);
      } else {
        finishRegistrationFlow(false, CERT_CHAIN_UUID);
      }
    };
    bleBlobReader.performRead(CERT_CHAIN_UUID, DEFAULT_CHUNK_SIZE, callback);
  }
}
