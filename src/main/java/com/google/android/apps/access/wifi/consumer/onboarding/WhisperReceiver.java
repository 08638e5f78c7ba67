package com.google.android.apps.access.wifi.consumer.onboarding;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.gms.audiomodem.DecodedToken;
import com.google.android.gms.audiomodem.DtmfEncoding;
import com.google.android.gms.audiomodem.Encoding;
import com.google.android.gms.audiomodem.TokenBroadcaster$Params;
import com.google.android.gms.audiomodem.TokenReceiver$Params;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.List;

import unnamed.aaj;
import unnamed.aap;
import unnamed.aaq;
import unnamed.aar;
import unnamed.aeb;
import unnamed.aei;
import unnamed.aej;
import unnamed.ael;
import unnamed.aem;
import unnamed.aer;
import unnamed.p;

/** Whisper receiver and manager: performs audiomodem send and receive operations. */
public class WhisperReceiver implements aaq, aar {

  /** Indicates that an error has occurred during a callback. */
  public static final String ERROR_PREFIX = "Error: ";

  /** Indicates that a timeout occurred before audio was heard. */
  public static final String TIMEOUT_STRING = ERROR_PREFIX + "TimeOut";

  /** Indicates that microphone permissions are not in place or were declined. */
  public static final String SECURITY_EXCEPTION = ERROR_PREFIX + "SecurityException";

  /** The window duration used for decoding. */
  public static final int WINDOW_DURATION_MILLIS = 100;

  /** The coder sample rate used for decoding. */
  public static final float CODER_SAMPLE_RATE = 48000;

  /** The baseband decimation factor used for decoding. */
  public static final int BASEBAND_DECIMATION_FACTOR = 16;

  /** The number of frequencies per symbol used for decoding. */
  public static final int FREQUENCIES_PER_SYMBOL = 2;

  /** The error control scheme used for decoding. */
  public static final int ERROR_CONTROL_SCHEME = 2;

  /**
   * Fallback used by setCallback when given null, so callback is never null when a result is
   * delivered.
   */
  private static final StringResult defaultCallback =
      result -> Logger.w("Default whisper Receive Callback: (%s)", Privacy.redact(result));

  StringResult callback;
  boolean isListening = false;
  boolean shouldStartReceivingWhenConnected = false;
  int tokenLengthBytes = 0;
  int timeLimitMs;

  /**
   * Validates a heard whisper token to determine if it should be passed to the StringResult
   * callback.
   */
  public interface ValidateToken {
    boolean isValid(String token);
  }

  // Members for sending and receiving audio data.
  private final aei apiClient;
  private ValidateToken validator = null;

  /** Handler for a delayed start; cleared on pause. */
  private Handler delayedStartHandler;

  /** Handler used for timeout. */
  private Handler timelimitHandler;

  /**
   * Create a whisper sender and receiver.
   *
   * @param context for configuring the Google API client.
   * @param account (optional) account name used to initialize the Google API client.
   * @param callback to execute when a whisper is found or timeout occurs.
   */
  public WhisperReceiver(Context context, String account, StringResult callback) {
    // Runs first so the connection callbacks below never see a null callback.
    setCallback(callback);

    Logger.i();

    // Build the Google API client
    aej apiClientBuilder = new aej(context).a((aeb) aaj.b);

    // Configure the API client
    apiClientBuilder.a = account != null ? new Account(account, "com.google") : null;

    ael connectionCallbacks =
        new ael() {
          @Override
          public void onConnected(Bundle connectionHint) {
            Logger.i("API client Connected: %s", connectionHint);
            // The flag is cleared before replaying, so a later onConnected does not start a second
            // listen. Only a request made while apiClient.e() was false is replayed here.
            if (shouldStartReceivingWhenConnected) {
              shouldStartReceivingWhenConnected = false;
              // Replays the arguments stored by startReceive.
              startReceive(tokenLengthBytes, timeLimitMs);
            }
          }

          @Override
          public void onConnectionSuspended(int cause) {
            Logger.i("API client Suspended %s", cause);
          }
        };
    p.e(connectionCallbacks, "Listener must not be null");
    apiClientBuilder.b.add(connectionCallbacks);

    aem connectionFailedListener =
        new aem() {
          @Override
          public void onConnectionFailed(ConnectionResult result) {
            Logger.i("API client Connection failed: %s", result);
            if (shouldStartReceivingWhenConnected) {
              Logger.e("API client connection failed, while waiting for API client to connect");
            }
          }
        };
    p.e(connectionFailedListener, "Listener must not be null");
    apiClientBuilder.c.add(connectionFailedListener);

    apiClient = apiClientBuilder.b();
  }

  /**
   * Sets a validator for the token, which must return true for the callback to be triggered. If not
   * set, all heard tokens result in a callback.
   */
  public WhisperReceiver setValidator(ValidateToken validator) {
    this.validator = validator;
    return this;
  }

