package com.google.android.apps.access.wifi.consumer.app.apconnection;

import android.annotation.TargetApi;

import com.google.android.apps.access.wifi.consumer.app.apconnection.BleManager.Command;
import unnamed.CryptoUtils;
import unnamed.CryptoException;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;

import java.nio.charset.Charset;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import unnamed.AppLogger;

/**
 * Handles authentication of the App to the AP over Bluetooth Low Energy.
 *
 * <p>This implementation of the authentication mechanism is specific to BLE and internally executes
 * BLE characteristic read/write operations over BLE Attributes (ATT).
 */
@TargetApi(21)
public class BleSecurity {
  public static final boolean SUCCESS = true;
  public static final boolean FAILURE = false;

  public static final String HKDF_INFO_AUTHENTICATION = "AUTHENTICATION";
  public static final String HKDF_INFO_ENCRYPTION = "ENCRYPTION";
  public static final Charset USASCII_CHARSET = Charset.forName("US-ASCII");

  /**
   * Number of random bytes in the app nonce written during the nonce exchange.
   */
  public static final int NONCE_LENGTH = 16;

  // BLE characteristic UUIDs
  public static final UUID ECDH_PUBLIC_KEY_UUID =
      UUID.fromString("22216033-f99b-412b-afca-670fd4bedff5");
  public static final UUID HMAC_NONCE_UUID = UUID.fromString("2dab7a51-4bc8-4349-9624-46f1411fd030");
  public static final UUID HMAC_PROOF_UUID = UUID.fromString("e5b59e5a-774f-49d7-9de0-7504b099ec50");

  public static final String ENCRYPTION_KEY_READ = "READ_ENCRYPTION_KEY";
  public static final String ENCRYPTION_KEY_WRITE = "WRITE_ENCRYPTION_KEY";

  public final BleManager bleManager;

  // These values are tracked in order to compute the master secret,
  // generate the encryption key, and prove ownership of the shared
  // secret (the PSK).
  public ApConnector$Callback callback;
  /**
   * masterKey and encryptionKey come from the ECDH step and the nonces from the nonce step. The
   * proof step needs all of them, which the state order guarantees.
   */
  public String psk;
  public byte[] masterKey;
  public byte[] encryptionKey;
  public byte[] appNonce;
  public byte[] apNonce;

  public BleSecurity(BleManager bleManager) {
    this.bleManager = bleManager;
    // Stays null until the AP's public key has been processed. It is handed to the BleManager only
    // when the flow succeeds.
    encryptionKey = null;
  }

  /**
   * Starts the authentication flow with the AP.
   *
   * @param callback  the callback to call after the authentication request is successful or fails
   * @param psk       password for the AP
   */
  public void performAuthenticationFlow(ApConnector$Callback callback, String psk) {
    this.callback = callback;
    this.psk = psk;

    // Begin authentication flow by reading auth status from the AP.
    requestApAuthStatus(AuthState.START);
  }

  /**
   * Stops the authentication flow and the BLE manager.
   */
  public void stop() {
    callback = null;
    bleManager.stop();
  }

  /**
   * Returns the authentication result to the callback and calls {@link #stop()}.
   *
   * Callback event is only called after the encryption key has been generated and
   * set to the BleManager so successful authentication means the encryption
   * is ready for use.
   *
   * @param success  whether or not the flow succeeded
   * @param uuid  the characteristic being affected at the time
   *                  (for debugging)
   */
  final void finishAuthenticationFlow(boolean success, UUID uuid) {
    if (success) {
      AppLogger.info(null, "Authentication flow succeed on UUID: %s", uuid.toString());

      // Encryption key is created for the BLE connection when authentication
      // is successful
      bleManager.setEncryptionKey(encryptionKey);
    } else {
      AppLogger.info(null, "Authentication flow failed on UUID: %s", uuid.toString());
    }

    if (callback != null) {
      // stop() clears the field, so keep a local reference. Clearing it before invoking means a
      // later finish call reports nothing, so the caller gets one result.
      ApConnector$Callback callbackClone = callback;
      stop();
      callbackClone.onLocalApOperationComplete(new BleApConnector.Result(
              success
              ? ApConnector$LocalApResult.Status.SUCCESS
              : ApConnector$LocalApResult.Status.FAILURE,
          uuid,
          null));
    }
  }

