/*
 * Waits for a whisper code from a nearby access point and reports it as a String. executeAction
 * asks ApConnector to trigger the whisper; when the connector reports success, the WhisperReceiver
 * starts listening for a 10-byte message. The receiver checks each token with the validator set in
 * the constructor, and delivers its outcome to result. Results starting with "Error: " become
 * failures, and others are reported with their first character, the version code, removed.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import com.google.android.apps.access.wifi.consumer.onboarding.StringResult;
import com.google.android.apps.access.wifi.consumer.onboarding.Utilities;
import com.google.android.apps.access.wifi.consumer.onboarding.WhisperReceiver;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.common.logwrapper.Logger;

abstract class ListenToWhisperAction
        extends SetupActions.SystemAction<String>
        implements StringResult, ApConnector$Callback {

    private static final String WHISPER_VERSION_CODE = "0";

    private static final int WHISPER_MESSAGE_SIZE_BYTES = 10;

    private static final boolean NO_AUTO_RETRIES = false;

    private final WhisperReceiver whisperReceiver;

    protected ListenToWhisperAction(
            WhisperReceiver whisperReceiver, ApConnector apConnector) {
        // Passes NO_AUTO_RETRIES so the base action is built without automatic retries.
        super(NO_AUTO_RETRIES);
        this.apConnector = apConnector;
        this.whisperReceiver = whisperReceiver;
        // The receiver is wired at construction, so results reach this action's result method
        // without further setup.
        this.whisperReceiver.setCallback(this);
        this.whisperReceiver.setValidator(
                new WhisperReceiver.ValidateToken() {

                    @Override
                    public boolean isValid(String token) {
                        // The first character is the version code and the rest is the code; an
                        // empty token makes substring throw StringIndexOutOfBoundsException.
                        String versionCode = token.substring(0, 1);
                        String code = token.substring(1);
                        boolean isValid =
                                versionCode.equals(WHISPER_VERSION_CODE)
                                        && Utilities.isCodeValid(code);
                        Logger.i(
                                "Whisper version %s token %s isValid=%b",
                                versionCode, Privacy.hash(code), isValid);
                        return isValid;
                    }
                });
    }

    @Override
    protected void executeAction() {
        apConnector.triggerWhisper(this);
    }

    @Override
    public void result(String result) {
        if (result.startsWith("Error: ")) {
            reportResult(false /* isSuccess */, false /* shouldRetry */, result);
        } else {
            // Drops the leading version character, matching the split the validator makes.
            reportResult(true /* isSuccess */, false /* shouldRetry */, result.substring(1));
        }
    }

    @Override
    public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
        if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS) {
            whisperReceiver.startReceive(WHISPER_MESSAGE_SIZE_BYTES, 6000);
        } else if (result.getStatus()
                == ApConnector$LocalApResult.Status.UNABLE_TO_CREATE_CONNECTION_CONFIGURATION) {
            // This status ends the step as a success with a null code, rather than as a failure or
            // a retry.
            reportResult(true /* isSuccess */, false /* shouldRetry */, null /* result */);
        } else {
            // Any other local failure is reported as retryable.
            reportResult(false /* isSuccess */, true /* shouldRetry */, null /* result */);
        }
    }

    @Override
    void stop() {
        super.stop();
        whisperReceiver.onPause();
    }
}