  public void onResume() {
    Logger.i();
    apiClient.b();
  }

  public void onPause() {
    if (delayedStartHandler != null) {
      // Drops any pending delayed-start messages before the handler reference is released.
      delayedStartHandler.removeCallbacksAndMessages(null);
      delayedStartHandler = null;
    }
    cancelListener();
    apiClient.d();

    // Cleared so a connection that completes after the pause does not start listening.
    shouldStartReceivingWhenConnected = false;
  }

  /**
   * When apiClient.e() is false, the arguments are stored and the request is replayed from
   * onConnected. The timeout is scheduled only on the listening path.
   */
  public void startReceive(int tokenLengthBytes, int timeLimitMs) {
    if (apiClient.e()) {
      Logger.i("Listening: %d bytes for %dms", tokenLengthBytes, timeLimitMs);

      // Removes any earlier timeout so it cannot fire against this listen.
      clearTimer();
      try {
        aaj.a(apiClient, this, getRcvDtmfParams(tokenLengthBytes))
            .a(
                new aer<Status>() {
                  @Override
                  public void onResult(Status status) {
                    Logger.i(
                        "Listening starting, status: [%d/%s]",
                        status.statusCode, Privacy.redact(status.statusMessage));
                  }
                });
        // Set only after registration succeeds. callbackInRunnable delivers its status only while
        // this is true.
        isListening = true;
      } catch (SecurityException exp) {
        Logger.w("No Whisper Permissions: %s", exp.getMessage());
        // Reuses timelimitHandler so clearTimer can still cancel this posted result. The return
        // skips scheduling a timeout.
        timelimitHandler = new Handler(Looper.getMainLooper());
        // Set so callbackInRunnable delivers this error instead of discarding it.
        isListening = true;
        timelimitHandler.post(callbackInRunnable(SECURITY_EXCEPTION));
        return;
      }
      timelimitHandler = new Handler(Looper.getMainLooper());
      // The timeout is cancelled through clearTimer when a valid token arrives or the receiver is
      // paused.
      timelimitHandler.postDelayed(callbackInRunnable(TIMEOUT_STRING), timeLimitMs);
    } else {
      // The stored values are read back in onConnected.
      shouldStartReceivingWhenConnected = true;
      this.tokenLengthBytes = tokenLengthBytes;
      this.timeLimitMs = timeLimitMs;

      apiClient.b();
    }
  }

  /**
   * Receive and broadcast build their encodings from the same constants. A broadcast is decodable
   * here only when the receiver's tokenLengthBytes equals the sent token's length.
   */
  private static TokenReceiver$Params getRcvDtmfParams(int tokenLengthBytes) {
    return new TokenReceiver$Params(new Encoding[] {dtmfEncoding(tokenLengthBytes)});
  }

  private static TokenBroadcaster$Params getBroadcastDtmfParams(byte[] token) {
    return new TokenBroadcaster$Params(token, -1,
        new Encoding[] {dtmfEncoding(token.length)});
  }

  private static Encoding dtmfEncoding(int bytes) {
    Logger.i("Creating encoder for %s bytes", bytes);

    aap dtmfEncodingBuilder = new aap();
    p.b(bytes > 0, "tokenLengthBytes must be greater than zero");
    dtmfEncodingBuilder.a = bytes;
    p.b(CODER_SAMPLE_RATE > 0, "coderSampleRate must be greater than zero");
    dtmfEncodingBuilder.b = CODER_SAMPLE_RATE;
    p.b(BASEBAND_DECIMATION_FACTOR > 0, "basebandDecimationFactor must be greater than zero");
    dtmfEncodingBuilder.c = BASEBAND_DECIMATION_FACTOR;
    p.b(WINDOW_DURATION_MILLIS > 0, "windowDurationMillis must be greater than zero");
    dtmfEncodingBuilder.d = WINDOW_DURATION_MILLIS;
    p.b(FREQUENCIES_PER_SYMBOL > 0, "frequenciesPerSymbol must be greater than zero");
    dtmfEncodingBuilder.e = FREQUENCIES_PER_SYMBOL;
    p.b(Encoding.isValidErrorControlScheme(ERROR_CONTROL_SCHEME), "Not a valid ErrorControlScheme");
    dtmfEncodingBuilder.f = ERROR_CONTROL_SCHEME;
    // The ADSR window components must fit inside the window duration.
    p.b(
        dtmfEncodingBuilder.g.getDuration() <= dtmfEncodingBuilder.d,
        "Sum of ADSR window components must not be more than windowDurationMillis");

    DtmfEncoding encoding =
        new DtmfEncoding(
            dtmfEncodingBuilder.a,
            Encoding.hasErrorCorrection(dtmfEncodingBuilder.f),
            dtmfEncodingBuilder.b,
            dtmfEncodingBuilder.c,
            dtmfEncodingBuilder.d,
            dtmfEncodingBuilder.e,
            Encoding.c(dtmfEncodingBuilder.f),
            dtmfEncodingBuilder.g);
    return new Encoding(encoding);
  }

