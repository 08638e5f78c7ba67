package com.google.android.apps.access.wifi.consumer.util;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.audiomodem.DecodedToken;
import com.google.android.gms.audiomodem.Encoding;
import com.google.android.gms.audiomodem.TokenBroadcaster$Params;
import com.google.android.gms.audiomodem.TokenReceiver$Params;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.UnsupportedEncodingException;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.AppLogger;
import unnamed.AudioModemApi;
import unnamed.BroadcastListener;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.DtmfEncodingBuilder;
import unnamed.ResultCallback;
import unnamed.TokenListener;

/**
 * Code to:
 * <ul>
 * <li> broadcast Whisper (aka AudioModem) tokens to a listener </li>
 * <li> receive Whisper (aka AudioModem) tokens from the speaker</li>
 * </ul>
 *
 * <em>Notes:</em>
 * <ul>
 * <li>Whisper receiving should happen only when the Activity is in foreground.
 * <li>Disconnect unused ApiClient objects.
 * </ul>
 */

public class WhisperReceiver implements BroadcastListener, TokenListener {

  /**
   * Warns that there is no valid, non-null callback function.
   *
   * StringResult default can be set as Whisper callback if no other callback object is
   * given.
   */
  public static final StringResult defaultCallback = new StringResult() {
    @Override
    public void result(String str) {
      // Logs a redacted form of the result only, so a receiver built with a null callback still
      // runs without delivering anything.
      AppLogger.w(null, "Default whisper Receive Callback: (%s)", Privacy.redact(str));
    }
  };

  /**
   * Never null after construction, because setCallback replaces null with defaultCallback.
   */
  public StringResult callback;

  public ApiClient apiClient;

  /** If we are currently listening to the speaker. */
  public boolean isListening = false;

  /** Handler for delayed starts; its pending tasks are cancelled on pause. */
  public Handler delayedStartHandler;

  /**
   * True means currently the ApiClient is disconnected, and we should start receiving whenever
   * it's available.
   */
  public boolean shouldStartReceivingWhenConnected = false;
  /** Saved parameters. Assumes only one listener at a time. */
  public int tokenLengthBytes = 0;
  /** The time limit in MS. */
  public int timeLimitMs;

  /** To be able to cancel delayed tasks. */
  public Handler timelimitHandler;

  /**
   *  If this callback is defined it will be called to validate the a received token.
   *  <ul>
   *    <li>If it exists and returns true, then the main callback is done.</li>
   *    <li>If it exists and returns false, then broadcast listen will continue.</li>
   *    <li>If it doesn't exist or isn't set main callback is done.</li>
   *  </ul>
   */
  public ValidateToken validator = null;

  /**
   * An interface to provide to {@link WhisperReceiver} to allow a post-whisper token validity
   * check.
   */
  public interface ValidateToken {
    /**
     * Used by {@link WhisperReceiver#onTokensReceived(List)} to decide if a token is valid.
     *
     * This allows for new tokens to be received when invalid tokens are Whispered to the phone.
     *
     * @param token the decoded whisper token as a string.
     * @return true if the token is considered a success, false if not.
     */
    boolean isValid(String token);
  }

  /** Set a callback to validate a token. */
  public WhisperReceiver setValidator(ValidateToken validator) {
    this.validator = validator;
    return this;
  }

  /**
   * Constructor for transmit-only Whispers.
   *
   * @param context required
   * @param accountName optional, but recommended.
   * @param callback required.
   */
  public WhisperReceiver(Context context, String accountName, StringResult callback) {

    // Set before the client is built, so no connection callback can run with a null callback.
    setCallback(callback);

    AppLogger.i(null, "");

    // The API client needs the audio modem API.
    ApiClientBuilder builder = new ApiClientBuilder(context)
        .addApi(AudioModemApi.API);

    // Use an account if one was given.
    builder.account = accountName != null ? new Account(accountName, "com.google") : null;

    apiClient = builder
        .addConnectionCallbacks(new ConnectionCallbacks() {
          @Override
          public void onConnected(Bundle connectionHint) {
            AppLogger.i(null, "API client Connected: %s", connectionHint);
            // Clear the flag before calling startReceive so a deferred request starts once and is
            // not queued again; it uses the values saved by the deferred call.
            if (shouldStartReceivingWhenConnected) {
              shouldStartReceivingWhenConnected = false;
              startReceive(tokenLengthBytes, timeLimitMs);
            }
          }

          @Override
          public void onConnectionSuspended(int cause) {
            AppLogger.i(null, "API client Suspended %s", cause);
          }
        })
        .addOnConnectionFailedListener(new ConnectionFailedListener() {
          @Override
          public void onConnectionFailed(ConnectionResult result) {
            AppLogger.i(null, "API client Connection failed: %s", result);
            // Nothing is retried here and the flag stays set, so a later successful connect still
            // starts the deferred receive unless onPause clears it first.
            if (shouldStartReceivingWhenConnected) {
              AppLogger.e(null, "API client connection failed, "
                  + "while waiting for API client to connect");
            }
          }
        })
        .build();
  }