  /**
   * Reads {@link BleApConnector#AUTH_STATUS_UUID} for the AP status.
   * This drives the authentication flow by combining a read command with a callback
   * that correlates the result to the previous AP state.
   *
   * @param prevState  the previous state used to determine the next AP state
   */
  final void requestApAuthStatus(AuthState prevState) {
    Command command = new Command(
        true, /* is a READ */
        BleApConnector.AUTH_STATUS_UUID,
        null);

    // Callback.onLocalApOperationComplete is the AP state machine
    ApConnector$Callback tmpApAuthCallback =
        new ApConnector$Callback() {
          // The state machine polls on BleApConnector.AUTH_STATUS_UUID to track the state of the AP
          // as a result of performing the authentication handshake.
          @Override
          public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
            if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS) {
              BleApConnector.Result bleResult = (BleApConnector.Result) result;
              // START moves on without checking any status flag. Every later step needs both its
              // AP status flag and the matching previous state, so steps cannot be skipped or
              // repeated. Any other combination fails the flow.
              if (prevState == AuthState.START) {
                exchangeECDHKey(); // AP is ready to accept pub key
              } else if (bleResult.isReadyForNonceExchange() && prevState == AuthState.ECDH_EXCHANGE) {
                exchangeNonce(); // AP is ready to accept nonce
              } else if (bleResult.isProofReady() && prevState == AuthState.NONCE_EXCHANGE) {
                exchangeProof(); // AP is ready to accept HMAC for proof
              } else if (bleResult.isProofValid() && prevState == AuthState.PROOF_EXCHANGE) {
                finishAuthenticationFlow(true, BleApConnector.AUTH_STATUS_UUID);
              } else {
                AppLogger.warning(null, "Previous state unexpected.");
                finishAuthenticationFlow(false, BleApConnector.AUTH_STATUS_UUID);
              }
            } else {
              AppLogger.warning(null, "Failed to retrieve local ap result");
              finishAuthenticationFlow(false, BleApConnector.AUTH_STATUS_UUID);
            }
          }
        };

    bleManager.execute(tmpApAuthCallback, Collections.singletonList(command), null, false);
  }

  /**
   * Generate an EC key pair and upload the public part to the device.
   */
  final void exchangeECDHKey() {
    // A new key pair per attempt gives every attempt a different master key and encryption key.
    try {
      // Note: new key generated for every connection attempt
      final KeyPair appKeys = CryptoUtils.generateKeyPair();

      ApConnector$Callback tmpECDHCallback =
          new ApConnector$Callback() {
            @Override
            public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
              if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS) {
                try {
                  byte[] apPublicKey = ((BleApConnector.Result) result).getValue();
                  // The value handed back is taken as the AP's public key, read from the same
                  // characteristic after the app's write.
                  masterKey = CryptoUtils.computeSharedSecret(appKeys, apPublicKey);

                  // Generate encryption key from master key
                  encryptionKey = CryptoUtils.deriveKey(
                      masterKey,  // IKM
                      psk.getBytes(USASCII_CHARSET),  // SALT
                      HKDF_INFO_ENCRYPTION.getBytes(USASCII_CHARSET));  // INFO

                  requestApAuthStatus(AuthState.ECDH_EXCHANGE);
                } catch (CryptoException e) {
                  AppLogger.warning(null, "Exception generating encryption key, message=%s", e.getMessage());
                  finishAuthenticationFlow(FAILURE, ECDH_PUBLIC_KEY_UUID);
                }
              } else {
                AppLogger.warning(null, "Failed to perform ECDH key exchange.");
                finishAuthenticationFlow(FAILURE, ECDH_PUBLIC_KEY_UUID);
              }
            }
          };

      // Write and read run in one execute call. The app's public key goes out first, then the AP's
      // key is read back from the same UUID.
      List<Command> tmpCommandList = new ArrayList<>();
      tmpCommandList.add(
          new Command(
              false, /* is a write */
              ECDH_PUBLIC_KEY_UUID,
              CryptoUtils.encodePublicKey(appKeys.getPublic())));

      tmpCommandList.add(new Command(
          true, /* is a read */
          ECDH_PUBLIC_KEY_UUID,
          null));

      bleManager.execute(tmpECDHCallback, tmpCommandList, null, false);
    } catch (CryptoException e) {
      AppLogger.warning(null, "Exception exchanging ECDH key, message=%s", e.getMessage());
      finishAuthenticationFlow(FAILURE, ECDH_PUBLIC_KEY_UUID);
    }
  }

  /**
   * Generate the nonce for the shared secret exchange and get the nonce back from the device
   */
  final void exchangeNonce() {
    appNonce = CryptoUtils.generateRandomBytes(NONCE_LENGTH);

    ApConnector$Callback tmpNonceCallback =
        new ApConnector$Callback() {
          @Override
          public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
            if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS) {
              apNonce = ((BleApConnector.Result) result).getValue();
              // Equal nonces would make proof and expectedApProof identical, so an AP echoing the
              // app's proof would pass. The flow fails instead.
              if (Arrays.equals(appNonce, apNonce)) {
                AppLogger.warning(null, "AP nonce same as app nonce");
                finishAuthenticationFlow(FAILURE, HMAC_NONCE_UUID);
              } else {
                requestApAuthStatus(AuthState.NONCE_EXCHANGE);
              }
            } else {
              AppLogger.warning(null, "Failed to perfom nonce exchange.");
              finishAuthenticationFlow(FAILURE, HMAC_NONCE_UUID);
            }
          }
        };

    List<Command> tmpCommandList = new ArrayList<>();
    tmpCommandList.add(
        new Command(
            false, /* is a write */
            HMAC_NONCE_UUID,
            appNonce));

    tmpCommandList.add(new Command(
        true, /* is a read */
        HMAC_NONCE_UUID,
        null));

    bleManager.execute(tmpNonceCallback, tmpCommandList, null, false);
  }

  /**
   * Generate the hashed message authentication codes from the nonce and send them to the device
   */
  final void exchangeProof() {
    List<byte[]> tmpApNonceList = new ArrayList<>();
    tmpApNonceList.add(apNonce);

        List<byte[]> tmpAppNonceList = new ArrayList<>();
    tmpAppNonceList.add(appNonce);

    // Same IKM and salt as the encryption key but a different INFO, so the authentication key and
    // the encryption key always differ.
    try {
      // Generate shared secret key
      final byte[] sharedSecretKey = CryptoUtils.deriveKey(
          masterKey,  // IKM
          psk.getBytes(USASCII_CHARSET),  // SALT
          HKDF_INFO_AUTHENTICATION.getBytes(USASCII_CHARSET));  // INFO

      // Generate HMAC1 locally and copy HMAC1 to the characteristic.
      final byte[] proof = CryptoUtils.computeHmac(sharedSecretKey, tmpApNonceList);
      // The app proves itself with an HMAC over the AP's nonce and expects the AP to return an
      // HMAC over the app's nonce.
      final byte[] expectedApProof = CryptoUtils.computeHmac(sharedSecretKey, tmpAppNonceList);
      ApConnector.Callback tmpProofExchangeCallback =
          new ApConnector.Callback() {
            @Override
            public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
              // A failed read and a mismatched value both end the flow. AP status is polled only
              // after the AP's proof matches.
              if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS
                  && Arrays.equals(((BleApConnector.Result) result).getValue(), expectedApProof)) {
                requestApAuthStatus(AuthState.PROOF_EXCHANGE);
              } else {
                AppLogger.warning(null, "Proof invalid");
                finishAuthenticationFlow(FAILURE, HMAC_PROOF_UUID);
              }
            }
          };

        List<Command> tmpCommandList = new ArrayList<>();
      tmpCommandList.add(
          new Command(
              false, /* is a write */
              HMAC_PROOF_UUID,
              proof));

      tmpCommandList.add(new Command(
          true, /* is a read */
          HMAC_PROOF_UUID,
          null));

      bleManager.execute(tmpProofExchangeCallback, tmpCommandList, null, false);
    } catch (CryptoException e) {
      AppLogger.warning(null, "Exception exchanging proof, message=%s", e.getMessage());
      finishAuthenticationFlow(FAILURE, HMAC_PROOF_UUID);
    }
  }

  /**
   * Derives a separate key per characteristic and direction from the session encryption key. The
   * UUID string plus R or W takes the position marked SALT above, and the fixed READ or WRITE
   * label takes INFO. Throws IllegalArgumentException for a null key, as happens before
   * authentication has derived one.
   */
  public static byte[] generateKeyFromUUID(byte[] encryptionKey, UUID uuid, boolean read)
      throws CryptoException {
    if (encryptionKey == null) {
      throw new IllegalArgumentException("Encryption key must not be null.");
    }

    // For example, a read of HMAC_NONCE_UUID uses 2DAB7A51-4BC8-4349-9624-46F1411FD030R. Locale.US
    // keeps the upper-casing independent of the device's default locale.
    String uuidString = uuid.toString().toUpperCase(Locale.US);
    String suffix = read ? "R" : "W";
    String info = uuidString + suffix;
    return CryptoUtils.deriveKey(encryptionKey, info.getBytes(USASCII_CHARSET),
        (read ? ENCRYPTION_KEY_READ : ENCRYPTION_KEY_WRITE).getBytes(USASCII_CHARSET));
  }

  /**
   * Finite state machine used to drive the authentication protocol based on AP state.
   */
  enum AuthState {
    /**
     * Each value names the step just completed at the moment the auth status is polled.
     */
    START,
    ECDH_EXCHANGE,
    NONCE_EXCHANGE,
    PROOF_EXCHANGE,
  }
}