  @Override
  public void onStatusChanged(int status) {
    Logger.i(getStatusName(status));
  }

  @Override
  public void onTokensReceived(final List<DecodedToken> tokens) {
    int numTokens = tokens.size();
    Logger.i("Heard %d tokens", numTokens);

    // Starts empty and is reassigned for each decoded token in the batch.
    String token = "";
    if (numTokens > 0) {
      for (DecodedToken decodedToken : tokens) {
        try {
          token = new String(decodedToken.data, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
          Logger.e("Decoding token", ex);
        }

        Logger.i(
            "token=%s (%s)", Privacy.hash(token), Privacy.redact(byteArrayToHex(decodedToken.data)));
        // The first token in the batch that passes the validator posts the callback. With no
        // validator, every token passes.
        if (validator == null || validator.isValid(token)) {
          // The copy is needed because token is reassigned in the loop and cannot be captured
          // directly.
          final String finalToken = token; // workaround for variable capture
          // Clears isListening and the timer before posting, so a queued timeout is discarded.
          cancelListener();
          Logger.i("Callback with: %s", Privacy.redact(token));
          // Posting moves the result onto the main looper, whatever thread delivered the tokens.
          new Handler(Looper.getMainLooper())
              .post(
                  new Runnable() {
                    @Override
                    public void run() {
                      callback.result(finalToken);
                    }
                  });
          break;
        }
      }
    }
  }

  final void cancelListener() {
    Logger.i("stop listening");
    // Cleared before anything else, so timeout runnables that are already queued take the discard
    // branch.
    isListening = false;
    clearTimer();
    aaj.a(apiClient, (aar) this);
  }

  private Runnable callbackInRunnable(final String status) {
    return new Runnable() {
      @Override
      public void run() {
        Logger.i("Callback with: %s", Privacy.hash(status));
        // A timeout or error that fires after listening stopped is logged and dropped, not
        // delivered.
        if (isListening) {
          callback.result(status);
        } else {
          Logger.w("Discarding whisper token (%s)", Privacy.hash(status));
        }
        // Runs on both branches, so a fired timeout always ends the listen.
        cancelListener();
      }
    };
  }

  private void clearTimer() {
    if (timelimitHandler != null) {
      Logger.i("Cancelling pending whisper timeout handler");
      timelimitHandler.removeCallbacksAndMessages(null);
      timelimitHandler = null;
    }
  }

  /**
   * Maps status 0, 1 and 2 to names. Any other value is reported as UNKNOWN.
   */
  private String getStatusName(int status) {
    String statusStr;
    switch (status) {
      case 0:
        statusStr = "STARTED";
        break;
      case 1:
        statusStr = "STOPPED";
        break;
      case 2:
        statusStr = "MIC_LOST";
        break;
      default:
        statusStr = "UNKNOWN";
        break;
    }
    return statusStr;
  }

  /**
   * The hex string is converted to bytes, and the broadcast is stopped after timelimit
   * milliseconds on the main looper.
   */
  private void startSend(String token, int timelimit) {
    startSend(hexStringToByteArray(token));
    new Handler(Looper.getMainLooper())
        .postDelayed(
            new Runnable() {
              @Override
              public void run() {
                stopSend();
              }
            },
            timelimit);
  }

  private void startSend(byte[] token) {
    Logger.i(
        "Broadcasting: 0X%s (%d bytes)", Privacy.redact(byteArrayToHex(token)), token.length);
    aaj.a(apiClient, this, getBroadcastDtmfParams(token))
        .a(
            new aer<Status>() {
              @Override
              public void onResult(Status status) {
                Logger.i("Broadcast: %d %s", status.statusCode, Privacy.redact(status.statusMessage));
              }
            });
  }

  final void stopSend() {
    Logger.i("Stop broadcasting");
    aaj.a(apiClient, (aaq) this);
  }

  /**
   * The bytes are read as an unsigned number, so {0xFF} gives "ff". Leading zeros are lost: {0x00,
   * 0x0A} gives "a", and an empty array gives "0".
   */
  private static String byteArrayToHex(byte[] bytes) {
    BigInteger bi = new BigInteger(1, bytes);
    String s = bi.toString(16);
    return s;
  }

  /**
   * Requires an even-length string of hex digits, for example "0a1F" gives {0x0A, 0x1F}. With odd
   * length, charAt(i + 1) runs past the end.
   */
  private static byte[] hexStringToByteArray(String s) {
    int len = s.length();
    byte[] data = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      data[i / 2] =
          (byte)
              ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
    }
    return data;
  }

  /** Set the callback to trigger when a whisper is heard. */
  public void setCallback(StringResult callback) {
    // Null is replaced by the logging fallback.
    this.callback = callback != null ? callback : defaultCallback;
  }
}
