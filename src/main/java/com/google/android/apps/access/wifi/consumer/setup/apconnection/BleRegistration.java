/*
 * Reads an access point's registration data over BLE as a chain of asynchronous steps, each
 * started only from the success callback of the one before. The steps run in this order: the
 * prepare status, the AP id, the signed AP id, the timestamp, the cert and then the cert chain.
 * Short values come through single-command bleManager.execute calls, and long string values
 * through bleBlobReader.performRead. The values fill the instance fields in step order, and
 * finishRegistrationFlow packs all of them into one result for the caller's callback, on success
 * or on the first failure.
 */
package com.google.android.apps.access.wifi.consumer.setup.apconnection;

import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.UUID;

import unnamed.AppLogger;

/**
 * BLE AP registration flow.
 */
public class BleRegistration {
    public static final String TAG = BleRegistration.class.getSimpleName();

    // App-provided properties
    public final BleManager bleManager;
    public final BleBlobReader bleBlobReader;

    // Properties associated with AP registration
    public String apId;
    /**
     * Filled in step order and never reset by performRegistrationInfoFlow, so a failure result
     * carries whatever earlier steps stored, or values left from a previous run.
     */
    public String signedApId;
    public String cert;
    public String certChain;
    public long timeStamp;

    /**
     * Non-null only between performRegistrationInfoFlow and finishRegistrationFlow or stop();
     * finishRegistrationFlow uses null as the sign that the flow has already ended and reports
     * nothing.
     */
    public ApConnector$Callback callback;

    // Registration UUIDs
    public static final UUID PREPARE_REGISTRATION_INFO_UUID =
            UUID.fromString("6DC0EC50-8B6A-4E47-BCF6-2C6495D6499B");
    public static final UUID AP_ID_UUID =
            UUID.fromString("F1CACD13-1FED-4A9D-87B7-FB4CFC526F3B");
    public static final UUID CERT_UUID =
            UUID.fromString("026DD092-CB00-45B2-8DBB-77D8897F0493");
    public static final UUID CERT_CHAIN_UUID =
            UUID.fromString("3D26DE21-5DD5-483E-9FAF-FA1CEC89A7DE");
    public static final UUID TIMESTAMP_UUID =
            UUID.fromString("5B20CF8B-0D01-4C32-BF6B-F4FC9FF1DEA0");
    public static final UUID SIGNED_AP_ID_UUID =
            UUID.fromString("D89CB60A-CFCE-4DE5-A534-B021450B59BA");

    /**
     * Passed as the chunk size to each of the three blob reads (signed AP id, cert and cert
     * chain).
     */
    public static final short DEFAULT_CHUNK_SIZE = 98;

    /**
     * The prepare step succeeds only when byte 0 of the returned value equals
     * PREPARE_REGISTRATION_INFO_STATUS_SUCCESS (1); any other byte fails the flow on
     * PREPARE_REGISTRATION_INFO_UUID.
     */
    public static final int PREPARE_REGISTRATION_INFO_STATUS_INDEX = 0;
    public static final byte PREPARE_REGISTRATION_INFO_STATUS_SUCCESS = 1;

    public static final boolean SUCCESS = true;
    public static final boolean FAILURE = false;

    BleRegistration(BleManager bleManager, BleBlobReader bleBlobReader) {
        this.bleManager = bleManager;
        this.bleBlobReader = bleBlobReader;
    }

    /**
     * Performs the registration flow.
     */
    void performRegistrationInfoFlow(ApConnector$Callback callback) {
        // Stored before the first command is issued so the final step of the chain, which may run
        // on a later callback, can reach it.
        this.callback = callback;
        prepareRegistrationInfo();
    }

    /**
     * Stops the registration flow by clearing the callback and stopping the BLE manager.
     */
    void stop() {
        // Clearing the callback before stopping the manager means a step callback that completes
        // afterwards reaches finishRegistrationFlow with a null callback and reports nothing.
        callback = null;
        bleManager.stop();
    }

    /**
     * Invoke the callback to indicate the registration flow has succeeded or failed.
     *
     * @param success true if the registration flow succeeded, or false if it failed.
     * @param uuid    of the characteristic indicating the final status of registration info flow.
     */
    private void finishRegistrationFlow(boolean success, UUID uuid) {
        if (!success) {
            AppLogger.warning(TAG, "Registration flow failed on UUID: %s", uuid.toString());
        }

        // stop() clears the field, so keep a local reference
        ApConnector$Callback callback = this.callback;
        // A null callback here means stop() or an earlier finish already ran, so a second finish
        // is silently ignored.
        if (callback != null) {
            // stop() runs before the caller is notified, so the BLE manager is already stopped
            // when onLocalApOperationComplete runs.
            stop();

            ApConnector$LocalApResult$Status resultStatus = success ?
                    ApConnector$LocalApResult$Status.SUCCESS : ApConnector$LocalApResult$Status.FAILURE;
            BleApConnector$Result result = new BleApConnector$Result(resultStatus, uuid, null);
            // All five fields are attached even on failure; the uuid passed in tells the caller
            // which step ended the flow.
            result.setRegistrationInfo(apId, signedApId, cert, certChain, timeStamp);
            callback.onLocalApOperationComplete(result);
        }
    }

