// Stand-in for the audio modem SDK's TokenReceiver.Listener (Play services audiomodem, not
// served): hears the tokens picked up while receiving.
package unnamed;

import com.google.android.gms.audiomodem.DecodedToken;

import java.util.List;

public interface TokenListener {
    void onStatusChanged(int status);

    void onTokensReceived(List<DecodedToken> tokens);
}