  /**
   * Call this to re-activate the receiver. Connects the API client.
   */
  public void onResume() {
    AppLogger.i(null, "");
    // If startReceive was deferred, onConnected starts receiving once this connect succeeds.
    apiClient.connect();
  }

  /**
   * Call this to pause receiving. Cancels pending timeouts and disconnects the API client.
   */
  public void onPause() {

    // Cancel any pending upcoming whisper retries.
    if (delayedStartHandler != null) {
      // A null token removes every pending task and message on this handler.
      delayedStartHandler.removeCallbacksAndMessages(null);
      delayedStartHandler = null;
    }

    // Stops receiving and clears the timeout before disconnecting, since stopReceiving is called
    // through apiClient.
    cancelListener();

    apiClient.disconnect();
    // Cleared so a later connect does not restart a receive requested before the pause.
    shouldStartReceivingWhenConnected = false;
  }

  /**
   * Receive a Whisper sound token of the given byte length. Cancel receive if time is exceeded.
   *
   * <p>Start receiving the tokens. This can be aborted by calling onPause(), either
   * when receiving has succeeded or when the user aborts the activity.</p>
   *
   */
  public void startReceive(int tokenLengthBytes, int timeLimitMs) {

    // Deferred path: only the latest length and time limit are kept, so a second call before
    // connecting overwrites the first.
    if (!apiClient.isConnected()) {
      shouldStartReceivingWhenConnected = true;
      this.tokenLengthBytes = tokenLengthBytes;
      this.timeLimitMs = timeLimitMs;
      apiClient.connect();
      return;
    }

    AppLogger.i(null, "Listening: %d bytes for %dms", tokenLengthBytes, timeLimitMs);

    // Drop any earlier timeout so it cannot end this new listen early.
    clearTimer();

    try {

      // Start Whisper listening (and provide a success listener to capture new Whisper tokens).
      ResultCallback<Status> whisperListenCallback = new ResultCallback<Status>() {
        @Override
        public void onResult(Status status) {
          AppLogger.i(null, "Listening starting, status: [%d/%s]", status.statusCode,
              Privacy.redact(status.statusMessage));
        }
      };
      AudioModemApi.startReceiving(apiClient, this, getRcvDtmfParams(tokenLengthBytes))
          .setResultCallback(whisperListenCallback);
      // Set once the request is issued, not when its status arrives; callbackInRunnable delivers
      // only while this is true.
      isListening = true;

    } catch (SecurityException e) {
      AppLogger.w(null, "No Whisper Permissions: %s", e.getMessage());
      isListening = true;
      timelimitHandler = new Handler(Looper.getMainLooper());
      // Posted through timelimitHandler so clearTimer can still cancel it before it runs.
      timelimitHandler.post(callbackInRunnable(SECURITY_EXCEPTION));
      return;  // No point to set a timer if there are no permissions.
    }

    // Set a timer for the specified time limit to cancel the modem.
    timelimitHandler = new Handler(Looper.getMainLooper());
    // After timeLimitMs the callback gets TIMEOUT_STRING and listening stops; for example 10000
    // ends the listen after ten seconds.
    timelimitHandler.postDelayed(callbackInRunnable(TIMEOUT_STRING), timeLimitMs);

  }

