/*
 * Authenticates the BLE link to an access point with a state machine driven by reads of
 * BleApConnector.AUTH_STATUS_UUID. After each stage finishes, it calls requestApAuthStatus with
 * the state just completed. That call checks the AP's status flags and starts the next stage: ECDH
 * key exchange, then nonce exchange, then proof exchange, and finally success. The stages share
 * masterKey, encryptionKey, psk and both nonces as instance fields, so each stage depends on the
 * fields set by the ones before it. On success, encryptionKey is handed to the BleManager, and the
 * static generateKeyFromUUID derives per-characteristic keys from a key.
 */
package com.google.android.apps.access.wifi.consumer.setup.apconnection;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import java.nio.charset.Charset;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import unnamed.AppLogger;
import unnamed.CryptoException;
import unnamed.CryptoUtils;

/**
 * This class manages the entire process related to authenticating BLE communication with the AP;
 * i.e. 1) ECDH key exchange, 2) nonce exchange, and 3) proof exchange. It also manages encryption
 * key generation based on the master key that is generated from the ECDH key exchange and UUID.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BleSecurity {
    public final BleManager bleManager;
    /**
     * Set by performAuthenticationFlow and cleared by stop(); finishAuthenticationFlow notifies it
     * at most once per run.
     */
    public ApConnector$Callback callback;

    // The pre-shared key used in key derivation
    public String psk;

    // The master key computed from the ECDH key exchange
    public byte[] masterKey;
    // The encryption key computed from the master key and the pre-shared key
    public byte[] encryptionKey;

    // Nonce exchange properties
    public static final int NONCE_LENGTH = 16;
    /**
     * appNonce is set by exchangeNonce before its write, and apNonce is set from the AP's reply;
     * exchangeProof reads both, so it must run after a completed nonce exchange.
     */
    public byte[] appNonce;
    public byte[] apNonce;

    // HKDF info strings
    public static final String HKDF_INFO_AUTHENTICATION = "AUTHENTICATION";
    /**
     * The different info strings make the authentication key and the encryption key differ even
     * though both use the same masterKey and psk.
     */
    public static final String HKDF_INFO_ENCRYPTION = "ENCRYPTION";

    public static final UUID ECDH_PUBLIC_KEY_UUID =
            UUID.fromString("22216033-F99B-412B-AFCA-670FD4BEDFF5");
    public static final UUID HMAC_NONCE_UUID =
            UUID.fromString("2DAB7A51-4BC8-4349-9624-46F1411FD030");
    public static final UUID HMAC_PROOF_UUID =
            UUID.fromString("E5B59E5A-774F-49D7-9DE0-7504B099EC50");

    public static final Charset USASCII_CHARSET = Charset.forName("US-ASCII");

    /**
     * Chosen by generateKeyFromUUID as the HKDF info, depending on whether the characteristic is
     * read or written.
     */
    public static final String ENCRYPTION_KEY_READ = "READ_ENCRYPTION_KEY";
    public static final String ENCRYPTION_KEY_WRITE = "WRITE_ENCRYPTION_KEY";

    // Authentication status check results
    public static final boolean SUCCESS = true;
    public static final boolean FAILURE = false;

    public BleSecurity(BleManager bleManager) {
        this.bleManager = bleManager;
        encryptionKey = null;
    }

    /**
     * Derives a key for a characteristic from the given key, the characteristic UUID and whether
     * the characteristic is read or written.
     *
     * @param masterKey the key to derive from.
     * @param uuid      the uuid in question.
     * @param isRead    true if the UUID is read, false otherwise.
     * @return the derived key
     */
    public static byte[] generateKeyFromUUID(byte[] masterKey, UUID uuid, boolean isRead)
            throws CryptoException {
        // Guards against deriving from a missing key, for example when a caller asks for a
        // characteristic key before ECDH has set masterKey.
        if (masterKey == null) {
            throw new IllegalArgumentException("Encryption key must not be null.");
        }
        // UUID.toString() gives lowercase hex, so uppercasing fixes the salt; for example,
        // ECDH_PUBLIC_KEY_UUID read gives salt "22216033-F99B-412B-AFCA-670FD4BEDFF5R" and info
        // "READ_ENCRYPTION_KEY".
        String uuidString = uuid.toString().toUpperCase(Locale.US);
        uuidString += isRead ? "R" : "W";
        byte[] salt = uuidString.getBytes(USASCII_CHARSET);
        String key = isRead ? ENCRYPTION_KEY_READ : ENCRYPTION_KEY_WRITE;
        byte[] info = key.getBytes(USASCII_CHARSET);
        return CryptoUtils.deriveKey(masterKey, salt, info);
    }

    /**
     * Starts the authentication flow.
     *
     * @param callback Callback for notifying the operation result.
     */
    public void performAuthenticationFlow(ApConnector$Callback callback, String pairingCode) {
        this.callback = callback;
        this.psk = pairingCode;
        // START makes the first status read go straight to the ECDH exchange whatever flags the AP
        // reports.
        requestApAuthStatus(BleSecurity$AuthState.START);
    }

    /**
     * Stops the authentication flow.
     */
    public void stop() {
        callback = null;
        bleManager.stop();
    }

    /**
     * Finishes the authentication flow by notifying the callbacks.
     *
     * @param success True if authentication was successful.
     * @param uuid    The characteristic UUID that was processed last.
     */
    final void finishAuthenticationFlow(boolean success, UUID uuid) {
        // The key is installed on the manager only on success, before the callback check, so it is
        // set even if the callback was already cleared.
        if (success) {
            AppLogger.debug(null, "Authentication flow succeed on UUID: %s", uuid.toString());
            bleManager.setEncryptionKey(encryptionKey);
        } else {
            AppLogger.debug(null, "Authentication flow failed on UUID: %s", uuid.toString());
        }

        // stop() clears the field, so keep a local reference
        ApConnector$Callback callback = this.callback;
        if (callback != null) {
            stop();
            callback.onLocalApOperationComplete(
                    new BleApConnector$Result(success ? ApConnector$LocalApResult$Status.SUCCESS :
                            ApConnector$LocalApResult$Status.FAILURE, uuid, null));
        }
    }

    /**
     * Verifies whether the AP is ready to receive the app's nonce or proof to move on to next stage.
     *
     * @param state The expected previous state.
     */
    final void requestApAuthStatus(BleSecurity$AuthState state) {
        BleManager.Command autStatusCmd =
                new BleManager.Command(true, BleApConnector.AUTH_STATUS_UUID,
                        null);
        ApConnector$Callback autStatusCallback = new ApConnector$Callback() {
            @Override
            public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
                if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
                    BleApConnector$Result authResult = (BleApConnector$Result) result;
                    // Each later branch needs both the AP flag and the matching previous state, so
                    // a status read can only advance the flow by the single stage that was just
                    // completed.
                    if (state == BleSecurity$AuthState.START) {
                        exchangeECDHKey();
                    } else if (authResult.isReadyForNonceExchange() &&
                            state == BleSecurity$AuthState.ECDH_EXCHANGE) {
                        exchangeNonce();
                    } else if (authResult.isProofReady() &&
                            state == BleSecurity$AuthState.NONCE_EXCHANGE) {
                        exchangeProof();
                    } else if (authResult.isProofValid() &&
                            state == BleSecurity$AuthState.PROOF_EXCHANGE) {
                        finishAuthenticationFlow(SUCCESS, BleApConnector.AUTH_STATUS_UUID);
                    } else {
                        // Covers both an AP flag that is not set yet and a state/flag mismatch;
                        // both end the flow instead of retrying.
                        AppLogger.warning(null, "Previous state unexpected.");
                        finishAuthenticationFlow(FAILURE, BleApConnector.AUTH_STATUS_UUID);
                    }
                } else {
                    AppLogger.warning(null, "Failed to retrieve local ap result");
                    finishAuthenticationFlow(FAILURE, BleApConnector.AUTH_STATUS_UUID);
                }
            }
        };
        bleManager.execute(autStatusCallback, Collections.singletonList(autStatusCmd), null, false);
    }

    /**
     * Performs ECDH key exchange with the AP.
     */
    final void exchangeECDHKey() {
        try {
            // A fresh key pair is made on each run, and the final callback captures it so the
            // shared secret can be computed from the AP's reply.
            final KeyPair appKeys = CryptoUtils.generateKeyPair();
            ApConnector$Callback ecdhWriteCallback = new ApConnector$Callback() {
                @Override
                public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
                    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
                        try {
                            byte[] apPublicKey = ((BleApConnector$Result) result).getValue();
                            // The second command's result value is taken as the AP's encoded
                            // public key; the shared secret becomes masterKey, and the session
                            // encryption key is derived from it with psk as salt.
                            masterKey = CryptoUtils.computeSharedSecret(appKeys, apPublicKey);
                            encryptionKey = CryptoUtils.deriveKey(masterKey,
                                    psk.getBytes(USASCII_CHARSET),
                                    HKDF_INFO_ENCRYPTION.getBytes(USASCII_CHARSET));
                            // Passing ECDH_EXCHANGE means the next status read must report
                            // readiness for the nonce exchange.
                            requestApAuthStatus(BleSecurity$AuthState.ECDH_EXCHANGE);
                        } catch (CryptoException e) {
                            AppLogger.warning(null, "Exception generating encryption key, message=%s",
                                    e.getMessage());
                            finishAuthenticationFlow(FAILURE, ECDH_PUBLIC_KEY_UUID);
                        }
                    } else {
                        AppLogger.warning(null, "Failed to perform ECDH key exchange.");
                        finishAuthenticationFlow(FAILURE, ECDH_PUBLIC_KEY_UUID);
                    }
                }
            };
            List<BleManager.Command> commandList = new ArrayList<>();
            // Two commands run as one batch: the first carries the app's encoded public key and
            // the second, flagged true with no payload, supplies the value the callback reads.
            commandList.add(new BleManager.Command(false,
                    ECDH_PUBLIC_KEY_UUID, CryptoUtils.encodePublicKey(appKeys.getPublic())));
            commandList.add(new BleManager.Command(true, ECDH_PUBLIC_KEY_UUID,
                    null));
            bleManager.execute(ecdhWriteCallback, commandList, null, false);
        } catch (CryptoException e) {
            AppLogger
                    .warning(null, "Exception exchanging ECDH key, message=%s", e.getMessage());
            finishAuthenticationFlow(FAILURE, ECDH_PUBLIC_KEY_UUID);
        }
    }

    /**
     * Performs a nonce exchange with the AP.
     */
    final void exchangeNonce() {
        // A new 16-byte random nonce is made on each call, and the AP's reply is compared against
        // it.
        appNonce = CryptoUtils.generateRandomBytes(NONCE_LENGTH);
        ApConnector$Callback nonceWriteCallback = new ApConnector$Callback() {
            @Override
            public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
                if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
                    apNonce = ((BleApConnector$Result) result).getValue();
                    // An AP that returns the app's own nonce unchanged fails the flow, since the
                    // two proofs below would then be HMACs over identical data.
                    if (Arrays.equals(appNonce, apNonce)) {
                        AppLogger.warning(null, "AP nonce same as app nonce");
                        finishAuthenticationFlow(FAILURE, HMAC_NONCE_UUID);
                    } else {
                        requestApAuthStatus(BleSecurity$AuthState.NONCE_EXCHANGE);
                    }
                } else {
                    AppLogger.warning(null, "Failed to perfom nonce exchange.");
                    finishAuthenticationFlow(FAILURE, HMAC_NONCE_UUID);
                }
            }
        };
        List<BleManager.Command> commandList = new ArrayList<>();
        commandList.add(new BleManager.Command(false,
                HMAC_NONCE_UUID, appNonce));
        commandList.add(new BleManager.Command(true, HMAC_NONCE_UUID, null));
        bleManager.execute(nonceWriteCallback, commandList, null, false);
    }

    /**
     * Performs proof exchange with the AP.
     */
    final void exchangeProof() {
        List<byte[]> apDataList = new ArrayList<>();
        apDataList.add(apNonce);
        List<byte[]> appDataList = new ArrayList<>();
        appDataList.add(appNonce);
        try {
            // The authentication key uses the same master key and salt as the encryption key but
            // the info "AUTHENTICATION".
            byte[] apPSK = CryptoUtils.deriveKey(masterKey, psk.getBytes(USASCII_CHARSET),
                    HKDF_INFO_AUTHENTICATION.getBytes(USASCII_CHARSET));
            // Each side proves the key by MACing the other's nonce: the app sends an HMAC over
            // apNonce and expects the AP to return an HMAC over appNonce.
            byte[] appProof = CryptoUtils.computeHmac(apPSK, apDataList);
            final byte[] expectedApProof = CryptoUtils.computeHmac(apPSK, appDataList);
            ApConnector$Callback proofWriteCallback = new ApConnector$Callback() {
                @Override
                public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
                    // A failed read and a returned value that differs from expectedApProof both
                    // fail the flow on HMAC_PROOF_UUID; a match goes on to the last status check.
                    if (result.getStatus() != ApConnector$LocalApResult$Status.SUCCESS ||
                            !Arrays.equals(((BleApConnector$Result) result).getValue(), expectedApProof)) {
                        AppLogger.warning(null, "Proof invalid");
                        finishAuthenticationFlow(FAILURE, HMAC_PROOF_UUID);
                    } else {
                        requestApAuthStatus(BleSecurity$AuthState.PROOF_EXCHANGE);
                    }
                }
            };
            List<BleManager.Command> commandList = new ArrayList<>();
            commandList.add(new BleManager.Command(false,
                    HMAC_PROOF_UUID, appProof));
            // As in the other stages, the write of the app's proof is followed by a command whose
            // result value is compared with expectedApProof.
            commandList.add(new BleManager.Command(true, HMAC_PROOF_UUID, null));
            bleManager.execute(proofWriteCallback, commandList, null, false);
        } catch (CryptoException e) {
            AppLogger
                    .warning(null, "Exception exchanging proof, message=%s", e.getMessage());
            finishAuthenticationFlow(FAILURE, HMAC_PROOF_UUID);
        }
    }
}
