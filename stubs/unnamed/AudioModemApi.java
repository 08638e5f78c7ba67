// Stand-in for the audio modem API (Play services audiomodem, not served). There is no speaker
// or microphone: what is broadcast, through this API or by a nearby device's stand-in calling
// play(), is heard at once by every listener that is receiving in this process.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.audiomodem.DecodedToken;
import com.google.android.gms.audiomodem.TokenBroadcaster$Params;
import com.google.android.gms.audiomodem.TokenReceiver$Params;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AudioModemApi {
    public static final Api API = new Api("AudioModem.API");
    public static final int STATUS_STARTED = 0;
    public static final int STATUS_STOPPED = 1;

    private static final Set<TokenListener> receivers = new CopyOnWriteArraySet<>();
    private static final Set<BroadcastListener> broadcasters = new CopyOnWriteArraySet<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private AudioModemApi() {
    }

    public static BasePendingResult<Status> startReceiving(ApiClient client, TokenListener listener,
            TokenReceiver$Params params) {
        client.checkConnected();
        receivers.add(listener);
        handler.post(() -> listener.onStatusChanged(STATUS_STARTED));
        return BasePendingResult.of(Status.RESULT_SUCCESS);
    }

    public static BasePendingResult<Status> stopReceiving(ApiClient client, TokenListener listener) {
        if (receivers.remove(listener)) {
            handler.post(() -> listener.onStatusChanged(STATUS_STOPPED));
        }
        return BasePendingResult.of(Status.RESULT_SUCCESS);
    }

    public static BasePendingResult<Status> startBroadcast(ApiClient client,
            BroadcastListener listener, TokenBroadcaster$Params params) {
        client.checkConnected();
        broadcasters.add(listener);
        handler.post(() -> listener.onStatusChanged(STATUS_STARTED));
        play(params.payload);
        return BasePendingResult.of(Status.RESULT_SUCCESS);
    }

    public static BasePendingResult<Status> stopBroadcast(ApiClient client, BroadcastListener listener) {
        if (broadcasters.remove(listener)) {
            handler.post(() -> listener.onStatusChanged(STATUS_STOPPED));
        }
        return BasePendingResult.of(Status.RESULT_SUCCESS);
    }

    /** Plays a token into the room: each receiving listener hears it, on the main thread. */
    public static void play(byte[] token) {
        for (TokenListener listener : receivers) {
            handler.post(() -> listener.onTokensReceived(
                    Collections.singletonList(new DecodedToken(token.clone(), 100))));
        }
    }
}