  /**
   * Configuration values
   */
  public static final float CODER_SAMPLE_RATE = 48000;
  /**
   * 48000 / 16 leaves 3000 samples per second after decimation; a 100 ms window holds 4800 samples
   * at the full rate.
   */
  public static final int BASEBAND_DECIMATION_FACTOR = 16;
  public static final int WINDOW_DURATION_MILLIS = 100;
  public static final int FREQUENCIES_PER_SYMBOL = 2;
  /**
   * Same value that Encoding.c returns for types 2 and 3.
   */
  public static final int ERROR_CONTROL_SCHEME = 2;  // See Encoding.java

  /** to create TokenReceiver$Params with */
  private static TokenReceiver$Params getRcvDtmfParams(int tokenLengthBytes) {
    // Built by the same dtmfEncoding as the broadcast side, so tokenLengthBytes must equal the
    // byte length of the token being sent.
    return new TokenReceiver$Params(new Encoding[]{dtmfEncoding(tokenLengthBytes)});
  }

  /** To create TokenBroadcaster$Params with */
  private static TokenBroadcaster$Params getBroadcastDtmfParams(byte[] tokenToBroadcast) {
    // Token length is taken from the array itself, so the listener must ask for the same number of
    // bytes.
    return new TokenBroadcaster$Params(tokenToBroadcast, -1/*repetitions*/,
        new Encoding[]{dtmfEncoding(tokenToBroadcast.length)});
  }
  private static Encoding dtmfEncoding(int tokenLength) {
    AppLogger.i(null, "Creating encoder for %s bytes", tokenLength);
    return new DtmfEncodingBuilder().setTokenLength(tokenLength)
          .setSampleRate(CODER_SAMPLE_RATE)
          .setDecimationFactor(BASEBAND_DECIMATION_FACTOR)
          .setWindowMillis(WINDOW_DURATION_MILLIS)
          .setFrequenciesPerSymbol(FREQUENCIES_PER_SYMBOL)
            .setErrorControlScheme(ERROR_CONTROL_SCHEME)
          .build();
  }

  /**
   * Stop listening for tokens. This also calls the stopReceiving AudioModem API. This is
   * the usual way to stop receiving.
   */
  final void cancelListener() {
    AppLogger.i(null, "stop listening");
    // Cleared first so a timeout runnable that is already posted discards its result.
    isListening = false;
    clearTimer();
    // This class is both a BroadcastListener and a TokenListener; the cast selects the receiving
    // listener.
    AudioModemApi.stopReceiving(apiClient, (TokenListener) this);
  }


  /**
   * Create a Runnable that will call a callback with a given string and provide it to a handler.
   *
   * @param str The string to pass into the callback.
   * @return The Runnable to hand to a Handler.
   */
  private Runnable callbackInRunnable(final String str){
      return new Runnable() {
        @Override
        public void run() {
          AppLogger.i(null, "Callback with: %s", Privacy.hash(str));
          // A timeout that fires after listening ended is logged and dropped rather than
          // delivered.
          if (isListening) {
            callback.result(str);
          } else {
            AppLogger.w(null, "Discarding whisper token (%s)", Privacy.hash(str));
          }
          // Runs whether or not the result was delivered, so every timeout or error ends
          // listening.
          cancelListener();
        }
      };
  }

  /**
   * This is signalled by the API, when the Whisper listening state changes in some way
   * (e.g. when listening starts or stops).
   */
  @Override
  public void onStatusChanged(int status) {
    AppLogger.i(null, getStatusName(status));
  }

