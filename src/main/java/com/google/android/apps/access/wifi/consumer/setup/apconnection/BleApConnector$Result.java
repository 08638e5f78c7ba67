/*
 * Wraps one BLE characteristic value together with the UUID it came from and decodes it on demand.
 * Most getters first check that the UUID is the characteristic they expect, then check that the
 * byte array is long enough for the index they read. If either check fails they log and fall back
 * to false, 0, "unknown" or null. Status flags are single bytes compared with STATUS_TRUE, and
 * model id and version come from one ASCII string split on a delimiter. Registration fields are
 * not decoded from the value; they are set afterwards through setRegistrationInfo.
 */
package com.google.android.apps.access.wifi.consumer.setup.apconnection;

import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import unnamed.AppLogger;

/**
 * Bluetooth-specific implementation of LocalApResult.
 */
public class BleApConnector$Result extends ApConnector$LocalApResult {
  /**
   * Flag bytes in the status value mean true when they equal 2. Example: {2,2,0,0,0,1,0} is online
   * with a link, no PPPoE, update status "idle" and progress 0.
   */
  public static final byte STATUS_TRUE = 2;
  // Byte indexes into the AP status value.
  public static final int STATUS_ONLINE_INDEX = 0;
  public static final int STATUS_ETHERNET_LINK_UP_INDEX = 1;
  public static final int STATUS_PPPOE_DETECTED_INDEX = 2;
  public static final int STATUS_INVALID_PPPOE_CREDENTIALS_INDEX = 3;
  public static final int STATUS_UPDATE_REQUIRED_INDEX = 4;
  public static final int STATUS_UPDATE_STATUS_INDEX = 5;
  public static final int STATUS_UPDATE_PROGRESS_INDEX = 6;
  public static final int STATUS_LAN_LINK_UP_INDEX = 7;
  /**
   * Positions in the array produced by splitting the model/version string on
   * MODEL_ID_AND_VERSION_DELIMITER.
   */
  public static final int MODEL_ID_INDEX = 0;
  public static final int AP_VERSION_INDEX = 1;
  /**
   * Values compared against byte 0 of the auth status characteristic; each isX check below tests
   * for exactly one of them.
   */
  public static final byte AUTH_STATUS_READY_FOR_NONCE_EXCHANGE = 3;
  public static final byte AUTH_STATUS_PROOF_READY = 5;
  public static final byte AUTH_STATUS_PROOF_VALID = 6;
  /**
   * Indexed by byte 5 of the status value: a byte of 4 picks "downloading", and a byte of 7 or
   * more falls back to "unknown".
   */
  public static final String[] UPDATE_STATUSES =
      {"unknown", "idle", "checking", "waiting", "downloading", "updating", "updated"};
  /**
   * String.split takes this as a regex, but the character is not a regex metacharacter, so it
   * matches literally.
   */
  public static final String MODEL_ID_AND_VERSION_DELIMITER = "\u0019";
  /**
   * These five fields are filled only by setRegistrationInfo, never from value, so they stay null
   * or 0 until it is called.
   */
  public long timeStamp;
  public String apId;
  public String cert;
  public String certChain;
  public String signedApId;
  /**
   * The characteristic the value was read from; the decoders check it before they read value.
   */
  public UUID uuid;
  public byte[] value;

  /**
   * uuid and value may both be null, as in the failure results reported when the provider install
   * fails.
   */
  public BleApConnector$Result(ApConnector$LocalApResult$Status status, UUID uuid, byte[] value) {
    super(status);
    this.uuid = uuid;
    this.value = value;
  }

  /**
   * Supplies what getApId, getSignedApId, getCert, getCertChain and getApTimestamp return.
   */
  void setRegistrationInfo(String apId, String signedApId, String cert, String certChain,
      long timeStamp) {
    this.apId = apId;
    this.signedApId = signedApId;
    this.cert = cert;
    this.certChain = certChain;
    this.timeStamp = timeStamp;
  }

