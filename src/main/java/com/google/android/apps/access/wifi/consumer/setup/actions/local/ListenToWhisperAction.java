/*
 * Listens for the setup code that the access point whispers. executeAction asks the connector to
 * trigger the whisper; when that local operation succeeds, the receiver listens for up to 10 bytes
 * within 6 seconds. The receiver's validator accepts only tokens whose first character is "0" and
 * whose remainder passes the code check. result() then reports the code without its first
 * character, or reports a failure if the string carries the error prefix.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.StringResult;
import com.google.android.apps.access.wifi.consumer.util.Utilities;
import com.google.android.apps.access.wifi.consumer.util.WhisperReceiver;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import unnamed.AppLogger;

public abstract class ListenToWhisperAction extends SystemAction<String>
    implements StringResult, ApConnector$Callback {

  public static final String WHISPER_VERSION_CODE = "0";

  public static final int WHISPER_MESSAGE_SIZE_BYTES = 10;

  public static final int WHISPER_TIME_LIMIT_MS = 6000;

  public final WhisperReceiver whisperReceiver;

  public ListenToWhisperAction(WhisperReceiver whisperReceiver, ApConnector apConnector) {
    // No automatic timeout: every reported result is final.
    super(false);
    this.apConnector = apConnector;
    this.whisperReceiver = whisperReceiver;
    this.whisperReceiver.setCallback(this);
    this.whisperReceiver.setValidator(
        new WhisperReceiver.ValidateToken() {
          @Override
          public boolean isValid(String token) {
            // The first character is the version, and only "0" is accepted.
            String versionCode = token.substring(0, 1);
            String code = token.substring(1);
            boolean isValid =
                versionCode.equals(WHISPER_VERSION_CODE) && Utilities.isCodeValid(code);
            AppLogger.info(null, "Whisper version %s token %s isValid=%b",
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
    if (result.startsWith(WhisperReceiver.ERROR_PREFIX)) {
      // A receiver error is final and is not retried; the error text itself is passed on as the
      // result.
      reportResult(FAILURE, SHOULD_NOT_RETRY, result);
    } else {
      // For example, "0ABC" is reported as "ABC".
      reportResult(SUCCESS, SHOULD_NOT_RETRY, result.substring(1));
    }
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      whisperReceiver.startReceive(WHISPER_MESSAGE_SIZE_BYTES, WHISPER_TIME_LIMIT_MS);
    } else if (result.getStatus()
        == ApConnector$LocalApResult$Status.UNABLE_TO_CREATE_CONNECTION_CONFIGURATION) {
      // The access point is already reachable, so there is no code to hear.
      reportResult(SUCCESS, SHOULD_NOT_RETRY, null);
    } else {
      // Any other connector status fails but, unlike the receiver's outcomes, allows a retry.
      reportResult(FAILURE, SHOULD_RETRY, null);
    }
  }

  @Override
  public void stop() {
    super.stop();
    // The receiver is paused as well, so stopping the action also stops listening.
    whisperReceiver.onPause();
  }
}