  /**
   * Forward a successfully decoded Whisper token to the main callback. If decoding wrong tokens is
   * possible (e.g. the Whisper has been corrupted, is noisy, or hits the wrong parts of the 
   * spectrum) more than one token might be signalled here.
   */
  @Override
  public void onTokensReceived(List<DecodedToken> tokens) {
    int tokenCount = tokens.size();
    AppLogger.i(null, "Heard %d tokens", tokenCount);
    // An empty list is only logged; listening and the timeout keep running.
    if (tokenCount > 0) {
      String tokenString = "";
      for (DecodedToken token : tokens) {
        try {
          // UTF-8 is a standard charset on every Java platform, so the catch below is not expected
          // to run.
          tokenString = new String(token.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
          AppLogger.e(null, "Error decoding token: %s", e.getMessage());
        }
        AppLogger.i(null, "token=%s (%s)", Privacy.hash(tokenString),
            Privacy.redact(FormattingUtilities.byteArrayToHex(token.data)));
        // A rejected token is skipped and listening continues until a valid token or the timeout.
        if (validator != null && !validator.isValid(tokenString)) {
          // Tokens rejected by the validator are skipped.
          continue;
        }
        // Stops listening and cancels the timeout before delivery, so the timeout cannot also
        // reach the callback.
        cancelListener();
        AppLogger.i(null, "Callback with: %s", Privacy.redact(tokenString));
        final String result = tokenString;
        // Delivered on the main thread; result is a final copy so the runnable can capture it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            callback.result(result);
          }
        });
        break;
      }
    }
  }

  /**
   * Special string values to indicate timeout or errors. These should be formatted so the UI can
   * show something appropriate (e.g. "Error: TimeOut").
   */
  public static final String ERROR_PREFIX = "Error: ";
  public static final String TIMEOUT_STRING = ERROR_PREFIX + "TimeOut";
  public static final String SECURITY_EXCEPTION = ERROR_PREFIX + "SecurityException";

  /**
   * Cancel any pending timers for receiving Whisper tokens.
   */
  private void clearTimer() {
    if (timelimitHandler != null) {
      AppLogger.i(null, "Cancelling pending whisper timeout handler");
      timelimitHandler.removeCallbacksAndMessages(null);
      timelimitHandler = null;
    }
  }

  /**
   * Lookup a name for a status code.
   *
   * <p>This is just to make logging more readable.</p>
   *
   * @param status The integer status code in use.
   * @return The string version that should be used for logging.
   */
  private String getStatusName(int status) {
    // Codes other than 0, 1 and 2 log as UNKNOWN.
    String extra = status == 0 ? "STARTED" :
        status == 1 ? "STOPPED" :
        status == 2 ? "MIC_LOST" :
                "UNKNOWN";
    return extra;
  }

  /**
   * Speak raw data from the phone for the given time interval and then stop.
   *
   * @param text The text as a hex string.
   * @param nSeconds The time interval, in milliseconds.
   */
  private void startSend(String text, final int nSeconds) {
    startSend(hexStringToByteArray(text));
    // Despite its name, nSeconds is a delay in milliseconds, as passed to postDelayed.
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        stopSend();
      }
    }, nSeconds);
  }

  /**
   * Transmit a "token" via Whisper. This is bits that contain data from this
   * particular phone to be understood by a listening phone.
   *
   * @param text The binary data to broadcast.
   */
  private void startSend(byte[] text) {
    byte[] textArray = text;
    AppLogger.i(null, "Broadcasting: 0X%s (%d bytes)",
        Privacy.redact(FormattingUtilities.byteArrayToHex(textArray)), text.length);

    ResultCallback<Status> whisperBcstCallback = new ResultCallback<Status>() {
      @Override
      public void onResult(Status status) {
        AppLogger.i(null, "Broadcast: %d %s", status.statusCode, Privacy.redact(status.statusMessage));
      }
    };

    AudioModemApi.startBroadcast(apiClient, this, getBroadcastDtmfParams(textArray))
      .setResultCallback(whisperBcstCallback);

  }

  /**
   * Stop sending the currently running Whisper broadcast. This is called by
   * startSend(String, int) after its time interval. This also calls the Whisper stopBroadcast
   * API call.
   */
  final void stopSend() {
    AppLogger.i(null, "Stop broadcasting");
    // The cast selects the broadcast listener, since this object also implements TokenListener.
    AudioModemApi.stopBroadcast(apiClient, (BroadcastListener) this);
  }

  /**
   * Decode a Whisper text format of a binary string to a byte array.
   *
   * @param s The string in hex format, i.e. [0-9A-Fa-f]{2}+, e.g. "07124A2B".
   * @return A byte array where two hex characters represent one byte.
   */
  private static byte[] hexStringToByteArray(String s) {
    int len = s.length();
    // Expects an even number of hex digits; "07124A2B" gives 4 bytes, and "4A" gives (4 << 4) + 10
    // = 74.
    byte[] data = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      // An odd length makes charAt(i + 1) read past the end on the last pair.
      data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                            + Character.digit(s.charAt(i+1), 16));
    }
    return data;
  }

  /**
   * Set the callback, or use the default callback.
   * @param cb the callback to set.
   */
  public void setCallback(StringResult cb) {
    // A null argument installs defaultCallback, which only logs.
    this.callback = (cb == null) ? defaultCallback: cb;
  }

}