  @Override
  public String getGroupConfiguration() {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isOnline() {
    // The null value is tested before the UUID because the AP may report no data while rebooting,
    // and that case is logged only as a warning.
    if (this.value == null) {
      AppLogger.warning(BleApConnector.TAG,
          "Missing value data checking online status. AP may be rebooting.");
      return false;
    } else if (!BleApConnector.STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap status");
      return false;
    } else if (this.value.length > 0) {
      // Only byte 0 is read, so any non-empty value passes the length check; {2} is online, {0} or
      // {1} is not.
      return this.value[STATUS_ONLINE_INDEX] == STATUS_TRUE;
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for online status");
      return false;
    }
  }

  boolean isReadyForNonceExchange() {
    if (!BleApConnector.AUTH_STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap auth status");
      return false;
    } else if (this.value.length > 0) {
      // Only byte 0 is read and compared with one exact value, so a value of {5} makes
      // isProofReady true and the other two checks false.
      return this.value[0] == AUTH_STATUS_READY_FOR_NONCE_EXCHANGE;
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for auth status");
      return false;
    }
  }

  boolean isProofReady() {
    if (!BleApConnector.AUTH_STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap auth status");
      return false;
    } else if (this.value.length > 0) {
      return this.value[0] == AUTH_STATUS_PROOF_READY;
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for auth status");
      return false;
    }
  }

  boolean isProofValid() {
    if (!BleApConnector.AUTH_STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap auth status");
      return false;
    } else if (this.value.length > 0) {
      return this.value[0] == AUTH_STATUS_PROOF_VALID;
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for auth status");
      return false;
    }
  }

  byte[] getValue() {
    return this.value;
  }

  @Override
  public boolean hasLink() {
    if (!BleApConnector.STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap status");
      return false;
    } else if (this.value.length >= 2) {
      // Index 1 needs a length of at least 2; a one-byte value such as {2} logs and returns false.
      return this.value[STATUS_ETHERNET_LINK_UP_INDEX] == STATUS_TRUE;
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for ethernet link status");
      return false;
    }
  }

  @Override
  public boolean supportsLanLinkCheck() {
    if (!BleApConnector.STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap status");
    }
    // Index 7 exists only when the length is 8 or more, so a 7-byte status value reports no LAN
    // link support.
    if (this.value.length > 7) {
      return true;
    }
    return false;
  }

  @Override
  public boolean hasLanLink() {
    // supportsLanLinkCheck performs the length check that makes reading index 7 below possible.
    if (!supportsLanLinkCheck()) {
      AppLogger.wtf(BleApConnector.TAG, "LAN link status unsupported for this AP");
      return false;
    } else if (this.value[STATUS_LAN_LINK_UP_INDEX] == STATUS_TRUE) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public double getUpdateProgress() {
    if (!BleApConnector.STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap status");
      return 0.0d;
    } else if (this.value.length >= 7) {
      // The raw signed byte is widened to double, so a byte of 45 gives 45.0.
      return (double) this.value[STATUS_UPDATE_PROGRESS_INDEX];
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for update progress status");
      return 0.0d;
    }
  }

  @Override
  public boolean shouldBlockForUpdate() {
    if (!BleApConnector.STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap status");
      return false;
    } else if (this.value.length >= 5) {
      // With value[4] = 2 and value[5] = 4 the status is "downloading", so this returns true. A
      // 5-byte value makes getUpdateStatus return "unknown", so a set flag still blocks.
      return this.value[STATUS_UPDATE_REQUIRED_INDEX] == STATUS_TRUE
          && !"idle".equals(getUpdateStatus());
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for update required status");
      return false;
    }
  }

  @Override
  public int getGroupConfigurationError() {
    if (!BleApConnector.GROUP_CONFIGURATION_STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for group configuration");
    }
    // A UUID mismatch is only logged and decoding goes on; a null value gives the same code 1 as
    // an unrecognised status byte.
    if (this.value == null) {
      AppLogger.warning(BleApConnector.TAG,
          "Missing value data for checking group configuration error.");
      return 1;
    }
    // The first byte maps to an error code: 3 gives 0, 6 gives 2, 7 gives 3, and any other byte,
    // success included, gives 1.
    switch (this.value[0]) {
      case BleApConnector.GROUP_CONFIGURATION_STATUS_INVALID_REQUEST:
        return 0;
      case BleApConnector.GROUP_CONFIGURATION_STATUS_INVALID_MESH_KEY:
        return 2;
      case BleApConnector.GROUP_CONFIGURATION_STATUS_VALIDATION_ERROR:
        return 3;
      default:
        return 1;
    }
  }

  @Override
  public boolean isLeafSetupSupported() {
    return true;
  }

  @Override
  public String getUpdateStatus() {
    if (!BleApConnector.STATUS_UUID.equals(this.uuid)) {
      // Unlike the other status getters, a wrong UUID is logged here as a warning and falls
      // through to "unknown".
      AppLogger.warning(BleApConnector.TAG, "Wrong uuid for ap status");
    } else if (this.value.length >= 6) {
      byte status = this.value[STATUS_UPDATE_STATUS_INDEX];
      // A value past the end of UPDATE_STATUSES, such as 7, skips the lookup and returns
      // "unknown".
      if (status < UPDATE_STATUSES.length) {
        return UPDATE_STATUSES[status];
      }
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for update status");
    }
    return "unknown";
  }

  @Override
  public boolean shouldUsePppoe() {
    if (!BleApConnector.STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap status");
      return false;
    } else if (this.value.length >= 3) {
      return this.value[STATUS_PPPOE_DETECTED_INDEX] == STATUS_TRUE;
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for pppoe detected");
      return false;
    }
  }

  @Override
  public boolean haveInvalidCredentials() {
    if (!BleApConnector.STATUS_UUID.equals(this.uuid)) {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for ap status");
      return false;
    } else if (this.value.length >= 4) {
      return this.value[STATUS_INVALID_PPPOE_CREDENTIALS_INDEX] == STATUS_TRUE;
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Invalid value length for invalid pppoe credentials");
      return false;
    }
  }

  @Override
  public String getModelId() {
    if (BleApConnector.MODEL_ID_AND_VERSION_UUID.equals(this.uuid)) {
      try {
        // The ASCII value "abc" + delimiter + "1.0" splits into ["abc", "1.0"], so this returns
        // "abc"; a value without the delimiter returns the whole string.
        return new String(this.value, "ASCII")
            .split(MODEL_ID_AND_VERSION_DELIMITER)[MODEL_ID_INDEX];
      } catch (UnsupportedEncodingException | IndexOutOfBoundsException e) {
        AppLogger.error(null, "Error parsing model id: %s", e.getMessage());
      }
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for model id");
    }
    return null;
  }

  @Override
  public String getApVersion() {
    if (BleApConnector.MODEL_ID_AND_VERSION_UUID.equals(this.uuid)) {
      try {
        String version = new String(this.value, "ASCII");
        // Without the delimiter there is no version element, so null is returned directly instead
        // of through the index exception.
        if (!version.contains(MODEL_ID_AND_VERSION_DELIMITER)) {
          return null;
        }
        // A value that ends in the delimiter splits into one element because split drops trailing
        // empty strings; index 1 then throws, and the catch returns null.
        return version.split(MODEL_ID_AND_VERSION_DELIMITER)[AP_VERSION_INDEX];
      } catch (UnsupportedEncodingException | IndexOutOfBoundsException e) {
        AppLogger.error(null, "Error parsing AP version: %s", e.getMessage());
      }
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for AP version");
    }
    return null;
  }

  @Override
  public String getApId() {
    return this.apId;
  }

  @Override
  public String getCert() {
    return this.cert;
  }

  @Override
  public String getCertChain() {
    return this.certChain;
  }

  @Override
  public String getSignedApId() {
    return this.signedApId;
  }

  @Override
  public long getApTimestamp() {
    return this.timeStamp;
  }

  @Override
  public boolean getRegistrationCompleteSuccess() {
    if (BleApConnector.REGISTRATION_COMPLETE_UUID.equals(this.uuid)) {
      try {
        // The match ignores case, so "SUCCESS" also counts, but any other text, including
        // surrounding whitespace, gives false.
        return "success".equalsIgnoreCase(new String(this.value, "ASCII"));
      } catch (UnsupportedEncodingException e) {
        AppLogger.error(null, "Error parsing registration complete result: %s", e.getMessage());
      }
    } else {
      AppLogger.wtf(BleApConnector.TAG, "Wrong uuid for checking registration complete");
    }
    return false;
  }

  @Override
  public int getErrorCode() {
    return NO_ERROR_CODE;
  }

  @Override
  public String getErrorString() {
    return "Stub error.";
  }

  @Override
  public String getEncodedResponseBody() {
    return "Stub response.";
  }
}