    private void prepareRegistrationInfo() {
        ApConnector$Callback prepareCallback = new ApConnector$Callback() {
            @Override
            public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
                if (result.getStatus() != ApConnector$LocalApResult$Status.SUCCESS) {
                    finishRegistrationFlow(FAILURE, PREPARE_REGISTRATION_INFO_UUID);
                } else {
                    // The cast relies on bleManager.execute delivering BleApConnector$Result
                    // instances on success.
                    byte[] value = ((BleApConnector$Result) result).getValue();
                    if (value[PREPARE_REGISTRATION_INFO_STATUS_INDEX] !=
                            PREPARE_REGISTRATION_INFO_STATUS_SUCCESS) {
                        finishRegistrationFlow(FAILURE, PREPARE_REGISTRATION_INFO_UUID);
                    } else {
                        getApId();
                    }
                }
            }
        };

        BleManager.Command prepareCommand =
                new BleManager.Command(true, PREPARE_REGISTRATION_INFO_UUID,
                        null);
        // A single command; its result value is the prepare status array checked above.
        bleManager.execute(prepareCallback, Collections.singletonList(prepareCommand), null, true);
    }

    private void getApId() {
        ApConnector$Callback apIdCallback = new ApConnector$Callback() {
            @Override
            public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
                if (result.getStatus() != ApConnector$LocalApResult$Status.SUCCESS) {
                    finishRegistrationFlow(FAILURE, AP_ID_UUID);
                } else {
                    byte[] apIdBytes = ((BleApConnector$Result) result).getValue();
                    try {
                        // On successful decoding, the chain moves on to the blob read of the
                        // signed AP id; a decoding exception ends the flow on AP_ID_UUID instead.
                        apId = new String(apIdBytes, "ASCII");
                        getSignedApId();
                    } catch (UnsupportedEncodingException e) {
                        AppLogger.error(TAG, "Error parsing AP id: %s", e.getMessage());
                        finishRegistrationFlow(FAILURE, AP_ID_UUID);
                    }
                }
            }
        };
        BleManager.Command apIdCommand =
                new BleManager.Command(true, AP_ID_UUID, null);
        bleManager.execute(apIdCallback, Collections.singletonList(apIdCommand), null,
                true);
    }

    private void getSignedApId() {
        // Blob reader callbacks receive a success flag and the assembled value as a String, which
        // is stored as is.
        BleBlobReader.Callback signedApIdCallback = (success, value) -> {
            if (success) {
                signedApId = value;
                getTimestamp();
            } else {
                finishRegistrationFlow(FAILURE, SIGNED_AP_ID_UUID);
            }
        };
        bleBlobReader.performRead(SIGNED_AP_ID_UUID, DEFAULT_CHUNK_SIZE, signedApIdCallback);
    }

    private void getTimestamp() {
        ApConnector$Callback timestampCallback = new ApConnector$Callback() {
            @Override
            public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
                if (result.getStatus() != ApConnector$LocalApResult$Status.SUCCESS) {
                    finishRegistrationFlow(FAILURE, TIMESTAMP_UUID);
                } else {
                    ByteBuffer buffer = ByteBuffer.wrap(((BleApConnector$Result) result).getValue());
                    // Byte order is set before getLong, so the first eight bytes are read least
                    // significant first; for example, 01 00 00 00 00 00 00 00 gives 1, and any
                    // bytes after the eighth are ignored.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    timeStamp = buffer.getLong();
                    // The cert read starts only after timeStamp is set, so the order of the fields
                    // stays the order of the steps.
                    getCert();
                }
            }
        };
        BleManager.Command timestampCommand =
                new BleManager.Command(true, TIMESTAMP_UUID, null);
        bleManager.execute(timestampCallback, Collections.singletonList(timestampCommand), null, true);
    }

    private void getCert() {
        BleBlobReader.Callback certCallback = (success, value) -> {
            if (success) {
                cert = value;
                getCertChain();
            } else {
                finishRegistrationFlow(FAILURE, CERT_UUID);
            }
        };
        bleBlobReader.performRead(CERT_UUID, DEFAULT_CHUNK_SIZE, certCallback);
    }

    private void getCertChain() {
        BleBlobReader.Callback certChainCallback = (success, value) -> {
            if (success) {
                certChain = value;
                // This is the only path that reports SUCCESS, so a successful result always has
                // every earlier step completed.
                finishRegistrationFlow(SUCCESS, CERT_CHAIN_UUID);
            } else {
                finishRegistrationFlow(FAILURE, CERT_CHAIN_UUID);
            }
        };
        bleBlobReader.performRead(CERT_CHAIN_UUID, DEFAULT_CHUNK_SIZE, certChainCallback);
    }
}
