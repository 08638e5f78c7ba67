/*
 * Checks whisper tokens by splitting off the first character as a version and checking the rest
 * with Utilities.isCodeValid.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.Utilities;
import com.google.android.apps.access.wifi.consumer.util.WhisperReceiver;
import com.google.android.libraries.access.common.logwrapper.Logger;

/**
 * Accepts tokens whose first character is version "0" and whose remainder is a valid code.
 */
class WhisperTokenValidator implements WhisperReceiver.ValidateToken {

  WhisperTokenValidator(StateMachine stateMachine) {
  }

  @Override
  public boolean isValid(String rawToken) {
    // An empty rawToken throws StringIndexOutOfBoundsException here; a one-character token leaves
    // an empty remainder.
    String version = rawToken.substring(0, 1);
    String token = rawToken.substring(1);
    // The && short-circuits, so isCodeValid runs only when the version is "0".
    boolean isValid = version.equals("0") && Utilities.isCodeValid(token);
    // The token is logged through Privacy.hash rather than as raw text.
    Logger.i("Whisper version %s token %s isValid=%b", version, Privacy.hash(token), isValid);
    return isValid;
  }

}
